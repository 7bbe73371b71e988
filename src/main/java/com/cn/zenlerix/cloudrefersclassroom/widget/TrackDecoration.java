/*
 * Draws a time track in the left gutter of a RecyclerView whose adapter is a BaseQuickAdapter of
 * TrackEntity items. TrackBuilder collects colours and sizes, and the constructor configures a
 * text paint, a stroked circle paint and a dashed line paint. It measures a sample time to size
 * the gutter that getItemOffsets reserves along with a fixed top gap. onDraw then paints, for each
 * visible child, its behaviour time, a hollow circle and a dashed connector down toward the next
 * item.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.zenlerix.cloudrefersclassroom.bean.TrackEntity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class TrackDecoration extends RecyclerView.ItemDecoration {
    private Paint circlePaint;
    private Paint textPaint;
    private Paint dashPaint;
    /**
     * Only measured, not drawn; its bounds set the gutter width and the circle and text positions.
     */
    private String sampleTime = "08:20";
    private int textLeft;
    private int rightMargin;
    private int radius;
    private int strokeWidth;
    private int totalOffset;
    private Rect textBounds = new Rect();
    /**
     * Fixed 20 dp gap above every item, not configurable through TrackBuilder.
     */
    private int topMargin = QMUIDisplayHelper.dpToPx(20);
    private Path path;
    private int dashWidth;

    public TrackDecoration(TrackBuilder builder) {
        circlePaint = new Paint();
        textPaint = new Paint();
        dashPaint = new Paint();
        circlePaint.setAntiAlias(true);
        textPaint.setAntiAlias(true);
        dashPaint.setAntiAlias(true);
        textPaint.setColor(builder.textColor);
        textPaint.setTextSize(builder.textSize);
        circlePaint.setStrokeWidth(builder.strokeWidth);
        circlePaint.setColor(builder.lineColor);
        dashPaint.setStrokeWidth(builder.dashWidth);
        dashPaint.setColor(builder.lineColor);
        // Alternating 8 px drawn and 8 px skipped, starting with a drawn segment.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{8, 8, 8, 8}, 0.0f));
        path = new Path();
        dashPaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStyle(Paint.Style.STROKE);
        textLeft = builder.textLeft;
        rightMargin = builder.rightMargin;
        radius = builder.radius;
        strokeWidth = builder.strokeWidth;
        dashWidth = builder.dashWidth;
        // Measure a sample time to reserve room for the time text
        textPaint.getTextBounds(sampleTime, 0, sampleTime.length(), textBounds);
        // With textLeft 10, rightMargin 8, radius 6, strokeWidth 2 and a text width of 40, this
        // gives 10 + 16 * 2 + 40 = 82 px.
        totalOffset = textLeft + (rightMargin + radius + strokeWidth) * 2 + textBounds.width();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(totalOffset, topMargin, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        BaseQuickAdapter adapter = (BaseQuickAdapter) parent.getAdapter();
        // The adapter is cast unchecked, so it must be a BaseQuickAdapter holding TrackEntity
        // items. Drawing is skipped when the list is empty or no child is attached.
        if (adapter.getData() == null || adapter.getData().isEmpty() || parent.getChildCount() == 0) {
            return;
        }
        int count = parent.getChildCount();
        int size = adapter.getData().size();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            // The centre x is the same for every row. With the numbers above it is 10 + 2 + 6 + 40
            // + 8 = 66, which leaves exactly rightMargin + radius + strokeWidth, 16 px, before the
            // gutter ends at 82.
            float cx = textLeft + strokeWidth + radius + textBounds.width() + rightMargin;
            // The circle centre sits two radius-plus-stroke lengths below the item's top, top + 16
            // in the example.
            float cy = view.getTop() + (strokeWidth + radius) * 2;
            int position = parent.getChildAdapterPosition(view);
            TrackEntity entity = (TrackEntity) adapter.getItem(position);
            // The baseline sits textBounds.height() + strokeWidth + radius below the item's top,
            // so the time lines up with the circle's upper part.
            c.drawText(entity.getBhvDatetime(), textLeft, view.getTop() + textBounds.height() + strokeWidth + radius, textPaint);
            c.drawCircle(cx, cy, radius, circlePaint);
            // The last item gets no dash, so the track ends at its circle. The path then stays
            // empty and drawPath paints nothing.
            if (position < size - 1) {
                // The dash starts just below the circle and extends past the item's bottom by
                // topMargin plus QMUIDisplayHelper.dpToPx(5), into the next item's top margin.
                path.moveTo(cx - dashWidth / 2, cy + strokeWidth + radius);
                path.lineTo(cx - dashWidth / 2, view.getBottom() + topMargin + QMUIDisplayHelper.dpToPx(5));
            }
            c.drawPath(path, dashPaint);
            // Clearing the path after each row keeps dash segments from piling up across rows and
            // redraws.
            path.reset();
        }
    }

    /**
     * Every field stays 0 until its setter runs, so an unset radius, stroke or text size draws at
     * zero size.
     */
    public static class TrackBuilder {
        private int lineColor;
        private int textColor;
        private int radius;
        private int strokeWidth;
        private int textLeft;
        private int rightMargin;
        private int dashWidth;
        private float textSize;

        public TrackBuilder setLineColor(int lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        public TrackBuilder setRightMargin(int rightMargin) {
            this.rightMargin = rightMargin;
            return this;
        }

        public TrackBuilder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public TrackBuilder setStrokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public TrackBuilder setDashWidth(int dashWidth) {
            this.dashWidth = dashWidth;
            return this;
        }

        public TrackBuilder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public TrackBuilder setTextLeft(int textLeft) {
            this.textLeft = textLeft;
            return this;
        }

        public TrackBuilder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public TrackDecoration build() {
            return new TrackDecoration(this);
        }
    }
}
