// Stand-in for Gloading (not served): lays a loading/failed/empty view over a page.
package com.billy.android.loading;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps a page (an activity's content or a single view) so that a status view made by the default
 * Adapter can be laid over it: failed, empty, or gone again once the content is shown.
 */
public class Gloading {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    private static final Gloading DEFAULT = new Gloading();
    private static Adapter defaultAdapter;
    private static boolean debug;

    /** Makes the view shown for a status; it may reuse the view it made before (convertView). */
    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    public static void debug(boolean enabled) {
        debug = enabled;
    }

    public static void initDefault(Adapter adapter) {
        defaultAdapter = adapter;
    }

    public static Gloading getDefault() {
        return DEFAULT;
    }

    /** Status views go over the activity's content view. */
    public Holder wrap(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return new Holder(content);
    }

    /**
     * The view is put into a new frame (taking its place in its parent, if it has one); the frame
     * is the holder's wrapper and holds the status views over the wrapped view.
     */
    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            parent.addView(wrapper, index, params);
        } else if (params != null) {
            wrapper.setLayoutParams(params);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(wrapper);
    }

    public static class Holder {
        private final ViewGroup wrapper;
        private Runnable retryTask;
        private Object data;
        private View statusView;

        Holder(ViewGroup wrapper) {
            this.wrapper = wrapper;
        }

        public Holder withRetry(Runnable task) {
            this.retryTask = task;
            return this;
        }

        public ViewGroup getWrapper() {
            return wrapper;
        }

        public Context getContext() {
            return wrapper.getContext();
        }

        /** The retry task, handed to the status view it makes. */
        public Runnable getRetryTask() {
            return retryTask;
        }

        @SuppressWarnings("unchecked")
        public <T> T getData() {
            return (T) data;
        }

        public void showLoadSuccess() {
            show(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            show(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            show(STATUS_EMPTY_DATA);
        }

        private void show(int status) {
            if (defaultAdapter == null) {
                if (debug) {
                    Log.d("Gloading", "no Adapter set, status " + status + " not shown");
                }
                return;
            }
            View view = defaultAdapter.getView(this, statusView, status);
            if (view != statusView) {
                if (statusView != null) {
                    wrapper.removeView(statusView);
                }
                statusView = view;
            }
            if (view != null && view.getParent() == null) {
                wrapper.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }
}
