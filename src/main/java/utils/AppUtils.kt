package utils

import android.content.Context
import androidx.fragment.app.Fragment

object AppUtils {
    fun getContext(fragment: Fragment): Context = fragment.requireContext()
}
