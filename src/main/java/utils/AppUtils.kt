package utils

import android.content.Context
import androidx.viewbinding.ViewBinding

object AppUtils {
    /** The context of the screen that shows [binding]. */
    fun getContext(binding: ViewBinding): Context = binding.root.context

    /** The extension of [filePath] after its last dot, as written; "" when the name has none. */
    fun getFileExtension(filePath: String): String =
        filePath.substringAfterLast('/').substringAfterLast('.', "")
}
