/*
 * Builds Material shape appearances with equal rounded corners and turns a shape into an
 * outline-only MaterialShapeDrawable.
 */
@file:JvmName("ShapeDrawables")

package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.content.Context
import android.graphics.Paint
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * 创建四角均为圆角的 shapeappearance builder
 */
fun createRoundedShapeBuilder(cornerSize: Int): ShapeAppearanceModel.Builder {
    val rippleBuilder = ShapeAppearanceModel.Builder()
    rippleBuilder.setAllCorners(RoundedCornerTreatment())
    rippleBuilder.setAllCornerSizes(cornerSize.toFloat())
    return rippleBuilder
}

/**
 * Same as createRoundedShapeBuilder; sizes are taken in pixels, so 8 gives 8f on every corner.
 */
fun backgroundViewRadius(cornerSize: Int): ShapeAppearanceModel.Builder = createRoundedShapeBuilder(cornerSize)

/**
 * 根据 bgShape 创建描边背景
 */
fun createBackgroundDrawable(
    context: Context,
    bgShape: (Unit) -> ShapeAppearanceModel
): MaterialShapeDrawable {
    // The lambda takes Unit, so the caller supplies the shape model at creation time.
    val materialShapeDrawable = MaterialShapeDrawable(bgShape.invoke(Unit))
    materialShapeDrawable.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
    // The elevation overlay is initialised from the context's theme, and shadow compat mode is
    // forced on every API level.
    materialShapeDrawable.initializeElevationOverlay(context)
    // STROKE paints only the outline; no stroke width or color is set here.
    materialShapeDrawable.setPaintStyle(Paint.Style.STROKE)//描边
    return materialShapeDrawable
}
