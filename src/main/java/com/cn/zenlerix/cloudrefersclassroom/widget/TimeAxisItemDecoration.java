/*
 * Draws a date timeline in the left gutter of a RecyclerView whose adapter is a BaseQuickAdapter
 * of NoteListEntiy items. TimeAxisBuilder collects colours and sizes, and the constructor
 * configures a line paint and a text paint and derives the gutter width from them. getItemOffsets
 * reserves that gutter and a top gap on every item. onDraw then paints each visible child's
 * publish date, a filled dot and a vertical bar into that space.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.zenlerix.cloudrefersclassroom.bean.NoteListEntiy;

public class TimeAxisItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The 3 is replaced in the constructor by the builder's lineWidth.
     */
    private int lineWidth = 3;
    private int topOffset;
    private int dotRadius;
    private int textLeft;
    private int leftOffset;
    /**
     * Reused for every child in onDraw rather than allocating a Rect per row.
     */
    private Rect bounds = new Rect();
    private Paint linePaint = new Paint();
    private Paint textPaint = new Paint();

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets the same left gutter and top gap, and onDraw paints only inside that
        // reserved space.
        outRect.set(leftOffset, topOffset, 0, 0);
    }

    public TimeAxisItemDecoration(TimeAxisBuilder builder) {
        textPaint.setTextSize(builder.textSize);
        linePaint.setColor(builder.lineColor);
        textPaint.setColor(builder.textColor);
        linePaint.setAntiAlias(true);
        textPaint.setAntiAlias(true);
        lineWidth=builder.lineWidth;
        dotRadius = builder.dotRadius;
        textLeft = builder.textLeft;
        // Room on the left for the date text, the dot and the axis line
        leftOffset = (int) textPaint.measureText("11-24 14:20") + dotRadius * 2 + textLeft* 3  + lineWidth;
        topOffset = builder.topOffset;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {


        super.onDraw(c, parent, state);
        BaseQuickAdapter adapter = (BaseQuickAdapter) parent.getAdapter();
        // The adapter is cast unchecked, so it must be a BaseQuickAdapter. Drawing is skipped for
        // an empty list or when no children are attached.
        if (adapter.getData() == null || adapter.getData().isEmpty() || parent.getChildCount() == 0) {
            return;
        }
        int count = parent.getChildCount();
        int size = adapter.getData().size();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            // The dot's right edge sits textLeft px left of the item and its top touches the
            // item's top. For example, an item left of 145 with textLeft 10 and dotRadius 6 puts
            // the centre at (129, top + 6).
            float circleX = view.getLeft() - textLeft - dotRadius;
            float circleY = view.getTop() + dotRadius;
            c.drawCircle(circleX, circleY, dotRadius, linePaint);
            NoteListEntiy entiy = (NoteListEntiy) adapter.getItem(position);
            if (entiy != null) {
                // The date starts at x = textLeft with its baseline on the dot's centre line, so
                // the text sits level with the upper half of the dot.
                c.drawText(entiy.getPublishDate(), textLeft, circleY, textPaint);
                if (position <= size - 1) {
                    // The bar runs from the dot's centre down to a third of the item's height past
                    // its bottom, reaching into the next item's top gap. A 90 px item, for
                    // example, extends it 30 px.
                    bounds.set((int) circleX, view.getTop() + dotRadius, (int) circleX + lineWidth, view.getBottom() + view.getHeight() / 3);
                }
                c.drawRect(bounds, linePaint);
            }
        }
    }


    public static class TimeAxisBuilder {

        private int lineColor;
        private int dotRadius;
        private int lineWidth;
        private int topOffset;
        private int textLeft;
        private float textSize;
        private int textColor;

        public TimeAxisBuilder setLineColor(int lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        public TimeAxisBuilder setTextLeft(int textLeft) {
            this.textLeft = textLeft;
            return this;
        }

        public TimeAxisBuilder setDotRadius(int dotRadius) {
            this.dotRadius = dotRadius;
            return this;
        }

        public TimeAxisBuilder setLineWidth(int lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        public TimeAxisBuilder setTopOffset(int topOffset) {
            this.topOffset = topOffset;
            return this;
        }

        public TimeAxisBuilder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public TimeAxisBuilder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public TimeAxisItemDecoration build() {
            return new TimeAxisItemDecoration(this);
        }
    }
}
