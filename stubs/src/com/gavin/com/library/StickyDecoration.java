// Stand-in for StickyDecoration (not served): group headers over a RecyclerView, the current one stuck at the top.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.GroupListener;

/**
 * The first item of each group (a run of equal group names) gets a header band above it; the
 * other items get a divider. The header of the group at the top stays pinned there until the next
 * group's first item pushes it up. The first headerCount rows (adapter header views) are left alone.
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {

    private final GroupListener groupListener;
    private final Paint groupPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividePaint = new Paint();
    private int groupHeight = 120;
    private int textSideMargin = 10;
    private int divideHeight = 0;
    private int headerCount = 0;

    private StickyDecoration(GroupListener groupListener) {
        this.groupListener = groupListener;
        groupPaint.setColor(0xFF48BDFF);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(50);
        dividePaint.setColor(0xFFCCCCCC);
    }

    private String groupName(int position) {
        return position < 0 ? null : groupListener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        String name = groupName(position);
        return position == 0 || (name != null && !name.equals(groupName(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position < 0 || groupName(position) == null) return;
        outRect.top = isFirstInGroup(position) ? groupHeight : divideHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divideHeight <= 0) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child) - headerCount;
            if (position < 0 || groupName(position) == null || isFirstInGroup(position)) continue;
            c.drawRect(parent.getPaddingLeft(), child.getTop() - divideHeight,
                    parent.getWidth() - parent.getPaddingRight(), child.getTop(), dividePaint);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int itemCount = state.getItemCount() - headerCount;
        boolean pinned = false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child) - headerCount;
            String name = groupName(position);
            if (position < 0 || name == null) continue;
            int bottom;
            if (!pinned) {
                pinned = true;
                bottom = Math.max(groupHeight, child.getTop());
                boolean nextStartsGroup = position + 1 < itemCount && isFirstInGroup(position + 1);
                if (nextStartsGroup && child.getBottom() < bottom) bottom = child.getBottom();
            } else if (isFirstInGroup(position)) {
                bottom = child.getTop();
            } else {
                continue;
            }
            int left = parent.getPaddingLeft(), right = parent.getWidth() - parent.getPaddingRight();
            c.drawRect(left, bottom - groupHeight, right, bottom, groupPaint);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float baseline = bottom - groupHeight / 2f - (metrics.ascent + metrics.descent) / 2;
            c.drawText(name, left + textSideMargin, baseline, textPaint);
        }
    }

    public static class Builder {
        private final StickyDecoration decoration;

        private Builder(GroupListener listener) {
            decoration = new StickyDecoration(listener);
        }

        public static Builder init(GroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupBackground(int color) {
            decoration.groupPaint.setColor(color);
            return this;
        }

        public Builder setGroupHeight(int height) {
            decoration.groupHeight = height;
            return this;
        }

        public Builder setGroupTextColor(int color) {
            decoration.textPaint.setColor(color);
            return this;
        }

        public Builder setGroupTextSize(int textSize) {
            decoration.textPaint.setTextSize(textSize);
            return this;
        }

        public Builder setTextSideMargin(int margin) {
            decoration.textSideMargin = margin;
            return this;
        }

        public Builder setDivideColor(int color) {
            decoration.dividePaint.setColor(color);
            return this;
        }

        public Builder setDivideHeight(int height) {
            decoration.divideHeight = height;
            return this;
        }

        /** The number of header rows before the grouped items. */
        public Builder setHeaderCount(int headerCount) {
            decoration.headerCount = headerCount;
            return this;
        }

        public StickyDecoration build() {
            return decoration;
        }
    }
}
