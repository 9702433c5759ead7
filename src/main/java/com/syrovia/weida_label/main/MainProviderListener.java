/*
 * Turns editor events into MainActivity update requests: flag 4096 for a change to
 * LabelControl.trackedProperty, and flag 1 whenever an event needs a refresh.
 */
package com.syrovia.weida_label.main;

import com.syrovia.editor.DzProvider;
import com.syrovia.editor.EditorEvents;
import com.syrovia.editor.label.control.LabelControl;

class MainProviderListener implements EditorEvents.Listener {
    final MainActivity activity;

    MainProviderListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(DzProvider.PropertyEvent info) {
        // The two checks are independent, so a single property event can request 4096 and then 1.
        if (info.property == LabelControl.trackedProperty) {
            activity.requestUpdate(4096);
        }
        if (info.needsRefresh())
            activity.requestUpdate(1);
    }

    @Override
    public void onEvent(DzProvider.ContentEvent info) {
        // Content events only ever request the refresh flag.
        if (info.needsRefresh())
            activity.requestUpdate(1);
    }
}
