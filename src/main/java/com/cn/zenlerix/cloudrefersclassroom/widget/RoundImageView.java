/*
 * Clips an image view to a rounded rectangle whose four corner radii can each be set from XML. The
 * constructor reads the radii once, onSizeChanged stores the view size, and onDraw builds a clip
 * path from both before the image view draws its content inside it. When the view is too small for
 * the radii, it draws without any clip.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cn.zenlerix.cloudrefersclassroom.R;

public class RoundImageView extends AppCompatImageView {

    private float width;
    private float height;
    
    /**
     * A corner radius equal to this value counts as not set and is replaced by the shared default
     * radius.
     */
    private int unsetValue = 0;

    private int defaultRadius; // 默认圆角半径
    private int topLeftRadius; // 圆角半径-左上
    private int topRightRadius;// 圆角半径-右上
    private int bottomRightRadius;// 圆角半径-右下
    private int bottomLeftRadius;// 圆角半径-左下

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
        defaultRadius = (int) typedArray.getDimension(R.styleable.RoundImageView_riv_radius, 0);
        topLeftRadius = (int) typedArray.getDimension(R.styleable.RoundImageView_riv_topLeftRadius, 0);
        bottomLeftRadius = (int) typedArray.getDimension(R.styleable.RoundImageView_riv_bottomLeftRadius, 0);
        bottomRightRadius = (int) typedArray.getDimension(R.styleable.RoundImageView_riv_bottomRightRadius, 0);
        topRightRadius = (int) typedArray.getDimension(R.styleable.RoundImageView_riv_topRightRadius, 0);
        typedArray.recycle();
        // Any corner left at 0 takes riv_radius. With radius 8 and only topLeft 16 set, the top
        // left corner gets 16 and the other three get 8. A corner therefore cannot be made square
        // while riv_radius is non-zero.
        if (unsetValue==topLeftRadius){topLeftRadius=defaultRadius;}
        if (unsetValue==topRightRadius){topRightRadius=defaultRadius;}
        if (unsetValue==bottomRightRadius){bottomRightRadius=defaultRadius;}
        if (unsetValue==bottomLeftRadius){bottomLeftRadius=defaultRadius;}
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Each side needs room for the larger radius at each of its ends. With topLeft 10,
        // bottomLeft 4, topRight 6 and bottomRight 12, areaWidth is 10 + 12 = 22 and areaHeight is
        // 10 + 12 = 22.
        int areaWidth = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        int areaHeight = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        // 控件最小值必须大于或等于对角r之和，否则r无效
        if (width >= areaWidth && height >= areaHeight) {
            // Each corner is a quadratic curve whose control point is the corner itself, joining
            // the two points one radius away along the adjacent edges.
            Path path = new Path();

            // 左上角
            path.moveTo(topLeftRadius, 0);
            // 直线，右上方向
            path.lineTo(width - topRightRadius, 0);
            // 绘制右上圆弧
            path.quadTo(width, 0, width, topRightRadius);
            // 直线，右下方向
            path.lineTo(width, height - bottomRightRadius);
            // 绘制右下圆弧
            path.quadTo(width, height, width - bottomRightRadius, height);
            // 直线，左下方向
            path.lineTo(bottomLeftRadius, height);
            // 绘制左下圆弧
            path.quadTo(0, height, 0, height - bottomLeftRadius);
            // 直线，左上方向
            path.lineTo(0, topLeftRadius);
            // 绘制左上圆弧
            path.quadTo(0, 0, topLeftRadius, 0);

            // 生效裁剪
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }


}
