package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.content.Context
import com.cn.zenlerix.cloudrefersclassroom.utilts.switchfile.FileExtensionUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.switchfile.FileOpener
import com.tencent.smtt.sdk.QbSdk
import java.lang.ref.WeakReference

class QbSdkUtil() {

    /**
     * @param context  context
     * @param filePath 文件路径
     */
    fun openFile(context: Context, filePath: String) {
        // Office, PDF and text files open in the QbSdk file reader. Any other extension goes to
        // FileOpener.
        when (FileExtensionUtils.getLowerExtension(filePath)) {
            "doc", "pdf", "ppt", "txt", "xls", "docx", "pptx", "xlsx" -> {
                // 拼接 File Reader 参数
                val params: HashMap<String, String> = HashMap()
                // QbSdk.openFileReader reads these keys and values as exact strings, so their
                // spelling must stay as written.
                params["local"] = "true"
                params["entryId"] = "2"
                params["allowAutoDestory"] = "true"
                QbSdk.openFileReader(WeakReference(context).get(), filePath, params, null)
            }
            else -> {
                FileOpener.openFile(context, filePath)
            }
        }
    }


    companion object {
        val instance: QbSdkUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            QbSdkUtil()
        }
    }
}
