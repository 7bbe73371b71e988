package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *
 *@Description:商品信息
 */
@Parcelize
data class GoodsInfoEntity(
    val activityId: Int,
    val activityPrice: Double,
    val goodsType: String,
    val groupPrice: Double,
    val groupPersonNum: Int,
    val id: Int,
    val isShow: Int,
    val mark: String,
    val name: String,
    val objId: Int,
    val ownId: Int,
    val ownType: String,
    val status: String,
    val unitPrice: Double
) : Parcelable
