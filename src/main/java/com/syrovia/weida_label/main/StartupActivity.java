/*
 * Information page with a title, a message and an OK button. launch opens it through DzActivity
 * with the caller's callback. OK only finishes and never calls returnResult, so that callback
 * receives no result object from this page.
 */
package com.syrovia.weida_label.main;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrovia.view.DzActivity;

import app.label.core.R;

/**
 * 开始页面
 */
public class StartupActivity extends DzActivity {
    public static void launch(Context context, DzActivity.Callback callback) {
        DzActivity.launch(context, StartupActivity.class, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_startup);
        TextView text = new TextView(this);
        text.setText(R.string.msg_startup);
        Button ok = new Button(this);
        ok.setText(R.string.btn_ok);
        ok.setOnClickListener(v -> finish());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(text);
        root.addView(ok);
        setContentView(root);
    }
}
