/*
 * Parcelable holder of three Double rates; none has a default, so each must be given.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalcProgressRule(
	val audioRate: Double,
	val docPageRatio: Double,
	val schemaParamVal: Double
) : Parcelable
