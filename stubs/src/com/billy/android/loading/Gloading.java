// Stand-in for Gloading (not served): wraps a view and shows a loading, failed or empty status over it.
package com.billy.android.loading;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * wrap(view) puts the view in a FrameLayout that takes its place in the parent; the holder then
 * lays a status view over it (loading, failed with tap-to-retry, empty) or removes it on success.
 */
public class Gloading {

    private static final Gloading DEFAULT = new Gloading();

    public static Gloading getDefault() {
        return DEFAULT;
    }

    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) wrapper.setLayoutParams(lp);
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            parent.addView(wrapper, index);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(wrapper);
    }

    public static class Holder {
        private final FrameLayout wrapper;
        private Runnable retryTask;
        private View statusView;

        Holder(FrameLayout wrapper) {
            this.wrapper = wrapper;
        }

        public Holder withRetry(Runnable task) {
            retryTask = task;
            return this;
        }

        public void showLoading() {
            show(new ProgressBar(wrapper.getContext()), false);
        }

        public void showLoadSuccess() {
            if (statusView != null) wrapper.removeView(statusView);
            statusView = null;
        }

        public void showLoadFailed() {
            show(label(wrapper.getContext(), "加载失败，点击重试"), true);
        }

        public void showEmpty() {
            show(label(wrapper.getContext(), "暂无数据"), false);
        }

        private void show(View view, boolean retry) {
            showLoadSuccess();
            statusView = view;
            if (retry) {
                view.setOnClickListener(v -> {
                    if (retryTask != null) {
                        showLoading();
                        retryTask.run();
                    }
                });
            }
            wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }

        private static TextView label(Context context, String text) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(0xFFFFFFFF);
            return view;
        }
    }
}
