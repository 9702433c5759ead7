/*
 * Draws an image control by decoding its file on every draw and stretching it over the control's
 * bounds, or a light grey box when no image can be decoded.
 */
package com.syrovia.editor.label.control;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.syrovia.common.FileUtils;

/** An image; imageContent is its file path (a relative one is beside the label file). */
public class ImageControl extends BaseControl {
    String imageContent;

    public String getImageContent() { return imageContent; }

    public void setImageContent(String path) { imageContent = path; changed("imageContent"); }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // A path starting with "/" is used as is; any other is appended to what
        // FileUtils.getDirectory returns for the label file's name, so "logo.png" resolves beside
        // the label.
        Bitmap bitmap = imageContent == null ? null : BitmapFactory.decodeFile(imageContent.startsWith("/")
                ? imageContent : FileUtils.getDirectory(getDocument().getFileName()) + imageContent);
        // A null path or a file decodeFile cannot read gives null here and falls to the grey
        // placeholder.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, getBounds(), paint);
        } else {
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(getBounds(), paint);
        }
    }
}
