/*
 * Draws a loaded label scaled to fit the view and, when editable, turns touches into selection
 * changes and drags. onDraw computes the scale and offsets that onTouchEvent then uses to map
 * touch points back to label units, so touches depend on a prior draw. A tap selects the topmost
 * control under the point, a long tap adds or removes it, and a move past the touch slop drags the
 * unlocked selected controls through a PositionProperty.
 */
package com.syrovia.editor.label.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.manager.IGlobalManager;
import com.syrovia.editor.properties.PositionProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 显示标签；可编辑时，点击选中控件，长按加选或取消控件，拖动移动选中的控件。
 */
public class LabelView extends View {
    LabelControl label;
    IGlobalManager globalManager;
    boolean editable;
    /**
     * One paint reused for every draw; each step resets it first.
     */
    final Paint paint = new Paint();
    // Label to view: view = offset + mm * scale
    float scale = 1, offsetX, offsetY;
    /**
     * Touch points in label units: the down point for the slop test and the last point for each
     * move's delta.
     */
    float downX, downY, lastX, lastY;
    /**
     * Set once a move passes the slop and kept until the next down; while set, the up event leaves
     * the selection alone.
     */
    PositionProperty drag;

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGlobalManager(IGlobalManager manager) {
        globalManager = manager;
    }

    /**
     * False when the file cannot be read; label is then null, so nothing is drawn and touches are
     * ignored.
     */
    public boolean loadFile(String path) {
        label = LabelControl.load(path);
        invalidate();
        return label != null;
    }

    public LabelControl getLabel() {
        return label;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No label or a zero or negative size skips drawing, which also avoids dividing by zero in
        // the scale.
        if (label == null || label.getWidth() <= 0 || label.getHeight() <= 0) return;
        float w = label.getWidth(), h = label.getHeight();
        // Fits with a 10% margin and centres: a 400 x 300 view and a 40 x 30 label give min(10,
        // 10) * 0.9 = 9, offsetX (400 - 360) / 2 = 20 and offsetY (300 - 270) / 2 = 15.
        scale = Math.min(getWidth() / w, getHeight() / h) * 0.9f;
        offsetX = (getWidth() - w * scale) / 2;
        offsetY = (getHeight() - h * scale) / 2;
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        // Reset gives the FILL style, so the first rectangle is a white background and the second
        // its grey outline.
        paint.reset();
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, w, h, paint);
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(0, 0, w, h, paint);
        for (BaseControl control : label.getChildren()) {
            // Each control starts from a reset antialiased black paint, so a style, stroke width
            // or dash effect set by one control does not carry into the next.
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            control.draw(canvas, paint);
        }
        if (editable) {
            // After reset the stroke width is 0, a hairline, so the blue outline stays one pixel
            // at any scale.
            paint.reset();
            paint.setColor(Color.BLUE);
            paint.setStyle(Paint.Style.STROKE);
            for (BaseControl control : label.getSelection()) canvas.drawRect(control.getBounds(), paint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go elsewhere when the view is read-only or empty.
        if (!editable || label == null) return false;
        // Inverts the draw transform: with the numbers above, a touch at (110, 105) maps to (10,
        // 10).
        float x = (event.getX() - offsetX) / scale, y = (event.getY() - offsetY) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                drag = null;
                break;
            case MotionEvent.ACTION_MOVE:
                // The distance is in label units; multiplying by scale turns it back into pixels
                // to compare with the touch slop.
                if (drag == null && Math.hypot(x - downX, y - downY) * scale < ViewConfiguration.get(getContext()).getScaledTouchSlop()) break;
                if (drag == null) {
                    // Movement-locked controls stay where they are
                    List<BaseControl> free = new ArrayList<>();
                    for (BaseControl control : label.getSelection()) {
                        if (!control.isMovementLocked()) free.add(control);
                    }
                    // The lambda returns the list built here, fixed when the drag starts, so a
                    // selection change mid-drag does not change what moves.
                    drag = new PositionProperty(() -> free);
                }
                // Passes the delta since the previous event, not since the down point: moves from
                // 10 to 10.5 to 11 send 0.5 twice.
                drag.setValues(new Float[]{x - lastX, y - lastY});
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (drag != null) break;
                // A short tap replaces the selection with the hit control, or clears it on empty
                // space.
                List<BaseControl> hit = hit(x, y), selection = hit;
                // The press length is measured from down to up, so the long press is decided on
                // release.
                if (event.getEventTime() - event.getDownTime() >= ViewConfiguration.getLongPressTimeout()) {
                    // A long press adds the control to the selection, or takes it out
                    selection = new ArrayList<>(label.getSelection());
                    for (BaseControl control : hit) {
                        // remove returns false when the control was not selected, so it is added
                        // instead.
                        if (!selection.remove(control)) selection.add(control);
                    }
                }
                label.select(selection);
                break;
        }
        // Other changes (the property rows) are redrawn by the screen's EditorEvents listener
        invalidate();
        // Consuming every event keeps MOVE and UP coming to this view.
        return true;
    }

    /** The topmost control under the point, or none. */
    List<BaseControl> hit(float x, float y) {
        List<BaseControl> controls = label.getChildren();
        // Searches from the end, since later children are drawn on top.
        for (int i = controls.size() - 1; i >= 0; i--) {
            if (controls.get(i).getBounds().contains(x, y)) return Collections.singletonList(controls.get(i));
        }
        return Collections.emptyList();
    }
}
