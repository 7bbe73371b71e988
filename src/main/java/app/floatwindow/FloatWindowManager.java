/*
 * Places a floating view over the current activity's content area and keeps its position across
 * re-shows. attach records the activity and calls show, which first runs hide and then builds the
 * view. createParams takes the saved FloatParams from FloatConfig or falls back to the default
 * size, and addFloatView inserts the view below the status bar. hide copies the view's params back
 * into FloatConfig before removing it, so the next show reopens at the same place. The attached
 * flag makes hide a no-op until something has been shown, and the public methods are synchronized
 * on this manager.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.cn.zenlerix.cloudrefersclassroom.float_view.FloatView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * FloatView 视图的管理类
 */

public class FloatWindowManager {

    /**
     * 当前显示的 FloatView
     */
    private FloatView floatView;
    /**
     * FloatView 的容器，{@link #hide()} 时从中移除 {@link #floatView}
     */
    private FrameLayout container;
    /**
     * 记录 FloatView 当前的位置和大小
     */
    private FloatParams params;
    private Activity activity;
    private FloatConfig config;
    /**
     * True between a show attempt and the next hide; it guards hide so repeated calls neither
     * touch the container nor overwrite the saved params.
     */
    private boolean attached;

    public FloatWindowManager() {
        attached = false;
        config = FloatConfig.getInstance();
    }

    /**
     * 添加 Floatview
     */
    private void addFloatView(final Context context, final int hotRefreshUrl) {
        // Requires an activity recorded by an earlier attach; without one no view is added, though
        // initView still marks the manager attached.
        if (activity == null || context == null) {
            return;
        }
        try {
            floatView = new FloatView(context, params, hotRefreshUrl);
            // The view goes into the activity's android.R.id.content FrameLayout rather than into
            // a separate window.
            container = activity.getWindow().getDecorView().getRootView()
                    .findViewById(android.R.id.content);
            FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // A full-size layer pushed down by the status bar height, e.g. a 72px status bar makes
            // the view start 72px below the top of the content frame.
            fl.topMargin = QMUIStatusBarHelper.getStatusbarHeight(context);
            // Index -1 appends the view as the last child, so it draws over the activity's
            // existing content.
            container.addView(floatView, -1, fl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private FloatParams createParams() {
        int w;
        int h;
        FloatParams fp = new FloatParams();
        FloatParams configParams = config.getParams();
        int floatWidth = FloatConfig.getInstance().getDefaultWidth();
        int floatHeight = FloatConfig.getInstance().getDefaultHeight();


        // Saved params from a previous hide restore both place and size; with none, x and y stay 0
        // and the size is the 60dp default, e.g. 180x180 px at a density of 3.
        if (configParams != null) {
            w = configParams.width;
            h = configParams.height;
            fp.x = configParams.x;
            fp.y = configParams.y;
        } else {
            w = floatWidth;
            h = floatHeight;
        }
        fp.width = w;
        fp.height = h;
        return fp;
    }

    private void initView(final Context context, final int hotRefreshUrl) {
        if (context == null) {
            return;
        }
        // Params must exist before addFloatView because the FloatView constructor receives them.
        params = createParams();
        addFloatView(context, hotRefreshUrl);
        attached = true;
    }

    /**
     * 关闭当前可显示的状态
     */
    public synchronized void hide() {
        if (!attached) {
            return;
        }
        // Cleared first so a second hide returns at once.
        attached = false;
        // 记录下 FloatView 的位置
        if (this.floatView != null) {
            // Saving the view's current params lets the next createParams reopen it at the same
            // place and size.
            FloatParams floatParams = this.floatView.getParams();
            config.setParams(floatParams);
        }
        if (container != null && floatView != null) {
            container.removeView(floatView);
        }
        // Both references are dropped so getFloatView returns null until the next show.
        floatView = null;
        container = null;
    }

    /**
     * 获取 FloatView 的实例
     *
     * @return {@link #floatView}
     */
    public synchronized FloatView getFloatView() {
        return floatView;
    }

    /**
     * 绑定当前 {@link Activity} 并显示 FloatView
     *
     * @param activity 当前页面
     */
    public synchronized void attach(Activity activity, int canClick) {
        if (activity == null) {
            return;
        }
        // Kept for addFloatView, which needs the activity to find its content frame; the view
        // itself is built with the application context, and canClick is passed on unchanged as
        // show's second argument.
        this.activity = activity;
        show(activity.getApplicationContext(), canClick);
    }

    /**
     * 尝试 attach 到添加指定 {@link Context} 并显示 FloatView
     *
     * @param context context
     */
    public synchronized void show(final Context context, final int hotRefreshUrl) {
        if (context == null) {
            return;
        }
        try {
            // Removes a view that is still shown so it is not left in its container.
            hide();
            attached = true;
            initView(context, hotRefreshUrl);
        } catch (Exception e) {
            e.printStackTrace();
            // Resets the flag so that after a failed show, hide stays a no-op.
            attached = false;
        }
    }

    /**
     * 调用当前 FloatView 的 {@link FloatView#showTip()}
     */
    public synchronized void destroy() {
        // Does nothing when no view is shown, including after hide.
        if (floatView != null) {
            floatView.showTip();
        }
    }
}
