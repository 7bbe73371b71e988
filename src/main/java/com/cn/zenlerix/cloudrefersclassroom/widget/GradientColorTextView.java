/*
 * A TextView whose text can be painted with a vertical two-colour gradient; applyGradient puts the
 * shader on the text paint, and normal TextView drawing then uses it.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientColorTextView extends AppCompatTextView {

    public GradientColorTextView(Context context) {
        this(context, null);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 添加渐变色
     */
    public void applyGradient() {
        // The span runs from y 0 to one text size, and CLAMP holds the end colour beyond it; the
        // span is fixed here, so call this after setting the text size.
        Shader shader = new LinearGradient(0, 0, 0, getPaint().getTextSize(),
                Color.parseColor("#FA955D"),
                Color.parseColor("#FE6B61"),
                Shader.TileMode.CLAMP);
        getPaint().setShader(shader);
        invalidate();
    }
}
