package utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import java.io.File

object AppUtils {
    private var loaderManager: FileLoaderManager? = null

    /** The context of the screen that shows [binding]. */
    fun getContext(binding: ViewBinding): Context = binding.root.context

    /** The extension of [filePath] after its last dot, as written; "" when the name has none. */
    fun getFileExtension(filePath: String): String =
        filePath.substringAfterLast('/').substringAfterLast('.', "")

    /** Sets up the loader that [loaderManager] hands out; called before a file is shown. */
    fun initFileLoader(context: Context) {
        if (loaderManager == null) loaderManager = FileLoaderManager(context.applicationContext)
    }

    fun loaderManager(): FileLoaderManager = loaderManager!!

    fun toFileUri(path: String): Uri = Uri.fromFile(File(path))
}

/** Draws a file of this device into a view (the file viewers' pictures). */
class FileLoaderManager(private val context: Context) {
    fun fileLoadListener(): FileLoaderManager = this

    fun load(view: ImageView, uri: Uri) {
        Glide.with(context).load(uri).into(view)
    }
}
