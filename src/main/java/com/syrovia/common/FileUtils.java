/*
 * Provides small file helpers that work on path strings with "/" separators. Text is read and
 * written as UTF-8, directory listings do not recurse, and failures show up as null, false or a
 * lower count instead of exceptions.
 */
package com.syrovia.common;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

public final class FileUtils {
    public static boolean exists(String path) {
        return new File(path).exists();
    }

    /** 文件不存在或读不了时返回 null。 */
    public static String readText(String path) {
        try {
            // Any IOException, including a missing file, gives null, so callers check for null
            // instead of catching.
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** 写入文本，必要时创建上级目录。 */
    public static boolean writeText(String path, String text) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** 所在目录，带结尾的 "/"。 */
    public static String getDirectory(String path) {
        // For "/a/b/c.txt" the result is "/a/b/". A path with no "/" gives "" because lastIndexOf
        // returns -1 and -1 + 1 is 0.
        return path.substring(0, path.lastIndexOf('/') + 1);
    }

    public static String getFileName(String path) {
        // For "/a/b/c.txt" the result is "c.txt". A path with no "/" is returned whole.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String removeExtension(String name) {
        int dot = name.lastIndexOf('.');
        // Only the last dot counts, so "a.b.label" becomes "a.b". ".hidden" becomes "", because
        // its dot is at index 0.
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** 目录下（不含子目录）的文件名；目录读不了时返回 null。 */
    public static List<String> listFiles(String dir, FilenameFilter filter) {
        String[] names = new File(dir).list(filter);
        // Arrays.asList gives a fixed-size list: callers can sort it or set elements, but cannot
        // add or remove.
        return names == null ? null : Arrays.asList(names);
    }

    /** 复制 srcDir 下名称符合 pattern（"*" 为通配符，如 "base.*"）的文件，返回复制的个数。 */
    public static int copyFiles(String srcDir, String pattern, String destDir) {
        // Everything except "*" is quoted literally. "base.*" becomes \Qbase.\E.*\Q\E, which
        // matches "base.png" but not "baseXpng", because the "." stays literal.
        String regex = ("\\Q" + pattern + "\\E").replace("*", "\\E.*\\Q");
        List<String> names = listFiles(srcDir, (dir, name) -> name.matches(regex));
        if (names == null) return 0;
        // The destination is created once the source can be listed, even when no name matches.
        new File(destDir).mkdirs();
        int count = 0;
        for (String name : names) {
            try {
                // REPLACE_EXISTING overwrites files of the same name in destDir instead of failing
                // on them.
                Files.copy(Paths.get(srcDir, name), Paths.get(destDir, name), StandardCopyOption.REPLACE_EXISTING);
                count++;
            } catch (IOException e) {
                // 复制失败的文件不计数
            }
        }
        return count;
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }
}
