/*
 * Looks up fonts by name in the fonts/ directory under EditorPaths.rootDir. getFontTypeface loads
 * one font from there, and getFonts lists the directory's .ttf and .otf files as names without
 * extensions. init and fini have empty bodies, and nothing in this class is cached.
 */
package com.syrovia.cloud.font;

import android.content.Context;
import android.graphics.Typeface;

import com.syrovia.common.FileUtils;
import com.syrovia.editor.label.manager.EditorPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 字体目录（数据目录下的 fonts/）中的 .ttf / .otf 字体。
 */
public class FontManager {
    static String fontsDir() {
        return EditorPaths.rootDir + "fonts/";
    }

    public static void init(Context context) {
    }

    public static void fini() {
    }

    /** 字体目录中该名称的字体，没有时返回默认字体。 */
    public static Typeface getFontTypeface(String name) {
        // .ttf is tried before .otf, so for the name "Sans" the file fonts/Sans.ttf is used even
        // when fonts/Sans.otf also exists.
        for (String ext : new String[]{".ttf", ".otf"}) {
            File file = new File(fontsDir() + name + ext);
            if (file.isFile()) return Typeface.createFromFile(file);
        }
        return Typeface.DEFAULT;
    }

    public static List<Font.FontInfo> getFonts() {
        List<Font.FontInfo> fonts = new ArrayList<>();
        List<String> names = FileUtils.listFiles(fontsDir(), (d, n) -> n.endsWith(".ttf") || n.endsWith(".otf"));
        // When the directory is missing or cannot be read, the result is an empty list rather than
        // null.
        if (names == null) return fonts;
        Collections.sort(names);
        // When the same name exists as both .ttf and .otf, it appears twice in the list.
        for (String n : names) fonts.add(new Font.FontInfo(FileUtils.removeExtension(n)));
        return fonts;
    }
}
