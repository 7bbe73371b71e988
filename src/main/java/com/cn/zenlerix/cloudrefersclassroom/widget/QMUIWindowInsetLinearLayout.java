package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.p_2;

public class QMUIWindowInsetLinearLayout extends QMUILinearLayout implements com.qmuiteam.qmui.widget.c {
    public QMUIWindowInsetLinearLayout(Context context) {
        this(context, null);
    }

    public QMUIWindowInsetLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so p_2.e(this) runs whichever constructor builds the
     * view.
     */
    public QMUIWindowInsetLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        p_2.e(this);
    }

    @Override
    public WindowInsetsCompat b(WindowInsetsCompat window) {
        return p_2.j(this, window);
    }

    @Override
    public boolean e(Rect insets) {
        return p_2.i(this, insets);
    }


    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // Only API 19 and 20 route through e(insets); every other level keeps the framework's own
        // fitSystemWindows handling.
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            return e(insets);
        } else {
            return super.fitSystemWindows(insets);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Asks for insets to be dispatched again once attached, because system bar sizes may
        // differ from the last dispatch.
        ViewCompat.requestApplyInsets(this);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation and other configuration changes can change the system bars, so insets are
        // requested again.
        ViewCompat.requestApplyInsets(this);
    }
}
