package utils

import android.content.Context
import androidx.viewbinding.ViewBinding

object AppUtils {
    /** The context of the screen that shows [binding]. */
    fun getContext(binding: ViewBinding): Context = binding.root.context
}
