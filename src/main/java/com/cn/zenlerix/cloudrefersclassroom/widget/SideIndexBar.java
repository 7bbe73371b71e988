/*
 * Draws a vertical column of index letters, highlights the one under the finger, mirrors it in an
 * optional preview button and reports it to a listener. The default listener, installed in init,
 * scans sourceDatas for the first entry whose first word equals the touched letter and scrolls
 * layoutManager so that entry sits at the top. onSizeChanged derives a shared row height that both
 * onDraw and onTouchEvent use, so drawn rows and hit rows line up. Scrolling needs both
 * setSourceDatas and setLayoutManager to have been called; without them touches still highlight
 * but nothing scrolls.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherKnowledgeEntity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SideIndexBar extends View {
    /**
     * 28 labels in draw order, from "#" at the top to "★" at the bottom; row index i maps straight
     * to entry i.
     */
    private static final String[] INDEX_LETTERS = new String[]{
            "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "★"
    };

    private List<String> items;
    private float itemHeight;
    private float startOffset;
    private int textSize;
    private Paint normalPaint;
    private int normalColor;
    private Paint selectedPaint;
    private int selectedColor;
    /**
     * -1 means no row is highlighted; onTouchEvent resets it on release or cancel.
     */
    private int selectedIndex=-1;

    private QMUIRoundButton previewButton;
    private int viewWidth;
    private int viewHeight;
    private int navigationBarHeight;

    /**
     * 字母列表数据源
     */
    private List<TeacherKnowledgeEntity.LedgeListBean> sourceDatas;

    /**
     * recyclerview布局管理器
     */
    private LinearLayoutManager layoutManager;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    private OnIndexChangedListener listener;

    /**
     * 滑动助手接口
     */
    public interface OnIndexChangedListener {
        void onIndexChanged(String word, int position);
    }

    /**
     * Returns the index of the first entry whose first word equals word, or -1 for a null or empty
     * list, an empty word or no match. For first words A, A, B, the word B gives 2.
     */
    private int findPositionByWord(String word) {
        if(sourceDatas == null || sourceDatas.isEmpty()) {
            return -1;
        }
        if(TextUtils.isEmpty(word)) {
            return -1;
        }
        for(int i = 0 ; i < sourceDatas.size() ; i ++) {
            if(word.equals(sourceDatas.get(i).getFirstWord())) {
                return i;
            }
        }
        return -1;
    }

    public SideIndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SideIndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);

    }


    private void init(Context context, AttributeSet attrs) {
        items=new ArrayList<>();
        items.addAll(Arrays.asList(INDEX_LETTERS));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SideIndexBar);
        textSize = a.getDimensionPixelSize(R.styleable.SideIndexBar_sib_textSize, 10);
        normalColor = a.getColor(R.styleable.SideIndexBar_sib_normalColor, Color.BLACK);
        selectedColor = a.getColor(R.styleable.SideIndexBar_sib_selectedColor, Color.RED);
        a.recycle();
        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setTextSize(textSize);
        normalPaint.setColor(normalColor);
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setTextSize(textSize);
        selectedPaint.setColor(selectedColor);

        // Default listener; calling setOnIndexChangedListener later replaces it, and the scrolling
        // goes with it.
        setOnIndexChangedListener(new OnIndexChangedListener() {
            @Override
            public void onIndexChanged(String word, int position) {
                if(layoutManager == null) {
                    return;
                }
                int index = findPositionByWord(word);
                if(index != -1) {
                    layoutManager.scrollToPositionWithOffset(index,0);
                }
            }
        });
    }

    /**
     * 设置OnIndexChangedListener接口
     */
    public SideIndexBar setOnIndexChangedListener(OnIndexChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public SideIndexBar setPreviewButton(QMUIRoundButton previewButton) {
        this.previewButton = previewButton;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i <items.size(); i++) {
            String text = items.get(i);
            Paint.FontMetrics fontMetrics = normalPaint.getFontMetrics();
            // Centres text in a row: half the row height plus half the font height, minus the
            // descent. With itemHeight 31, top -14 and bottom 4 the baseline is 15.5 + 9 - 4 =
            // 20.5 from the row top.
            float textCenterVerticalBaselineY = itemHeight / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;//文字基于该行的中心线的baseLine Y值
            float offsetX = (viewWidth - normalPaint.measureText(text))/2;//文字X坐标
            canvas.drawText(text, offsetX, textCenterVerticalBaselineY + itemHeight * i, i == selectedIndex ? selectedPaint : normalPaint);//书写文字
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //可绘制宽度
        this.viewWidth = getWidth();

        //底部导航栏隐藏调用比较奇葩,所以此处单独处理
        if (Math.abs(h - oldh) == navigationBarHeight) {
            this.viewHeight = h;
        } else {
            this.viewHeight = Math.max(getHeight(), oldh);
        }

        // 单个Item的高度，上下两边共留出4个Item的空白
        itemHeight = viewHeight / (INDEX_LETTERS.length + 4);
        // 开始的偏移量
        startOffset = (viewHeight - itemHeight * items.size()) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Called for every touch event, including each MOVE.
        performClick();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                int size = items.size();
                //计算当前触摸位置的索引
                int index = (int) (y / itemHeight);
                //边界判断
                if (index < 0) {
                    index = 0;
                } else if (index >= size) {
                    index = size - 1;
                }
                if (listener != null && index >= 0 && index < size) {
                    // Fires only when the row changes, so moving within one row neither repeats
                    // the callback nor scrolls again.
                    if (index != selectedIndex) {
                        selectedIndex = index;
                        if(previewButton != null) {
                            previewButton.setVisibility(VISIBLE);
                            previewButton.setText(items.get(selectedIndex));
                        }
                        listener.onIndexChanged(items.get(index), index);
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                selectedIndex = -1;
                if(previewButton != null) {
                    previewButton.setVisibility(GONE);
                }
                invalidate();
                break;
        }
        // Consuming every event keeps MOVE, UP and CANCEL coming to this view after DOWN.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Pixel height compared against size changes in onSizeChanged; 0 until set.
     */
    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
    }

    /**
     * The list is held by reference; findPositionByWord reads it at each index change.
     */
    public void setSourceDatas(List<TeacherKnowledgeEntity.LedgeListBean> sourceDatas) {
        this.sourceDatas = sourceDatas;
    }
}
