// Stand-in for AndroidVideoCache's StorageUtils (not served): empties a cache folder.
package com.danikula.videocache;

import java.io.File;

public final class StorageUtils {
    private StorageUtils() {
    }

    /** Deletes the files in the folder; true when every one is gone. */
    public static boolean deleteFiles(File directory) {
        File[] files = directory.listFiles();
        boolean deleted = true;
        if (files != null) for (File file : files) deleted &= file.delete() || !file.exists();
        return deleted;
    }
}
