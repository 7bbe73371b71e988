// Replacement for the page-status library (Gloading-style, not served) that the code names loadingstatus: lays a loading/failed/empty view over a page.
package loadingstatus;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps a page (an activity's content or a single view) so that a status view made by the default
 * ViewFactory can be laid over it: failed, empty, or gone again once the content is shown.
 */
public class StatusControllerBuilder {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_CONTENT = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY = 4;

    private static final StatusControllerBuilder DEFAULT = new StatusControllerBuilder();
    private static ViewFactory defaultFactory;
    private static boolean debug;

    /** Makes the view shown for a status; it may reuse the view it made before (oldView). */
    public interface ViewFactory {
        View createView(StatusController statusController, View oldView, int status);
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void setDefaultAdapter(ViewFactory factory) {
        defaultFactory = factory;
    }

    public static StatusControllerBuilder builder() {
        return DEFAULT;
    }

    /** Status views go over the activity's content view. */
    public StatusController forActivity(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return new StatusController(content);
    }

    /**
     * The view is put into a new frame (taking its place in its parent, if it has one); the frame
     * is the controller's root view and holds the status views over the wrapped view.
     */
    public StatusController forView(View view) {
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
        return new StatusController(wrapper);
    }

    public static class StatusController {
        private final ViewGroup rootView;
        private Runnable retryAction;
        private Object tag;
        private View statusView;

        StatusController(ViewGroup rootView) {
            this.rootView = rootView;
        }

        public StatusController setRetryAction(Runnable retryAction) {
            this.retryAction = retryAction;
            return this;
        }

        public ViewGroup getRootView() {
            return rootView;
        }

        public Context getContext() {
            return rootView.getContext();
        }

        /** The retry action, handed to the status view it makes. */
        public Runnable getAttrs() {
            return retryAction;
        }

        public Object getTag() {
            return tag;
        }

        public void showContent() {
            show(STATUS_CONTENT);
        }

        public void showLoadFailed() {
            show(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            show(STATUS_EMPTY);
        }

        private void show(int status) {
            if (defaultFactory == null) {
                if (debug) {
                    Log.d("StatusController", "no ViewFactory set, status " + status + " not shown");
                }
                return;
            }
            View view = defaultFactory.createView(this, statusView, status);
            if (view != statusView) {
                if (statusView != null) {
                    rootView.removeView(statusView);
                }
                statusView = view;
            }
            if (view != null && view.getParent() == null) {
                rootView.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }
}
