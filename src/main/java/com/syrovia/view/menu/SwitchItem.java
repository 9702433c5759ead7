/*
 * Shows a name with a Switch and reports user toggles to onCheckedChanged with EndTracking.
 * checked holds the state across view rebuilds, and switchView is the most recently built switch.
 */
package com.syrovia.view.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.syrovia.view.ios.IOSStyleView;

/** 名称和开关一行。 */
public class SwitchItem extends ItemBase implements CompoundButton.OnCheckedChangeListener {
    private boolean checked;
    private Switch switchView;

    public SwitchItem(Object name, boolean checked) {
        super(null, name);
        this.checked = checked;
    }

    /** 只改显示，不调用 onCheckedChanged。 */
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (switchView == null) return;
        // Detaching the listener first keeps this programmatic change from reaching
        // onCheckedChanged; it is reattached afterwards.
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(checked);
        switchView.setOnCheckedChangeListener(this);
    }

    @Override
    protected View initView(View convertView, ViewGroup parent) {
        LinearLayout row = newRow(parent);
        switchView = new Switch(parent.getContext());
        // The state is set before the listener is attached, so building the row fires no callback.
        switchView.setChecked(checked);
        switchView.setOnCheckedChangeListener(this);
        row.addView(switchView);
        return row;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The stored state is updated before the hook runs, so a rebuilt row keeps the user's
        // choice.
        checked = isChecked;
        onCheckedChanged(button, isChecked, IOSStyleView.OnChangeType.EndTracking);
    }

    protected void onCheckedChanged(View view, boolean checked, IOSStyleView.OnChangeType changeType) {
    }
}
