package com.cn.zenlerix.cloudrefersclassroom.utilts.switchfile

import com.cn.zenlerix.cloudrefersclassroom.utilts.fileExtension
import java.util.Locale

object FileExtensionUtils {
    /**
     * 功能描述：判断文件后缀
     *
     * @param filePath 文件全路径
     * @return 小写的文件后缀
     */
    @JvmStatic
    fun getLowerExtension(filePath: String): String {
        // A fixed locale keeps the lowercased extension independent of the device's default
        // locale.
        // fileExtension keeps the dot (".PDF"); the callers compare and build names without it.
        return filePath.fileExtension.removePrefix(".").lowercase(Locale.CHINA)
    }
}
