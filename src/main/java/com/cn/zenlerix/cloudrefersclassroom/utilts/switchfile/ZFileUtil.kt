package com.cn.zenlerix.cloudrefersclassroom.utilts.switchfile

import java.util.Locale

object ZFileUtil {
    /**
     * A byte count for display: 512 gives "512B", 2048 gives "2.00KB", 3145728 gives "3.00MB".
     */
    fun formatFileSize(size: Long): String = when {
        size < 1024 -> "${size}B"
        size < 1024 * 1024 -> String.format(Locale.ROOT, "%.2fKB", size / 1024.0)
        size < 1024L * 1024 * 1024 -> String.format(Locale.ROOT, "%.2fMB", size / (1024.0 * 1024))
        else -> String.format(Locale.ROOT, "%.2fGB", size / (1024.0 * 1024 * 1024))
    }
}
