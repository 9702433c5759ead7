/*
 * Lists the image files in the logos/ directory under EditorPaths.rootDir as sorted full paths.
 * refresh rebuilds the list and notifies 1 only when the result differs, so a refresh that finds
 * the same files is silent. The list is replaced rather than changed in place, so a list obtained
 * earlier from getLogos keeps its old contents.
 */
package com.syrovia.cloud.logo;

import android.content.Context;

import com.syrovia.common.FileUtils;
import com.syrovia.common.Notifier;
import com.syrovia.editor.label.manager.EditorPaths;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 图标目录（数据目录下的 logos/）中的图片文件；列表改变时通知 1。
 */
public class LogoManager {
    public static final Notifier piLogoChanged = new Notifier();
    private static List<String> logos = new ArrayList<>();

    public static void init(Context context) {
        refresh();
    }

    public static void fini() {
    }

    /** 图片文件的完整路径。 */
    public static List<String> getLogos() {
        return logos;
    }

    public static void refresh() {
        String dir = EditorPaths.rootDir + "logos/";
        List<String> list = new ArrayList<>();
        // The match ignores case and needs at least one character before the dot, so "a.JPG" and
        // "b.jpeg" pass while ".png" does not.
        List<String> names = FileUtils.listFiles(dir, (d, n) -> n.matches("(?i).+\\.(png|jpe?g|bmp|gif|webp)"));
        if (names != null) for (String n : names) list.add(dir + n);
        Collections.sort(list);
        // List.equals compares the paths in order, which is why the list is sorted before the
        // comparison.
        if (!list.equals(logos)) {
            logos = list;
            piLogoChanged.notifyChanged(1);
        }
    }
}
