/*
 * Deletes the data file once the dialog is confirmed, then rebuilds the file list.
 */
package com.syrovia.weida_label.main;

import android.content.DialogInterface;

import com.syrovia.common.FileUtils;

/**
 * Deletes the confirmed data file and rebuilds the list.
 */
class DataFileDeleteListener implements DialogInterface.OnClickListener {
    final DataFileItem item;

    DataFileDeleteListener(DataFileItem item) {
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // fileName is appended directly, so dirPath must end with a separator.
        FileUtils.deleteFile(item.dirPath + item.dataFile.fileName);
        // The list is rebuilt whatever the delete result.
        item.listActivity.buildFileList();
    }
}
