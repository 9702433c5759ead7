/*
 * Shows a numeric property as a list row of name, minus button, value text and plus button, and
 * leaves reading, changing and typing the value to subclasses. The buttons call adjustValue with
 * minus or plus step, and clicking the value opens the subclass input dialog prefilled with the
 * current number. After every button press applyValue rewrites the text from getValue, so the
 * display follows whatever the subclass stored.
 */
package com.syrovia.editor.ui.property;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrovia.editor.label.utils.EditorLength;
import com.syrovia.view.menu.ItemBase;

/**
 * 数值属性：名称、"−"、数值、"+"。
 */
public abstract class NumberProperty extends BaseProperty {
    /**
     * step is the amount each button adds or removes; min is the lowest value the buttons may
     * reach, and -Float.MAX_VALUE leaves them effectively unbounded.
     */
    final float step, min;
    /** Shown after the number; null shows millimetres. */
    final String unit;
    /**
     * Set only when the row view is built, so applyValue does nothing before that.
     */
    TextView valueView;

    public NumberProperty(PropertyHost host, Object name, float step) {
        this(host, name, step, -Float.MAX_VALUE, null);
    }

    public NumberProperty(PropertyHost host, Object name, float step, float min) {
        this(host, name, step, min, null);
    }

    public NumberProperty(PropertyHost host, Object name, float step, String unit) {
        this(host, name, step, -Float.MAX_VALUE, unit);
    }

    private NumberProperty(PropertyHost host, Object name, float step, float min, String unit) {
        super(host);
        this.step = step;
        this.min = min;
        this.unit = unit;
        // NumberItem reads step, min and valueView from this object.
        item = new NumberItem(name);
    }

    public abstract float getValue();

    public abstract void adjustValue(float diff);

    public abstract void showInputDialog(View target, String text);

    public abstract Float[] getValues();

    public abstract void setValues(Float[] values);

    @Override
    public void applyValue(int adjustType) {
        if (valueView != null) {
            EditorLength length = new EditorLength(getValue());
            // With unit null the value goes through toShownString; otherwise the plain number
            // string is followed by unit.
            valueView.setText(unit == null ? length.toShownString() : length.toNumberString() + unit);
        }
    }

    class NumberItem extends ItemBase {
        NumberItem(Object name) {
            super(null, name);
        }

        @Override
        protected boolean isClickable() {
            return false;
        }

        @Override
        protected View initView(View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            LinearLayout row = newRow(parent);
            row.addView(button(context, "\u2212", -step));
            valueView = new TextView(context);
            valueView.setPadding(24, 0, 24, 0);
            valueView.setOnClickListener(v -> showInputDialog(v, new EditorLength(getValue()).toNumberString()));
            row.addView(valueView);
            row.addView(button(context, "+", step));
            // Fills the new text view at once so the row never shows empty text.
            applyValue(0);
            return row;
        }

        Button button(Context context, String text, float diff) {
            Button button = new Button(context);
            button.setText(text);
            // "−" stops at the minimum
            button.setOnClickListener(v -> {
                // The 0.001 slack absorbs float rounding: with value 1.0, step 0.5 and min 0.5,
                // minus gives 0.5, which is at least 0.499, so it is applied; from 0.5 it would
                // give 0 and is refused. The display is refreshed either way.
                if (getValue() + diff >= min - 0.001f) adjustValue(diff);
                applyValue(0);
            });
            return button;
        }
    }
}
