// Stand-in for the printer SDK and the printer device: the printers are the names listed in the
// data folder's printers.txt (one a line); connect() "connects" one and notifies 9.
package com.syrovia.manager;

import android.content.Context;

import com.syrovia.common.FileUtils;
import com.syrovia.common.Notifier;

import java.util.ArrayList;
import java.util.List;

public class DzPrinterManager {
    public static final Notifier piPrinterChanged = new Notifier();
    private static String dataDir;
    private static String connected;

    public static void init(Context context, String dir) {
        dataDir = dir;
    }

    public static void fini() {
        connected = null;
    }

    public static List<String> getPrinters() {
        List<String> printers = new ArrayList<>();
        String text = FileUtils.readText(dataDir + "printers.txt");
        if (text != null) {
            for (String line : text.split("\n")) if (!line.trim().isEmpty()) printers.add(line.trim());
        }
        return printers;
    }

    public static boolean connect(String name) {
        if (!getPrinters().contains(name)) return false;
        connected = name;
        piPrinterChanged.notifyChanged(9);
        return true;
    }

    /** 已连接打印机的名称（作序列号用），未连接时为 null。 */
    public static String getConnectedPrinter() {
        return connected;
    }
}
