/*
 * Builds a vertical, centred pair of an image above a line of text, both created in code. The
 * three-argument constructor reads image, text and text colour resource ids from the XML attribute
 * set by name and stores them in fields. setupViews then applies those ids to the two child views
 * and adds them. An id of zero means the attribute was absent or was not a resource reference, and
 * each setter has its own fallback for it.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class ImageTextView extends LinearLayout {
    private ImageView imageView = null;
    private TextView textView = null;
    private int imageRes;
    private int textRes;
    private int textColorRes;

    public ImageTextView(Context context) {
        this(context, null);
    }

    public ImageTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        if(imageView == null){
            imageView = new ImageView(context);
        }

        if(textView == null){
            textView = new TextView(context);
        }

        // With no attribute set every id stays 0, so the children get only the defaults.
        if(attrs == null){
            setupViews();
            return;
        }

        // Attributes are matched by plain name in any namespace. getAttributeResourceValue returns
        // the referenced resource id, or 0 when the value is a literal such as a raw string or
        // colour, so literal values are ignored.
        int count = attrs.getAttributeCount();
        for(int i=0; i<count; i++){
            String name = attrs.getAttributeName(i);
            switch (name){
                case "image":
                    imageRes = attrs.getAttributeResourceValue(i, 0);
                    break;
                case "text":
                    textRes = attrs.getAttributeResourceValue(i, 0);
                    break;
                case "textColor":
                    textColorRes = attrs.getAttributeResourceValue(i, 0);
                    break;
            }
        }



        setupViews();
    }

    /**
     * 初始化子View，设置属性值
     */
    private void setupViews(){
        if(textRes != 0){
            setText(textRes);
        }
        // Padding is in pixels, and setTextSize with no unit is in scaled pixels.
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(10, 15, 10, 0);
        textView.setTextSize(12);
        setTextColor(textColorRes);
        setImgResource(imageRes);

        // Adding the image first places it above the text in this vertical layout.
        addView(imageView);
        addView(textView);
    }

    /**
     * set图片资源
     * @param res
     */
    private void setImgResource(int res){
        if(res == 0){
            imageView.setImageResource(0);
        }else {
            imageView.setImageResource(res);
        }
    }

    /**
     * 设置文本的颜色
     * @param res
     */
    private void setTextColor(int res){
        // Zero falls back to black; any other value must be a colour resource id.
        if(res == 0){
            textView.setTextColor(Color.BLACK);
        }else{
            textView.setTextColor(getResources().getColor(res));
        }
    }

    /**
     * 设置文本
     * @param res
     */
    public void setText(int res){
        // Takes a string resource id and can be called after construction to replace the text set
        // from XML.
        textView.setText(res);
    }
}
