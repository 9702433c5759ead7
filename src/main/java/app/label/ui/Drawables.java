/*
 * Copies the two drawable ids from R.drawable into constants with the same names, for use from
 * this package.
 */
package app.label.ui;

import app.label.core.R;

/** Resource ids used by name. */
public final class Drawables {
    public static final int toolbtn_speech = R.drawable.toolbtn_speech;
    public static final int toolbtn_speeching = R.drawable.toolbtn_speeching;
}
