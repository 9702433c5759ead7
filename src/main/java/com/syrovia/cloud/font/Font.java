/*
 * Holds a single font name, as listed by FontManager.
 */
package com.syrovia.cloud.font;

public class Font {
    public static class FontInfo {
        public final String fontName;

        public FontInfo(String fontName) {
            this.fontName = fontName;
        }
    }
}
