/*
 * Accepts file names ending in a supported data-file extension, ignoring case.
 */
package com.syrovia.weida_label.main;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;

/**
 * 数据文件类型：csv、txt、xls、xlsx
 */
class DataFileFilter implements FilenameFilter {
    final DataFileListActivity activity;

    DataFileFilter(DataFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean accept(File dir, String name) {
        // matches needs the whole name to fit, so "Data.XLSX" passes but "a.csv.bak" fails.
        return name.toLowerCase(Locale.ROOT).matches(".*\\.(csv|txt|xls|xlsx)");
    }
}
