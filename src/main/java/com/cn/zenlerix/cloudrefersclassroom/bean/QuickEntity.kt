/*
 * Generic holder for a nullable View, a nullable position and a nullable item of type T.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.view.View

class QuickEntity<T> constructor(
    val view: View?,
    val position: Int?,
    val entity: T?
)
