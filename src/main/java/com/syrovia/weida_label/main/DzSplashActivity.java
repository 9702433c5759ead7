/*
 * Splash page showing only the app name; the message to SplashHandler is sent at once rather than
 * after any startup work. onAppReady starts MainActivity and finishes this page so Back does not
 * return here.
 */
package com.syrovia.weida_label.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.syrovia.common.DzApplication;
import com.syrovia.view.CmActivity;

import app.label.core.R;

/**
 * 启动画面
 */
public class DzSplashActivity extends CmActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.app_name);
        setContentView(text);
        // Application.onCreate has run before any activity, so the app is initialised already.
        new SplashHandler(this).sendEmptyMessage(DzApplication.MSG_INITIALIZED);
    }

    void onAppReady() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
