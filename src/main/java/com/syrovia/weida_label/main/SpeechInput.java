/*
 * Wraps an Android SpeechRecognizer for DzSpeechActivity. start creates the recognizer on first
 * use, registers this object as its listener and begins free-form listening. stop ends listening
 * so the recognizer can deliver its results. Only onResults acts, handing the best match to
 * SpeechInsertRunnable on the main thread; the other callbacks are required by RecognitionListener
 * and ignored.
 */
package com.syrovia.weida_label.main;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.syrovia.view.MainThread;

import java.util.List;

/**
 * 语音识别：start 开始录音，stop 结束；最佳结果插入输入框
 */
class SpeechInput implements RecognitionListener {
    DzSpeechActivity activity;
    SpeechRecognizer recognizer;

    void start(DzSpeechActivity activity) {
        // Refreshed on each start so results go to the page that started the latest session.
        this.activity = activity;
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(activity);
            recognizer.setRecognitionListener(this);
        }
        recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM));
    }

    void stop() {
        recognizer.stopListening();
    }

    @Override
    public void onResults(Bundle results) {
        List<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // A null or empty result list inserts nothing; index 0 is the recognizer's top-ranked
        // match.
        if (texts != null && !texts.isEmpty())
            MainThread.getHandler().post(new SpeechInsertRunnable(activity, texts.get(0)));
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onError(int error) {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
