package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The bottom sheet that a study plan's answer card opens in.
 */
class MyBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)
