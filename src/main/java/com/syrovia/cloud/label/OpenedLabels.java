/*
 * Keeps an in-memory list of label paths that have been opened, most recent first. A path that is
 * opened again moves to the front instead of appearing twice. This class applies no size limit,
 * and getLabels returns the live list.
 */
package com.syrovia.cloud.label;

import com.syrovia.common.Notifier;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开过的标签，最近的在前；改变时通知 11。
 */
public class OpenedLabels {
    public static final Notifier piOpenedChanged = new Notifier();
    private static final List<String> labels = new ArrayList<>();

    public static void onLabelOpened(String path) {
        labels.remove(path);
        labels.add(0, path);
        piOpenedChanged.notifyChanged(11);
    }

    public static List<String> getLabels() {
        return labels;
    }
}
