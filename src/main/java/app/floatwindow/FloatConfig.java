/*
 * Holds one process-wide FloatParams that FloatWindowManager stores when it hides the view and
 * reads back when it builds the next one, plus a 60dp default size. The nested holder class
 * creates the single instance only when getInstance is first called.
 */
package app.floatwindow;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 提供 FloatView 的位置信息的配置类，单例
 */

public class FloatConfig {
    // 记录 FloatView 的坐标信息和大小信息
    private FloatParams params = null;

    /**
     * 单例模式
     * @return instance
     */
    public static FloatConfig getInstance() {
        return FloatConfigHolder.INSTANCE;
    }


    public int getDefaultHeight() {
        // Converted from dp on each call, so the pixel size follows the display density.
        return QMUIDisplayHelper.dpToPx(60);
    }



    public FloatParams getParams() {
        return params;
    }

    public int getDefaultWidth() {
        return QMUIDisplayHelper.dpToPx(60);
    }





    public void setParams(FloatParams params) {
        this.params = params;
    }


    private FloatConfig() {
    }

    private static class FloatConfigHolder {
        private static final FloatConfig INSTANCE = new FloatConfig();
    }



}
