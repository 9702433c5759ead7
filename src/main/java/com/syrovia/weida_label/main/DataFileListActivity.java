/*
 * Lists the files in LabelFolders.dataFilesDir that pass DataFileFilter as one group of
 * DataFileItem rows. Each file is described by a DataFileInfo. The info comes from the spreadsheet
 * cache when DzExcel.loadCache succeeds, and otherwise from the file's name and modification time
 * if the file is non-empty. The infos are sorted with DataFileInfo.comparator before rows are
 * made, and the list is built before the superclass setup in onActivityCreate.
 */
package com.syrovia.weida_label.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.syrovia.common.FileUtils;
import com.syrovia.editor.label.manager.LabelFolders;
import com.syrovia.excel.DzExcel;
import com.syrovia.view.DzActivity;
import com.syrovia.view.DzListViewActivity;
import com.syrovia.view.ListViewPage;
import com.syrovia.view.ViewStrings;
import com.syrovia.view.menu.ItemsBuilder;

import app.label.ui.Strings;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 数据文件列表显示
 */
@SuppressLint("HandlerLeak")
public class DataFileListActivity extends ListViewPage {
    private static Context context;

    protected DataFileListActivity(DzActivity.Callback callback) {
        super(callback);
    }

    /**
     * Stores the launching context in a static field before opening the page.
     */
    public static void launch(Context c, DzActivity.Callback callback) {
        context = c;
        DzListViewActivity.launch(c, new DataFileListActivity(callback));
    }

    /* (non-Javadoc)
     * @see com.syrovia.view.ListViewPage#onActivityCreate(com.syrovia.view.DzActivity, android.os.Bundle)
     */
    @Override
    public void onActivityCreate(DzActivity activity, Bundle savedInstanceState) {
        activity.setTitle(Strings.item_data_file_list);
        activity.setBackText(ViewStrings.str_back, false);

        buildFileList();

        super.onActivityCreate(activity, savedInstanceState);
    }

    /**
     * 构建文件列表
     */
    protected void buildFileList() {
        ItemsBuilder builder = new ItemsBuilder();
        // The group is opened and closed even when listing returns null, so the page then shows
        // one empty group.
        builder.beginGroup();

        String dirPath = LabelFolders.dataFilesDir;
        // Entries are names relative to dirPath, which is prepended whenever a file is loaded or
        // opened.
        List<String> excels = FileUtils.listFiles(dirPath, new DataFileFilter(this));
        if (excels != null) {
            ArrayList<DataFileInfo> infos = new ArrayList<>();
            for (String excelPath : excels) {
                // A loaded cache supplies the file name, type, shown name and modification time
                // from the parsed file.
                DzExcel excel = DzExcel.loadCache(dirPath + excelPath, false);
                if (excel != null) {
                    infos.add(new DataFileInfo(excel));
                    continue;
                }

                // Fallback when no cache loads: a file of length 0, or one that throws while its
                // length or time is read, is left out, and the exception is swallowed so the loop
                // goes on.
                try {
                    File file = new File(dirPath + excelPath);
                    if (file.length() > 0) {
                        infos.add(new DataFileInfo(excelPath, file.lastModified()));
                        continue;
                    }
                } catch (Throwable ex) {
                }
            }
            // Sorting runs once on the complete list, after both kinds of info have been
            // collected.
            Collections.sort(infos, DataFileInfo.comparator);

            for (DataFileInfo info : infos) {
                // The info is passed twice, as the row name and as dataFile, and DataFileItem
                // casts itemName back to DataFileInfo. The value is null and the end icon is
                // visible.
                builder.add(new DataFileItem(this, info.fileType.icon, info, null, View.VISIBLE, dirPath, info));
            }
        }
        builder.endGroup();

        setItems(builder);
    }

    /**
     * Excel 文件信息对象
     */
    static class DataFileInfo {
        /**
         * One comparator instance is shared by every sort.
         */
        static Comparator<DataFileInfo> comparator = new DataFileComparator();

        final String fileName;
        final DzExcel.Type fileType;
        final String shownName;
        final long lastModified;

        DataFileInfo(DzExcel excel) {
            this.fileName = excel.fileName;
            this.fileType = excel.fileType;
            this.shownName = excel.getShownName();
            this.lastModified = excel.lastModified;
        }

        /**
         * Without a cache, the file name doubles as the shown name, and the type comes from
         * DzExcel.getFileType applied to the name alone.
         */
        DataFileInfo(String fileName, long lastModified) {
            this.shownName = fileName;
            this.fileName = fileName;
            this.fileType = DzExcel.getFileType(fileName);
            this.lastModified = lastModified;
        }
    }
}
