/*
 * Holds resource ids under constant names for reuse.
 */
package com.syrovia.view;

import app.label.core.R;

/** Resource ids used by name. */
public final class ViewStrings {
    public static final int str_back = R.string.str_back;
}
