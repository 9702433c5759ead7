/*
 * Tracks live activities in creation order; getCurrent returns the newest, or null when none is
 * open.
 */
package com.syrovia.view;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** 打开着的界面，最后一个在最上面。 */
public final class ActivityStack {
    static final List<Activity> activities = new ArrayList<>();

    public static Activity getCurrent() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
