/*
 * One row of the data-file list. Tapping the row loads the file's spreadsheet cache; if the sheet
 * has content, the file name is returned to the caller and the list closes. Tapping the end icon
 * asks for confirmation before a delete listener runs. The row's itemName is the DataFileInfo that
 * DataFileListActivity passes in, and getShownName and onClick cast it back.
 */
package com.syrovia.weida_label.main;

import android.text.TextUtils;
import android.view.View;

import com.syrovia.common.ToastUtils;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.excel.ExcelCache;
import com.syrovia.view.Dialogs;
import com.syrovia.view.MainThread;
import com.syrovia.view.ViewResources;

import app.label.ui.Strings;
import app.label.item.ListItemView;

class DataFileItem extends ListItemView {
    final DataFileListActivity listActivity;

    final String dirPath;
    final DataFileListActivity.DataFileInfo dataFile;

    DataFileItem(DataFileListActivity listActivity, Object beginIcon, Object itemName, Object itemValue, int endVisibility, String dirPath, DataFileListActivity.DataFileInfo dataFile) {
        super(beginIcon, itemName, itemValue, endVisibility);
        this.listActivity = listActivity;
        this.dirPath = dirPath;
        this.dataFile = dataFile;
    }

    @Override
    protected void onEndIconClick() {
        // The dialog only asks for confirmation; the delete work belongs to
        // DataFileDeleteListener, which receives this row.
        Dialogs.confirm(listActivity.activity, Strings.delete_data_file, Strings.msg_delete_message, new DataFileDeleteListener(this), Dialogs.defaultStyle);
    }

    /**
     * There are three outcomes: no cache or no parsed sheet shows an invalid-file toast, an empty
     * sheet shows a no-data toast, and only a sheet with content returns a result. isTemp true
     * adds a success hint, but onClick passes false, so no hint is shown.
     */
    protected void loadDataFile(String excelPath, DataFileListActivity.DataFileInfo info, boolean isTemp) {
        ExcelCache excelCache = LabelControl.loadExcelCache(excelPath, false);
        if (excelCache == null || excelCache.excel == null) {
            ToastUtils.show(Strings.msg_data_file_invalid);
        } else if (excelCache.excel.hasContent()) {
            returnFileResult(info, isTemp ? ViewResources.getString(Strings.msg_data_file_excel_success) : null);
        } else {
            ToastUtils.show(Strings.msg_data_file_no_data);
        }
    }

    @Override
    protected Object getShownName() {
        return ((DataFileListActivity.DataFileInfo) itemName).shownName;
    }

    @Override
    public void onClick(View v) {
        DataFileListActivity.DataFileInfo item = (DataFileListActivity.DataFileInfo) itemName;
        // dirPath is concatenated with no separator added, so it must already end with one.
        loadDataFile(this.dirPath + item.fileName, item, false);
    }

    protected void returnFileResult(DataFileListActivity.DataFileInfo info, String autoHintMsg) {
        // Only the bare file name is returned, not the full path.
        listActivity.activity.returnResult(info.fileName);
        listActivity.activity.finish();
        if (!TextUtils.isEmpty(autoHintMsg)) {
            // The hint is posted to the main handler to run 100 ms later, after finish has been
            // requested, instead of being shown now.
            MainThread.getHandler().postDelayed(new DataFileHintRunnable(this, autoHintMsg), 100L);
        }
    }
}
