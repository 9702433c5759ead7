/*
 * Copies four ids from R.id into constants with the same names, so code in this package can use
 * them directly.
 */
package app.label.ui;

import app.label.core.R;

/** Resource ids used by name. */
public final class Ids {
    public static final int item_label_delete = R.id.item_label_delete;
    public static final int item_label_more = R.id.item_label_more;
    public static final int item_label_share = R.id.item_label_share;
    public static final int item_label_upload = R.id.item_label_upload;
}
