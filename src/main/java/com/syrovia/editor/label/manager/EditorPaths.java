/*
 * Fixes the app's data folder once, at class load, from the application's files directory.
 */
package com.syrovia.editor.label.manager;

import com.syrovia.common.DzApplication;

public class EditorPaths {
    /** The app's data folder, ending with "/". */
    public static final String rootDir = DzApplication.getContext().getFilesDir() + "/";
}
