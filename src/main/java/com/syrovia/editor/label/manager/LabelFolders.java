/*
 * Folder paths under EditorPaths.rootDir for labels, cloud labels and data files, each ending with
 * "/".
 */
package com.syrovia.editor.label.manager;

public class LabelFolders {
    public static final String labelsDir = EditorPaths.rootDir + "labels/";
    public static final String cloudLabelsDir = EditorPaths.rootDir + "cloud/";
    public static final String dataFilesDir = EditorPaths.rootDir + "datafiles/";
}
