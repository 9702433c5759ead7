/*
 * Hands a result callback to a newly started activity and frames its content under an optional
 * bar. launch parks the callback in a static field that the next onCreate takes and clears, so
 * each launch must be followed by that activity's creation before another launch. The closed flag
 * lets at most one of onOk or onCancel reach the callback, since returnResult, finish and
 * onDestroy all set it.
 */
package com.syrovia.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 带回调的界面。内容上方有一条简单的栏（返回、选项按钮），设置了其中之一才显示。
 */
public class DzActivity extends CmActivity {
    /** launch() 交给下一个新建界面的回调 */
    private static Callback pending;
    public Callback callback;
    /** 已返回结果或已取消 */
    private boolean closed;
    private LinearLayout bar;
    private TextView backView, optionView;

    public abstract static class Callback {
        public void onOk(Activity activity, Object result) {
        }

        public void onCancel(Activity activity) {
        }
    }

    public static void launch(Context context, Class<? extends DzActivity> cls, Callback callback) {
        pending = callback;
        context.startActivity(new Intent(context, cls));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An activity created without a preceding launch gets null here and reports nothing.
        callback = pending;
        pending = null;
    }

    public void returnResult(Object result) {
        if (!closed && callback != null) callback.onOk(this, result);
        closed = true;
    }

    @Override
    public void finish() {
        // Calling returnResult before finish sets closed first, so this cancel does nothing.
        cancel();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        cancel();
        super.onDestroy();
    }

    /** 没有返回结果就关闭时，通知取消（一次）。 */
    private void cancel() {
        if (!closed && callback != null) callback.onCancel(this);
        closed = true;
    }

    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 再次设置内容时，栏移到新内容的上方
        if (bar().getParent() != null) ((ViewGroup) bar.getParent()).removeView(bar);
        root.addView(bar);
        // Height 0 with weight 1 lets the content fill everything below the bar.
        root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    private LinearLayout bar() {
        if (bar == null) {
            bar = new LinearLayout(this);
            // The bar stays hidden until setBackText or setOptionButton shows it.
            bar.setVisibility(View.GONE);
            backView = barText(1);
            optionView = barText(0);
        }
        return bar;
    }

    private TextView barText(float weight) {
        TextView view = new TextView(this);
        view.setPadding(32, 24, 32, 24);
        // Weight 1 with width 0 gives the back text all spare width on the left; weight 0 makes
        // the option text wrap its content (-2) at the right end.
        bar.addView(view, new LinearLayout.LayoutParams(weight == 0 ? -2 : 0, -2, weight));
        return view;
    }

    /** 返回按钮：点击关闭界面；arrow 时文字前加箭头。 */
    public void setBackText(Object text, boolean arrow) {
        bar().setVisibility(View.VISIBLE);
        ViewUtils.setText(backView, text);
        if (arrow) backView.setText("‹ " + backView.getText());
        backView.setOnClickListener(v -> finish());
    }

    public void setOptionButton(Object text) {
        bar().setVisibility(View.VISIBLE);
        ViewUtils.setText(optionView, text);
    }
}
