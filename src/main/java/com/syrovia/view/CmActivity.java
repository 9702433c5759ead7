/*
 * Registers each activity in ActivityStack from onCreate and removes it in onDestroy, so
 * getCurrent sees only live ones.
 */
package com.syrovia.view;

import android.app.Activity;
import android.os.Bundle;

public class CmActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.activities.add(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.activities.remove(this);
        super.onDestroy();
    }
}
