/*
 * Forwards a click on a row's end icon to that row's onEndIconClick.
 */
package app.label.item;

import android.view.View;

class ListItemIconClickListener implements View.OnClickListener {
    final ListItemView owner;

    ListItemIconClickListener(ListItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onEndIconClick();
    }
}
