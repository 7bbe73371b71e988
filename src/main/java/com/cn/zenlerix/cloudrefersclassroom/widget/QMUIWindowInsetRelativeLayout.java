/*
 * Relative layout that passes status bar and display cutout insets to each child it receives. It
 * asks for insets to be applied again when it is attached and when the configuration changes.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.util.QMUIWindowInsetHelper;

public class QMUIWindowInsetRelativeLayout extends QMUIRelativeLayout {
    public QMUIWindowInsetRelativeLayout(Context context) {
        this(context, null);
    }

    public QMUIWindowInsetRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here.
     */
    public QMUIWindowInsetRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Each child takes the status bar and cutout insets, as QMUIWindowInsetLayout does.
        QMUIWindowInsetHelper.handleWindowInsets(child, WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.displayCutout());
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Requests a fresh inset dispatch once the view is in a window, so the handlers set in
        // onViewAdded receive the current insets.
        ViewCompat.requestApplyInsets(this);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change such as rotation can move the status bar or cutout, so insets are
        // requested again.
        ViewCompat.requestApplyInsets(this);
    }
}
