/*
 * Static, copy-on-write list of registry entries, read by position and by count; the class cannot
 * be instantiated.
 */
package app.registry;

import java.util.concurrent.CopyOnWriteArrayList;

public class WindowRegistry {

    private static final CopyOnWriteArrayList<RegistryEntry> windows =
            new CopyOnWriteArrayList<>();

    private WindowRegistry() {
    }

    public static RegistryEntry getWindow(int type) {
        // The type is used as a list index, so any value outside 0 to count-1 throws
        // IndexOutOfBoundsException.
        return windows.get(type);
    }

    public static int getWindowCount() {
        return windows.size();
    }
}
