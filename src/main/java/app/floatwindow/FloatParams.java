/*
 * Mutable position and size of the floating view, in pixels.
 */
package app.floatwindow;

/**
 * 悬浮窗布局参数模型
 */
public class FloatParams {
    /**
     * 坐标、大小
     */
    public int x;
    public int y;
    public int width;
    public int height;
}
