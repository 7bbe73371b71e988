/*
 * Opens a local file in another app through an ACTION_VIEW intent. The public openFile picks the
 * MIME type from the lowercased extension, while the View-based helpers pass a fixed type and take
 * the context from the view. Every path ends in the private openFile, which builds the intent and
 * shows a toast instead of throwing on failure.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.switchfile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import zfile.AppUtils

object FileOpener {
    /**
     * Opens the file in an app that takes its type, found from the extension; a type the system
     * doesn't know is offered to any app.
     */
    fun openFile(context: Context, filePath: String) {
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileExtensionUtils.getLowerExtension(filePath))
        openFile(filePath, mimeType ?: "*/*", context)
    }

    /**
     * 打开文件
     */
    private fun openFile(filePath: String, mimeType: String, context: Context) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // Needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Lets the receiving app read the content URI without storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //设置intent的data和Type属性。
                val data = FileProvider.getUriForFile(context, "com.cn.zenlerix.cloudrefersclassroom.fileProvider", File(filePath))
                intent.setDataAndType(data, mimeType)
            } else {
                intent.setDataAndType(Uri.fromFile(File(filePath)), mimeType)
            }

            // Throws ActivityNotFoundException when no app handles the type, which the catch turns
            // into the toast.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.showToast(context, "文件类型可能不匹配或找不到打开该文件类型的程序，打开失败")
        }
    }

    fun openWord(filePath: String, view: View) {
        val context = view.context
        openFile(filePath, "application/msword", context)
    }

    fun openPdf(filePath: String, view: View) {
        val context = view.context
        openFile(filePath, "application/pdf", context)
    }

    fun openPowerPoint(filePath: String, view: View) {
        val context = view.context
        openFile(filePath, "application/vnd.ms-powerpoint", context)
    }

    fun openText(filePath: String, view: View) {
        val context = view.context
        openFile(filePath, "text/plain", context)
    }

    fun openExcel(filePath: String, view: View) {
        val context = view.context
        openFile(filePath, "application/vnd.ms-excel", context)
    }

    fun openZip(filePath: String, view: View) {
        val context = view.context
        openFile(filePath, "application/x-zip-compressed", context)
    }
}
