package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get code" button of the SMS screens. start() counts down 60 seconds, disabled, and puts the
 * label back at the end. It only starts once outFlag is set, that is once the number was accepted.
 */
public class CountdownView extends AppCompatTextView implements Runnable {
    private static final int SECONDS = 60;
    private boolean outFlag;
    private int remaining;
    private CharSequence label;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isOutFlag() {
        return outFlag;
    }

    public void setOutFlag(boolean outFlag) {
        this.outFlag = outFlag;
    }

    public void start() {
        if (!outFlag || remaining > 0) return;
        label = getText();
        remaining = SECONDS;
        setEnabled(false);
        run();
    }

    @Override
    public void run() {
        if (remaining <= 0) {
            setText(label);
            setEnabled(true);
            return;
        }
        setText(remaining-- + "s后重新获取");
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(this);
    }
}
