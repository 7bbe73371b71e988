package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * 应用缓存大小与清理：内部与外部缓存目录
 */
object CacheUtils {

    /**
     * The size of both cache folders as text, e.g. "0.0KB", "12.5MB".
     */
    fun getTotalCacheSize(context: Context): String {
        val bytes = cacheDirs(context).sumOf { sizeOf(it) }
        val units = arrayOf("KB", "MB", "GB")
        var size = bytes / 1024.0
        var unit = 0
        while (size >= 1024 && unit < units.size - 1) {
            size /= 1024
            unit++
        }
        return String.format(Locale.ROOT, "%.1f%s", size, units[unit])
    }

    /**
     * Deletes what is inside both cache folders; the folders themselves stay.
     */
    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long = file.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
}
