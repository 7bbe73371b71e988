/*
 * Process-wide pair of flags, pending and shown, reached through getInstance. Both start false and
 * change only through their setters. The nested holder creates the shared instance on the first
 * getInstance call, and class initialization keeps it single.
 */
package app.floatwindow;

/**
 * FloatView 相关状态，单例
 */
public class FloatState {
    private boolean pending;
    private boolean shown;

    public FloatState() {
        this.pending = false;
        this.shown = false;
    }

    /**
     * 单例模式
     * @return instance
     */
    public static FloatState getInstance() {
        return FloatState.FloatStateHolder.INSTANCE;
    }

    public boolean isPending() {
        return pending;
    }

    public boolean isShown() {
        return shown;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    private static class FloatStateHolder {
        private static final FloatState INSTANCE = new FloatState();
    }
}
