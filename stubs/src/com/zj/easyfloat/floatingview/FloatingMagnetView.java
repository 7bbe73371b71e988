// Stand-in for EasyFloat's FloatingMagnetView (not served): a layout the user drags around its parent; on release it snaps to the nearer side edge.
package com.zj.easyfloat.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class FloatingMagnetView extends FrameLayout {
    private final int touchSlop;
    private float downRawX, downRawY, downX, downY;
    private boolean dragging;

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    /** Takes the touch from the children once it has moved farther than a tap. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                return Math.hypot(event.getRawX() - downRawX, event.getRawY() - downRawY) > touchSlop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX, dy = event.getRawY() - downRawY;
                if (!dragging && Math.hypot(dx, dy) <= touchSlop) return true;
                dragging = true;
                View parent = (View) getParent();
                float maxX = parent == null ? Float.MAX_VALUE : parent.getWidth() - getWidth();
                float maxY = parent == null ? Float.MAX_VALUE : parent.getHeight() - getHeight();
                setX(Math.max(0, Math.min(maxX, downX + dx)));
                setY(Math.max(0, Math.min(maxY, downY + dy)));
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) moveToEdge();
                else performClick();
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) moveToEdge();
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void start(MotionEvent event) {
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        downX = getX();
        downY = getY();
        dragging = false;
    }

    /** Slides to the left or right edge of the parent, whichever is nearer. */
    private void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) return;
        boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
        animate().x(left ? 0 : parent.getWidth() - getWidth()).setDuration(200).start();
    }
}
