/*
 * Turns loose objects, either resource ids or plain values, into text or images on views.
 */
package com.syrovia.view;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

public final class ViewUtils {
    /** Integer 为字符串资源 id，其它对象取 toString()。 */
    public static CharSequence toText(Object text) {
        // Any Integer is taken as a resource id, so a plain number must be passed as a String to
        // be shown as text.
        if (text instanceof Integer) return ViewResources.getText((Integer) text);
        return text == null ? null : text.toString();
    }

    /** 显示文本；null 或空时清空并返回 false。 */
    public static boolean setText(TextView view, Object text) {
        CharSequence s = toText(text);
        view.setText(s);
        return !TextUtils.isEmpty(s);
    }

    /** 显示图片：Integer 为 drawable id，String 为图片文件路径；没有图片时返回 false。 */
    public static boolean setImage(ImageView view, Object image) {
        // Any other type, or a file that fails to decode, gives a null drawable, which clears the
        // view.
        Drawable d = image instanceof Integer ? view.getContext().getDrawable((Integer) image)
                : image instanceof String ? Drawable.createFromPath((String) image) : null;
        view.setImageDrawable(d);
        return d != null;
    }
}
