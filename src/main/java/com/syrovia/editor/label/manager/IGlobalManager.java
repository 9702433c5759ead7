/*
 * Lets the editor ask the host for a control's typeface by font name and start a font choice whose
 * result comes back through FontSelectCallback as a chosen name or a cancel.
 */
package com.syrovia.editor.label.manager;

import android.app.Activity;
import android.graphics.Typeface;

import com.syrovia.editor.label.control.BaseControl;

public interface IGlobalManager {
    Typeface getFontTypeface(BaseControl item, String fontName);

    boolean selectFont(BaseControl item, String fontName, FontSelectCallback callback);

    interface FontSelectCallback {
        void onFontSelected(Activity activity, String fontName);

        void onFontCancelled(Activity activity);
    }
}
