/*
 * Handles taps on a row of the template list. Share and upload areas do nothing, and the delete
 * area deletes the single label through LabelsManager. Any other area except the more button
 * returns the label to the caller and closes the page, provided a callback was given. A cloud
 * label is first copied into the local labels folder, and the local info replaces it when the copy
 * succeeds.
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

import java.util.ArrayList;

/**
 * 标签列表选项点击响应程序
 */
class TemplateListItemClickListener implements AdapterView.OnItemClickListener {
    final TemplateListActivity activity;

    TemplateListItemClickListener(TemplateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        LabelsManager.LabelInfo item = ((LabelListItem) adapterView.getItemAtPosition(index)).getLabelInfo();
        if (item == null)
            return;

        // Taps on the more button, and any non-delete tap when callback is null, fall through with
        // no action.
        int viewId = view.getId();
        // 分享、上传区域不做处理
        if (viewId != Ids.item_label_share && viewId != Ids.item_label_upload) {
            if (viewId == Ids.item_label_delete) {
                // 删除功能
                ArrayList<LabelsManager.LabelInfo> labelInfos = new ArrayList<>();
                // The delete call takes a list, so the single label is wrapped in a new
                // one-element ArrayList.
                labelInfos.add(item);
                LabelsManager.batchDeleteLabels(activity, labelInfos, new TemplateDeleteCallback(this));
            } else if (viewId != Ids.item_label_more && activity.callback != null) {
                // 其它区域点击进行文件打开
                if (item.isCloud()) {
                    // 如果是云端标签，先复制到本地的标签目录
                    String fileName = item.getFileName();
                    // For dir/name.ext, every file matching name.* in dir is copied into
                    // labelsDir; a count of 0 keeps the cloud info, which is then returned as it
                    // is.
                    if (FileUtils.copyFiles(FileUtils.getDirectory(fileName),
                            FileUtils.removeExtension(FileUtils.getFileName(fileName)) + ".*",
                            LabelFolders.labelsDir) > 0) {
                        String path = LabelFolders.labelsDir + FileUtils.getFileName(fileName);
                        // The local label list is updated for the new path and the copy is
                        // reported to PrintManager; a null result from onLabelChanged means
                        // nothing is returned and the page stays open.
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
