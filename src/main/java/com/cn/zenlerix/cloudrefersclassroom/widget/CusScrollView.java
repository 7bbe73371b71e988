/*
 * A NestedScrollView that takes over a touch gesture once it turns into a mostly vertical drag
 * longer than the system touch slop. DOWN, UP and CANCEL record the touch point, and MOVE compares
 * against that point. Once the drag qualifies, it stops ancestors from intercepting and claims the
 * gesture. Other events fall through to normal NestedScrollView handling.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class CusScrollView extends NestedScrollView {

    private int touchSlop;
    private int lastY;
    private int lastX;

    public CusScrollView(Context context) {
        this(context, null);
    }

    public CusScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // Minimum movement in pixels, scaled for the screen, before a touch counts as a drag.
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) ev.getX();
                lastY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Both distances are measured from the last DOWN/UP/CANCEL point, because MOVE
                // does not update lastX/lastY.
                int distanceY = (int) Math.abs(ev.getY() - lastY);
                int distanceX = (int) Math.abs(ev.getX() - lastX);
                // E.g. with a slop of 24, a move 30 px down and 10 px across is claimed, while 30
                // down and 40 across is left to the superclass.
                if (distanceY > touchSlop && distanceY > distanceX) {
                    if (getParent() != null) {
                        // Stops ancestor views from intercepting the rest of this gesture, so the
                        // vertical drag stays with this view.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_UP:
                lastX = (int) ev.getX();
                lastY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
                lastX = (int) ev.getX();
                lastY = (int) ev.getY();
                break;

        }
        return super.onInterceptTouchEvent(ev);
    }
}
