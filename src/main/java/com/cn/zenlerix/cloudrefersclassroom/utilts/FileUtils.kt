package com.cn.zenlerix.cloudrefersclassroom.utilts

import java.io.File

/**
 * 本地文件工具.
 */
object FileUtils {

    /**
     * Makes the directory and any missing parents; a null directory is ignored.
     */
    fun createDir(dir: File?): Boolean = dir != null && (dir.isDirectory || dir.mkdirs())

    fun fileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).isFile

    /**
     * The files under the directory and its subdirectories, in name order; none for a missing
     * directory.
     */
    fun getFiles(dir: File?): MutableList<File> =
        dir?.walkTopDown()?.filter { it.isFile }?.sortedBy { it.path }?.toMutableList() ?: mutableListOf()

    /** Deletes the file, or the directory with everything in it. */
    fun delete(file: File?): Boolean = file != null && file.deleteRecursively()
}
