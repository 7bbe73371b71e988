/*
 * Snaps a RecyclerView laid out by PagerGridLayoutManager to whole pages. A fling faster than
 * PagerConfig's threshold becomes a smooth scroll to the first position of the next or previous
 * page. The settle step after a drag asks the layout manager which view to snap to and how far to
 * move. Every snap decision is handed to the layout manager, and any other layout manager gets no
 * target and no movement. attachToRecyclerView must run first, since the smooth scroller and the
 * fling handler both read the stored RecyclerView.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PagerGridSnapHelper extends SnapHelper {
    /**
     * Kept from attachToRecyclerView because createSnapScroller and onFling receive no
     * RecyclerView argument.
     */
    private RecyclerView recyclerView;


    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int position = layoutManager.getPosition(targetView);
        // Stays {0, 0} for any other layout manager, which means no further scroll.
        int[] out = new int[2];
        if (layoutManager instanceof PagerGridLayoutManager) {
            out = ((PagerGridLayoutManager)layoutManager).getSnapOffset(position);
        }
        return out;
    }

    @Override
    protected LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new PagerGridSmoothScroller(recyclerView);
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            return ((PagerGridLayoutManager)layoutManager).findSnapView();
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (null == layoutManager) {
            return RecyclerView.NO_POSITION;
        }

        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }

        PagerGridLayoutManager pmLayoutManager = (PagerGridLayoutManager) layoutManager;

        // Only the velocity on the manager's scroll axis counts. For example, a horizontal pager
        // flung with velocityX just above the threshold goes to the next page, while one flung
        // mostly vertically gets NO_POSITION.
        if (pmLayoutManager.canScrollHorizontally()) {
            if (velocityX > PagerConfig.getFlingThreshold()) {
                return pmLayoutManager.getNextPageFirstPosition();
            }

            if (velocityX < -PagerConfig.getFlingThreshold()) {
                return pmLayoutManager.getPrevPageFirstPosition();
            }
        } else if (pmLayoutManager.canScrollVertically()) {
            if (velocityY > PagerConfig.getFlingThreshold()) {
                return pmLayoutManager.getNextPageFirstPosition();
            }

            if (velocityY < -PagerConfig.getFlingThreshold()) {
                return pmLayoutManager.getPrevPageFirstPosition();
            }
        }

        // A velocity at or below the threshold on the scroll axis picks no page.
        return RecyclerView.NO_POSITION;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return false;
        }
        int minFlingVelocity = PagerConfig.getFlingThreshold();
        // Returning false leaves the fling to RecyclerView's default handling. The gate accepts
        // either axis, so a strong vertical fling on a horizontal pager passes here but then fails
        // in findTargetSnapPosition.
        return (Math.abs(velocityY) > minFlingVelocity || Math.abs(velocityX) > minFlingVelocity)
                && snapFromFling(layoutManager, velocityX, velocityY);
    }

    private boolean snapFromFling(@NonNull RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return false;
        }

        RecyclerView.SmoothScroller smoothScroller = createSnapScroller(layoutManager);
        if (smoothScroller == null) {
            return false;
        }

        int targetPosition = findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (targetPosition == RecyclerView.NO_POSITION) {
            return false;
        }

        smoothScroller.setTargetPosition(targetPosition);
        layoutManager.startSmoothScroll(smoothScroller);
        return true;
    }
}
