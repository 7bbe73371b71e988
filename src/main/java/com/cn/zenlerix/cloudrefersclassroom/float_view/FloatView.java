/*
 * A full-size layout that holds one draggable floating button, inflated with an icon and a tip
 * label and placed bottom-right with fixed margins. The button's position is kept as an offset by
 * QMUIViewOffsetHelper; the offset starts from FloatParams x and y and is written back by
 * getParams. onInterceptTouchEvent and onTouchEvent share the same drag logic. A press on the
 * button that moves past the touch slop becomes a drag, which moves the button while keeping it
 * inside this view. A press without a drag reaches the button as a click, which notifies the
 * registered listeners and hides the tip.
 */
package com.cn.zenlerix.cloudrefersclassroom.float_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIViewOffsetHelper;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import app.floatwindow.FloatConfig;
import app.floatwindow.FloatParams;

import java.util.ArrayList;
import java.util.List;

public class FloatView extends QMUIWindowInsetLayout {
    private FrameLayout container;
    /**
     * Pointer positions in this view's coordinates. down* is where the gesture started and decides
     * when a drag begins; last* is the previous event and gives the size of each move step.
     */
    private float downX = 0.0f;
    private float downY = 0.0f;
    private float lastX = 0.0f;
    private float lastY = 0.0f;
    /**
     * Set once a drag starts and cleared on up or cancel. While it is true, interception returns
     * true, so the button stops receiving the gesture and no click fires.
     */
    private boolean isDragging;
    /**
     * Whether the gesture began on the button; a press that starts outside it never becomes a
     * drag.
     */
    private boolean pressedInside = false;
    private FloatParams params;
    private int touchSlop;
    private TextView tipView;
    private QMUIViewOffsetHelper offsetHelper;

    /**
     * Listeners are called in the order they were added, and one added twice is called twice. The
     * list is emptied on detach.
     */
    private List<OnFloatClickListener> clickListeners = new ArrayList<>();

    public FloatView(Context context, FloatParams mParams, @DrawableRes int resId) {
        this(context,null,mParams,resId);
    }

    public FloatView(Context context, AttributeSet attrs, FloatParams mParams, @DrawableRes int resId) {
        this(context, attrs, 0, mParams, resId);
    }

    public FloatView(Context context, AttributeSet attrs, int defStyleAttr,FloatParams mParams,@DrawableRes int resId) {
        super(context, attrs, defStyleAttr);
        this.params = mParams;
        // Without params, a FloatParams sized from the FloatConfig defaults is created, and its x
        // and y as created become the starting offset.
        if (params == null) {
            params = new FloatParams();
            params.height = FloatConfig.getInstance().getDefaultHeight();
            params.width = FloatConfig.getInstance().getDefaultWidth();

        }
        container = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.float_view_inner_layout,null);
        tipView = container.findViewById(R.id.tv_float_view);
        ImageView recordIcon = container.findViewById(R.id.iv_record);
        recordIcon.setImageResource(resId);
        // The button keeps the width and height from params. Offsets are measured from its resting
        // place, 170dp above the bottom edge and 24dp in from the right edge.
        LayoutParams containerParams = new LayoutParams(params.width,params.height);
        containerParams.gravity = Gravity.BOTTOM|Gravity.RIGHT;
        containerParams.bottomMargin = QMUIDisplayHelper.dp2px(context,170);
        containerParams.rightMargin = QMUIDisplayHelper.dp2px(context,24);
        this.addView(container,containerParams);
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tip is hidden only when at least one listener was notified; with none
                // registered, a click changes nothing.
                if (!clickListeners.isEmpty()) {
                    for (int i = 0; i < clickListeners.size(); i++) {
                        clickListeners.get(i).onFloatClick();
                    }
                    if (tipView != null) {
                        tipView.setVisibility(GONE);
                    }
                }
            }
        });
        offsetHelper = new QMUIViewOffsetHelper(container);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        // The offset can be set before the first layout because onLayout's onViewLayout call
        // applies it over the laid-out position.
        offsetHelper.setOffset(params.x,params.y);
    }

    /**
     * 获取自定义的参数，返回前把 x、y 更新为当前的偏移量
     *
     * @return 返回自定义的参数
     */
    public FloatParams getParams() {
        if (params != null) {
            // x and y are refreshed from the live offsets, so passing these params to a new
            // FloatView puts the button back where it was dragged.
            params.x = offsetHelper.getLeftAndRightOffset();
            params.y = offsetHelper.getTopAndBottomOffset();
        }
        return params;
    }

    public void showTip(){
        if (tipView != null) {
            tipView.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Listeners do not survive detaching and must be added again after the view is attached
        // anew.
        clickListeners.clear();
    }

    public interface OnFloatClickListener {
        void onFloatClick();
    }

    /**
     * The button is clickable, so it takes the down event, and this is where moves are first seen.
     * Once a drag starts, returning true takes over the rest of the gesture: the button gets a
     * cancel, and later events go to onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float curX = ev.getX();
        float curY = ev.getY();
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pressedInside = isPointInside(curX,curY);
                downX = curX;
                lastX = curX;
                downY = curY;
                lastY = curY;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isDragging) {
                    if (pressedInside) {
                        int dragDx = (int) (curX - downX);
                        int dragDy = (int) (curY - downY);
                        // Example: with a slop of 8 px, a move of (6, 6) from the down point gives
                        // about 8.49 and starts the drag, while (5, 5) gives about 7.07 and does
                        // not.
                        double distance = Math.sqrt(dragDx * dragDx + dragDy * dragDy);
                        if (distance > touchSlop) {
                            isDragging = true;
                        }
                    }
                }
                if (isDragging) {
                    // Steps are measured from the previous event, not the down point, so the
                    // distance covered before the drag started does not turn into a sudden jump.
                    int dx = (int) (curX - lastX);
                    int dy = (int) (curY - lastY);
                    int left = container.getLeft();
                    int top = container.getTop();
                    int containerWidth = container.getWidth();
                    int parentWidth = FloatView.this.getWidth();
                    int containerHeight = container.getHeight();
                    int parentHeight = FloatView.this.getHeight();
                    // bound in parent
                    int l = left + dx;
                    // The step is cut so the button stays inside this view. Example: left 900,
                    // width 150, parent width 1080 and dx +50 give l 950, whose right edge 1100
                    // passes 1080, so dx becomes 1080 − 150 − 900 = 30.
                    if (l < 0) {
                        dx = -left;
                    } else if (l + containerWidth > parentWidth) {
                        dx = parentWidth - containerWidth - left;
                    }
                    int t = top + dy;
                    if (t < 0) {
                        dy = -top;
                    } else if (t + containerHeight > parentHeight) {
                        dy = parentHeight - containerHeight - top;
                    }
                    // Offsets accumulate step by step. getLeft and getTop already include the
                    // current offset, which is why the bounds above are checked against them.
                    offsetHelper.setLeftAndRightOffset(offsetHelper.getLeftAndRightOffset() + dx);
                    offsetHelper.setTopAndBottomOffset(offsetHelper.getTopAndBottomOffset() + dy);
                }
                lastX = curX;
                lastY = curY;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isDragging = false;
                pressedInside = false;
                break;
        }
        return isDragging;

    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Keeps the dragged offset through any new layout pass instead of letting the button
        // return to its margin position.
        offsetHelper.onViewLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The same logic as onInterceptTouchEvent. It handles the gesture after interception, and
        // also down events that the button did not take.
        float curX = event.getX();
        float curY = event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pressedInside = isPointInside(curX,curY);
                downX = curX;
                lastX = curX;
                downY = curY;
                lastY = curY;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isDragging) {
                    if (pressedInside) {
                        int dragDx = (int) (curX - downX);
                        int dragDy = (int) (curY - downY);
                        double distance = Math.sqrt(dragDx * dragDx + dragDy * dragDy);
                        if (distance > touchSlop) {
                            isDragging = true;
                        }
                    }
                }
                if (isDragging) {
                    int dx = (int) (curX - lastX);
                    int dy = (int) (curY - lastY);
                    int left = container.getLeft();
                    int top = container.getTop();
                    int containerWidth = container.getWidth();
                    int parentWidth = FloatView.this.getWidth();
                    int containerHeight = container.getHeight();
                    int parentHeight = FloatView.this.getHeight();
                    // bound in parent
                    int l = left + dx;
                    if (l < 0) {
                        dx = -left;
                    } else if (l + containerWidth > parentWidth) {
                        dx = parentWidth - containerWidth - left;
                    }
                    int t = top + dy;
                    if (t < 0) {
                        dy = -top;
                    } else if (t + containerHeight > parentHeight) {
                        dy = parentHeight - containerHeight - top;
                    }
                    offsetHelper.setLeftAndRightOffset(offsetHelper.getLeftAndRightOffset() + dx);
                    offsetHelper.setTopAndBottomOffset(offsetHelper.getTopAndBottomOffset() + dy);
                }
                lastX = curX;
                lastY = curY;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isDragging = false;
                pressedInside = false;
                break;
        }
        // Returns true while dragging, so the rest of the gesture keeps arriving here.
        return isDragging || super.onTouchEvent(event);
    }
    private boolean isPointInside(float x,float y) {
        // The bounds are strict, so a point exactly on the button's edge counts as outside.
        // getLeft and the other edges include the drag offset, so the test follows the moved
        // button.
        return container.getLeft() < x && container.getRight() > x && container.getTop() < y && container.getBottom() > y;
    }

    public void setOnClickFloatListener(OnFloatClickListener clickFloatListener){
        clickListeners.add(clickFloatListener);
    }
}
