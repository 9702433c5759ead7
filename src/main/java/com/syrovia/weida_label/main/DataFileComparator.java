/*
 * Orders data files by modification time, newest first.
 */
package com.syrovia.weida_label.main;

import java.util.Comparator;

/**
 * Newest file first.
 */
class DataFileComparator implements Comparator<DataFileListActivity.DataFileInfo> {
    @Override
    public int compare(DataFileListActivity.DataFileInfo a, DataFileListActivity.DataFileInfo b) {
        // Swapping a and b gives descending order; Long.compare avoids the overflow of
        // subtraction.
        return Long.compare(b.lastModified, a.lastModified);
    }
}
