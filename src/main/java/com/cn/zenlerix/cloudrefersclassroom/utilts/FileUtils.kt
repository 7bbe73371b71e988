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
}
