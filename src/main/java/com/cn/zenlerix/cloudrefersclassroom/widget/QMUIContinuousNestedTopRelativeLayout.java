/*
 * Relative layout that can serve as the top view in QMUI's continuous nested scrolling but has no
 * scroll of its own. It reports position 0 and range 0, so there is nothing to scroll inside it.
 * consumeScroll hands dy back unchanged, and the notifier hook and save/restore do nothing, so no
 * scroll state is kept or restored.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedTopView;

public class QMUIContinuousNestedTopRelativeLayout extends QMUIRelativeLayout
        implements IQMUIContinuousNestedTopView {
    public QMUIContinuousNestedTopRelativeLayout(Context context) {
        super(context);
    }

    public QMUIContinuousNestedTopRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUIContinuousNestedTopRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getCurrentScroll() {
        return 0;
    }

    @Override
    public int getScrollOffsetRange() {
        return 0;
    }

    @Override
    public int consumeScroll(int dy) {
        return dy;
    }

    @Override
    public void injectScrollNotifier(OnScrollNotifier dependentListener) {

    }

    @Override
    public void saveScrollInfo(Bundle bundle) {
    }

    @Override
    public void restoreScrollInfo(Bundle bundle) {
    }
}
