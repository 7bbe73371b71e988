/*
 * Builds a compound view by inflating a fixed layout into this RelativeLayout and exposing its
 * text fields, bottom container and round button through getters, so a screen can fill in the
 * counts and wire up the button itself. All lookups happen once, in the three-argument
 * constructor, which the shorter constructors chain to.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ShoppingCartView extends RelativeLayout {
    private TextView tvDanxuan;
    private TextView tvTotal;
    private TextView tvDuoxuan;
    private TextView tvTiankong;

    private TextView mTvShiTiShu;
    private RelativeLayout relativeBottom;
    private QMUIRoundButton btnItemPreview;

    public ShoppingCartView(Context context) {
        this(context, null);
    }

    /**
     * Each getter returns the reference found in the constructor; it is null if the inflated
     * layout has no view with the matching id.
     */
    public QMUIRoundButton getBtn_item_preview() {
        return btnItemPreview;
    }

    public RelativeLayout getRelative_bottom() {
        return relativeBottom;
    }

    public TextView getTv_danxuan() {
        return tvDanxuan;
    }

    public TextView getTv_duoxuan() {
        return tvDuoxuan;
    }

    public TextView getTv_tiankong() {
        return tvTiankong;
    }

    public TextView getTv_total() {
        return tvTotal;
    }

    public TextView getmTvShiTiShu() {
        return mTvShiTiShu;
    }

    public ShoppingCartView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ShoppingCartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's children become children of this view and rootView
        // refers to this view; the lookups below therefore search its own children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.shopping_card_view,this,true);
        tvDanxuan=rootView.findViewById(R.id.tv_danxuan);
        tvTotal=rootView.findViewById(R.id.tv_total);
        tvDuoxuan=rootView.findViewById(R.id.tv_duoxuan);
        tvTiankong=rootView.findViewById(R.id.tv_tiankong);
        mTvShiTiShu=rootView.findViewById(R.id.mTvShiTiShu);
        relativeBottom=rootView.findViewById(R.id.relative_bottom);
        btnItemPreview=rootView.findViewById(R.id.btn_item_preview);
    }
}
