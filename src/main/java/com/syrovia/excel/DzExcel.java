/*
 * Reads a whole data file into rows of cell strings, choosing a text reader or a workbook reader
 * by extension. loadCache checks the type and that the path is a file, reads the rows, then
 * records the name relative to the data folder, the type and the modification time. Any failure
 * while reading yields null.
 */
package com.syrovia.excel;

import com.syrovia.common.FileUtils;
import com.syrovia.editor.label.manager.LabelFolders;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.label.core.R;

/**
 * 数据文件（CSV/TXT 以逗号或制表符分隔，XLS/XLSX 读第一个工作表）的内容。
 */
public class DzExcel {
    public enum Type {
        CSV(R.drawable.file_csv), TXT(R.drawable.file_txt), XLS(R.drawable.file_xls), XLSX(R.drawable.file_xlsx);

        public final int icon;

        Type(int icon) {
            this.icon = icon;
        }
    }

    /** 相对于 LabelFolders.dataFilesDir。 */
    public final String fileName;
    public final Type fileType;
    public final long lastModified;
    public final List<List<String>> rows;

    DzExcel(String fileName, Type fileType, long lastModified, List<List<String>> rows) {
        this.fileName = fileName;
        this.fileType = fileType;
        this.lastModified = lastModified;
        this.rows = rows;
    }

    /** 按扩展名取文件类型，不支持的返回 null。 */
    public static Type getFileType(String name) {
        // The part after the last dot is upper-cased and compared with the enum names, so "a.Xlsx"
        // gives XLSX; with no dot lastIndexOf gives -1 and the whole name is compared.
        String ext = name.substring(name.lastIndexOf('.') + 1).toUpperCase(Locale.ROOT);
        for (Type t : Type.values()) if (t.name().equals(ext)) return t;
        return null;
    }

    /** 读取数据文件（每次都重新读取）；文件不存在、无法读取或不支持时返回 null。 */
    public static DzExcel loadCache(String path, boolean reload) {
        File file = new File(path);
        Type type = getFileType(path);
        if (type == null || !file.isFile()) return null;
        try {
            List<List<String>> rows = type == Type.CSV || type == Type.TXT ? readText(file) : readBook(file);
            String dir = LabelFolders.dataFilesDir;
            // A path under LabelFolders.dataFilesDir keeps the rest of the path, so dir plus
            // "sub/a.csv" gives "sub/a.csv"; any other path keeps only the file name.
            return new DzExcel(path.startsWith(dir) ? path.substring(dir.length()) : file.getName(), type, file.lastModified(), rows);
        } catch (Exception e) {
            return null;
        }
    }

    static List<List<String>> readText(File file) throws Exception {
        List<List<String>> rows = new ArrayList<>();
        // Each line is split at every comma or tab, and the -1 limit keeps trailing empty cells:
        // "a,,b," gives four cells a, empty, b, empty. readAllLines decodes as UTF-8 and throws on
        // malformed input.
        for (String line : Files.readAllLines(file.toPath())) rows.add(Arrays.asList(line.split("[,\t]", -1)));
        return rows;
    }

    static List<List<String>> readBook(File file) throws Exception {
        List<List<String>> rows = new ArrayList<>();
        DataFormatter formatter = new DataFormatter();
        // Opens the workbook read-only with no password; try-with-resources closes it.
        try (Workbook book = WorkbookFactory.create(file, null, true)) {
            for (Row row : book.getSheetAt(0)) {
                List<String> cells = new ArrayList<>();
                // getLastCellNum is one past the last cell index, or -1 for a row with no cells,
                // which yields an empty list; gaps are still passed to the formatter so column
                // positions stay aligned.
                for (int i = 0; i < row.getLastCellNum(); i++) cells.add(formatter.formatCellValue(row.getCell(i)));
                rows.add(cells);
            }
        }
        return rows;
    }

    public String getShownName() {
        return FileUtils.getFileName(fileName);
    }

    /** 是否有非空的单元格。 */
    public boolean hasContent() {
        for (List<String> row : rows) {
            for (String cell : row) if (!cell.trim().isEmpty()) return true;
        }
        return false;
    }
}
