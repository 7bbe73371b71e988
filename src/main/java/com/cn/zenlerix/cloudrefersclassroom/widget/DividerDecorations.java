/*
 * Draws separators between RecyclerView items in a vertical or horizontal list. getItemOffsets
 * reserves dividerSize pixels after every item, below it or to its right, and onDraw fills that
 * strip for each visible child, beneath the items. The fill uses the theme's listDivider drawable
 * and, with the four-argument constructor, a solid colour as well. When both are present they draw
 * into the same bounds, with the coloured rectangle last.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * desction:画RecyclerView 分割线
 */
public class DividerDecorations extends RecyclerView.ItemDecoration {

    /**
     * Resolved against the context's theme; index 0 of the resulting TypedArray matches the single
     * entry here.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable divider;
    private int orientation;
    // 分隔线的高度
    private int dividerSize = 2;
    /**
     * Null unless the four-argument constructor ran, in which case the draw methods skip the
     * coloured rectangle.
     */
    private Paint paint;

    public DividerDecorations(Context context, int orientation) {
        // Only the two LinearLayoutManager orientation constants are accepted; anything else
        // throws before any field is set.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;

        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        // Null if the theme defines no listDivider, and then nothing is drawn from it.
        divider = a.getDrawable(0);
        a.recycle();
    }

    public DividerDecorations(Context context, int orientation, int dividerSize, int dividerColor) {
        this(context,orientation);
        // Raw pixels, replacing the default of 2; it sets both the reserved gap and the drawn
        // thickness.
        this.dividerSize = dividerSize;
        //实例化画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置颜色
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    //获取分割线尺寸
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets the gap, the last one included, so a separator is also drawn after the
        // final item.
        if (orientation == LinearLayoutManager.VERTICAL) {
            //获取到相邻视图之间的间隙
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Item decorations' onDraw runs before the children are drawn, so the separators sit
        // underneath the items.
        super.onDraw(c, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * 绘制横向 item 分割线
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts at the child's right edge plus its right margin; with zero margin
            // it fills exactly the gap reserved in getItemOffsets.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (paint != null) {
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    /**
     * 绘制纵向 item 分割线
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // E.g. a child ending at y 300 with bottomMargin 8 and dividerSize 2 gets a strip from
            // 308 to 310, spanning the list's padded width.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (paint != null) {
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }


}
