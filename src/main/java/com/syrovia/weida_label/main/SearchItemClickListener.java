/*
 * Handles taps on a row of search results, and the id of the tapped sub-view picks the action.
 * Share and upload areas do nothing, and the delete area removes the label through LabelsManager.
 * Any other area returns the label to the caller and closes the page, but only when a callback was
 * given. A cloud label is first copied into the local labels folder, so the returned info refers
 * to the local copy when the copy succeeds.
 */
package com.syrovia.weida_label.main;

import android.view.View;
import android.widget.AdapterView;

import com.syrovia.cloud.label.LabelsManager;
import com.syrovia.cloud.print.PrintManager;
import com.syrovia.common.FileUtils;
import com.syrovia.editor.label.manager.LabelFolders;

import app.label.ui.Ids;
import app.label.item.LabelListItem;

import java.util.Collections;

/**
 * 标签列表选项点击响应程序
 */
class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final DzSearchActivity activity;

    SearchItemClickListener(DzSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        LabelsManager.LabelInfo item = ((LabelListItem) adapterView.getItemAtPosition(index)).getLabelInfo();
        // Rows without label info are ignored.
        if (item == null)
            return;

        int viewId = view.getId();
        // 分享、上传区域不做处理
        if (viewId != Ids.item_label_share && viewId != Ids.item_label_upload) {
            // When callback is null, taps outside the delete area do nothing.
            if (viewId == Ids.item_label_delete) {
                // 删除功能
                LabelsManager.batchDeleteLabels(activity, Collections.singletonList(item), new SearchDeleteCallback(this));
            } else if (activity.callback != null) {
                // 其它区域点击进行文件打开
                if (item.isCloud()) {
                    // 如果是云端标签，先复制到本地的标签目录
                    String fileName = item.getFileName();
                    // Copies every file that shares the label's base name: for dir/name.ext, the
                    // pattern is name.* in dir. A count of 0 keeps the cloud info, which is then
                    // returned as it is.
                    if (FileUtils.copyFiles(FileUtils.getDirectory(fileName),
                            FileUtils.removeExtension(FileUtils.getFileName(fileName)) + ".*",
                            LabelFolders.labelsDir) > 0) {
                        String path = LabelFolders.labelsDir + FileUtils.getFileName(fileName);
                        // onLabelChanged may return null; nothing is returned then, and the page
                        // stays open.
                        item = LabelsManager.sLocalLabels.onLabelChanged(path);
                        PrintManager.onCloned(path);
                    }
                }
                // 返回所选标签并关闭界面
                if (item != null) {
                    activity.returnResult(item);
                    activity.finish();
                }
            }
        }
    }
}
