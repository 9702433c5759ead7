/*
 * Speech entry page: the text field collects what SpeechInput recognizes while the record button
 * is held, through SpeechTouchListener, and the user may still edit it. OK returns the field's
 * text through returnResult and finishes, so the launching callback, such as SearchSpeechCallback,
 * receives a String. Microphone permission is requested when the page opens if it is not yet
 * granted.
 */
package com.syrovia.weida_label.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrovia.view.DzActivity;

import app.label.core.R;
import app.label.ui.Drawables;
import app.label.ui.Strings;

/**
 * 语音输入：按住按钮说话，确定后返回文字
 */
public class DzSpeechActivity extends DzActivity {
    EditText editText;
    TextView hintView;
    View recordButton;
    /**
     * Owned by this page; its recognizer is created on the first start and reused afterwards.
     */
    final SpeechInput speechRecognizer = new SpeechInput();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.btn_voice);
        editText = new EditText(this);
        hintView = new TextView(this);
        hintView.setText(Strings.press_and_start_record);
        recordButton = new ImageView(this);
        recordButton.setBackgroundResource(Drawables.toolbtn_speech);
        recordButton.setOnTouchListener(new SpeechTouchListener(this));
        Button ok = new Button(this);
        ok.setText(R.string.btn_ok);
        ok.setOnClickListener(v -> {
            // The result must be set before finish so the caller's onOk receives it.
            returnResult(editText.getText().toString());
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(editText);
        root.addView(hintView);
        root.addView(recordButton);
        root.addView(ok);
        setContentView(root);
        // Without RECORD_AUDIO the recognizer cannot hear anything, so the runtime request is made
        // on every open until it is granted.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 0);
        }
    }
}
