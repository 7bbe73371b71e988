package zfile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.OpenableColumns
import android.widget.Toast
import com.cn.zenlerix.cloudrefersclassroom.other.FileHandlerFactory
import com.cn.zenlerix.cloudrefersclassroom.other.GlideImageLoader
import com.cn.zenlerix.cloudrefersclassroom.utilts.switchfile.ZFileUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.switchfile.content.ZFileBean
import java.io.File

/**
 * The file picker of the homework screens: one shared builder, configured per call and started for
 * a result; the picking itself is the system's document picker, and each picked document is
 * copied into the app's cache so that it can be uploaded by path.
 */
object AppUtils {
    private val builder = ZFileBuilder()

    fun zFileBuilder(): ZFileBuilder = builder

    fun zFileConfiguration(): ZFileConfiguration = ZFileConfiguration()

    /** The configuration last handed to the builder; its authority names the app's FileProvider. */
    fun getProviderConfig(): ZFileConfiguration = builder.configuration

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

class ZFileConfiguration {
    var needLongClick = true
    var onlyFolder = false
    var sortordBy = 0
    var sortord = 0
    var boxStyle = 1
    var filePath = ""
    var authority = ""
}

class ZFileBuilder {
    private var fileHandler: FileHandlerFactory? = null
    private var imageLoader: GlideImageLoader? = null
    var configuration = ZFileConfiguration()
        private set

    fun setFileHandler(handler: FileHandlerFactory) = apply { fileHandler = handler }

    fun setImageLoader(loader: GlideImageLoader) = apply { imageLoader = loader }

    fun setConfiguration(configuration: ZFileConfiguration) = apply { this.configuration = configuration }

    fun start(activity: Activity) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !configuration.onlyFolder)
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * The picked files of a result from start(), or null for any other result.
     */
    fun parseResult(requestCode: Int, resultCode: Int, data: Intent?): List<ZFileBean>? {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) return null
        val uris = data.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
            ?: listOfNotNull(data.data)
        val context = com.cn.zenlerix.cloudrefersclassroom.BaseApplication.getAppContext()
        val dir = File(context.cacheDir, "picked").apply { mkdirs() }
        return uris.mapNotNull { uri ->
            // The provider's display name, else the address's last segment (often an opaque id)
            val name = (context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment)
                ?.substringAfterLast('/') ?: return@mapNotNull null
            val file = File(dir, name)
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                ?: return@mapNotNull null
            ZFileBean(file.name, file.absolutePath, ZFileUtil.formatFileSize(file.length()), file.length())
        }
    }

    fun clear() {
        fileHandler = null
        imageLoader = null
        configuration = ZFileConfiguration()
    }

    companion object {
        const val REQUEST_CODE = 0x1001
    }
}
