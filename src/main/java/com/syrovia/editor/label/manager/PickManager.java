/*
 * Shows a dialog listing the image files in the folder of the control's label file and reports the
 * outcome to an OnPickListener: onPicked with the row index and file name, or onCancelled with
 * null when the dialog is dismissed.
 */
package com.syrovia.editor.label.manager;

import android.app.AlertDialog;

import com.syrovia.common.FileUtils;
import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.ui.EditorResources;
import com.syrovia.view.ActivityStack;

import java.util.ArrayList;
import java.util.List;

/**
 * 从标签文件所在的目录中选择图片。
 */
public class PickManager {
    public interface OnPickListener {
        void onPicked(Object index, Object text);

        void onCancelled(Object text);
    }

    public void pick(BaseControl control, OnPickListener listener) {
        String dir = FileUtils.getDirectory(control.getDocument().getFileName());
        // Matches by name only, case-insensitively through lowercasing: "Logo.PNG" matches, while
        // ".png" alone does not, since .+ needs a character before the dot.
        List<String> files = FileUtils.listFiles(dir, (d, name) -> name.toLowerCase().matches(".+\\.(png|jpg|bmp)"));
        // A null listing shows an empty list instead of failing.
        String[] names = (files == null ? new ArrayList<String>() : files).toArray(new String[0]);
        new AlertDialog.Builder(ActivityStack.getCurrent())
                .setTitle(EditorResources.DzLabelEditor_logoContent_prop_name)
                .setItems(names, (d, which) -> listener.onPicked(which, names[which]))
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.cancel())
                .setOnCancelListener(d -> listener.onCancelled(null))
                .show();
    }
}
