/*
 * Connects the font chooser screen to the editor's font-selection callback. When the chooser
 * closes, the base callback first handles the activity, and then the chosen font name or the
 * cancellation goes on to the wrapped callback.
 */
package app.label.config;

import android.app.Activity;

import com.syrovia.cloud.font.Font;
import com.syrovia.editor.label.manager.IGlobalManager;
import com.syrovia.view.DzActivity;

/**
 * 字体选择后的回调函数。
 *
 * @see GlobalManager#selectFont
 */
class FontActivityCallback extends DzActivity.Callback {
    final GlobalManager manager;
    final IGlobalManager.FontSelectCallback callback;

    FontActivityCallback(GlobalManager manager, IGlobalManager.FontSelectCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    /**
     * 点击“确定”时，回调字体名称。
     *
     * @param activity 字体选择界面。
     * @param fontInfo 字体信息。
     */
    @Override
    public void onOk(Activity activity, Object fontInfo) {
        super.onOk(activity, fontInfo);
        // The chooser must pass a Font.FontInfo here; any other object throws ClassCastException
        // on this cast.
        callback.onFontSelected(activity, ((Font.FontInfo) fontInfo).fontName);
    }

    /**
     * 点击“取消”时，不返回字体名称。
     *
     * @param activity 字体选择界面。
     */
    @Override
    public void onCancel(Activity activity) {
        super.onCancel(activity);
        callback.onFontCancelled(activity);
    }
}
