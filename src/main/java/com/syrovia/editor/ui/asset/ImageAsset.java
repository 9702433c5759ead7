/*
 * Holds the name of one image file, fixed at construction.
 */
package com.syrovia.editor.ui.asset;

/** An image file beside the label file. */
public class ImageAsset {
    public final String name;

    public ImageAsset(String name) {
        this.name = name;
    }
}
