/*
 * Hosts three text tabs inflated from a layout and tracks which one is selected, switching each
 * tab's arrow icon and text colour to match. Clicks go through onClick, which forwards the view to
 * the registered OnTabActionListener and then updates selectedStates, so a listener must be set
 * with setmOnClickListener before clicks change anything. Tab views are kept in tabViews keyed by
 * view id; the window attach and detach callbacks empty and refill this map, and getTextView and
 * clearSelectedTabs look tabs up through it.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cn.zenlerix.cloudrefersclassroom.R;

public class SelectTab extends LinearLayout implements View.OnClickListener {

    private TextView difficultyTab,knowledgePointTab,typeTab;

    private OnTabActionListener listener;
    //标签视图
    private SparseArray<TextView> tabViews;
    //选中状态
    private SparseBooleanArray selectedStates;

    private Drawable arrowUpDrawable;
    private Drawable arrowDownDrawable;
    private Drawable arrowSelectedDrawable;

    public SelectTab(Context context) {
        this(context,null);
    }

    /**
     * Shows the selected-state down arrow without touching the text colour, so the tab keeps
     * whatever colour it had.
     */
    private void setSelectedArrow(TextView textView){

        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,arrowSelectedDrawable,null);

    }

    /**
     * The up arrow and primary colour mark the tab that onClick has just made selected.
     */
    private void setActiveStyle(TextView textView){
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,arrowUpDrawable,null);
        textView.setTextColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));

    }

    private void setInactiveStyle(TextView textView){
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,arrowDownDrawable,null);
        textView.setTextColor(ContextCompat.getColor(getContext(),R.color.color_0C0C0C));

    }

    /**
     * Only restyles the tab; selectedStates is left as it was.
     */
    public void setKnowledgePointInactive(){

        setInactiveStyle(knowledgePointTab);
    }

    public void resetSelection(){
        clearSelectedTabs();
    }

    /**
     * Sets every selected entry to false and gives that tab the selected down arrow, leaving its
     * text colour unchanged. Calling put on a key that is already present replaces the value in
     * place, so the loop indices stay valid.
     */
    public void clearSelectedTabs(){

        for (int i = 0; i < selectedStates.size(); i++) {

            boolean isSelected = selectedStates.valueAt(i);
            if (isSelected){

                int viewId = selectedStates.keyAt(i);
                selectedStates.put(viewId, false);
                TextView textView = tabViews.get(viewId);
                // 清除状态
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,arrowSelectedDrawable,null);
            }
        }
    }


    /**
     * Returns the first tab marked selected in key order, or null when none is, such as before any
     * click or after clearSelectedTabs.
     */
    public TextView getTextView(){
        for (int i = 0; i < selectedStates.size(); i++) {
            boolean isSelected = selectedStates.valueAt(i);
            if (isSelected){
                int viewId = selectedStates.keyAt(i);
                return tabViews.get(viewId);
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {

        // Without a listener the click is ignored entirely, so no tab state changes.
        if (this.listener == null) {
            return;
        }
        listener.onClick(v);

        switch (v.getId()){

            // The knowledge point tab always becomes selected, even if it already was, and cancel
            // is still called after the other two tabs are reset.
            case R.id.tv_zhishidian:
                selectedStates.put(R.id.tv_zhishidian,true);
                setActiveStyle(knowledgePointTab);

                selectedStates.put(R.id.tv_tixing,false);
                selectedStates.put(R.id.tv_nandu,false);
                setInactiveStyle(typeTab);
                setInactiveStyle(difficultyTab);
                listener.cancel();

                break;
            case R.id.tv_tixing:
                // A second click on the selected type tab deselects it: cancel is called, and the
                // tab shows the selected down arrow while keeping the primary colour. Otherwise
                // the type tab becomes the only selected one. For example, with knowledge point
                // selected, a click on type turns knowledge point and difficulty inactive and type
                // active.
                if (selectedStates.get(R.id.tv_tixing)){
                    listener.cancel();
                    selectedStates.put(R.id.tv_tixing,false);
                    setSelectedArrow(typeTab);
                }else {
                    selectedStates.put(R.id.tv_tixing,true);
                    selectedStates.put(R.id.tv_zhishidian,false);
                    selectedStates.put(R.id.tv_nandu,false);
                    setInactiveStyle(knowledgePointTab);
                    setInactiveStyle(difficultyTab);
                    setActiveStyle(typeTab);
                }

                break;
            case R.id.tv_nandu:
                // Same toggle as the type tab, applied to the difficulty tab.
                if (selectedStates.get(R.id.tv_nandu)){
                    listener.cancel();
                    selectedStates.put(R.id.tv_nandu,false);
                    setSelectedArrow(difficultyTab);
                }else {
                    selectedStates.put(R.id.tv_nandu,true);
                    selectedStates.put(R.id.tv_zhishidian,false);
                    selectedStates.put(R.id.tv_tixing,false);
                    setInactiveStyle(knowledgePointTab);
                    setInactiveStyle(typeTab);
                    setActiveStyle(difficultyTab);
                }


                break;
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // This map is filled again by onAttachedToWindow when the view is attached again.
        tabViews.clear();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Refills the map emptied on detach. On the first attach this repeats the puts from
        // onFinishInflate, which just overwrite the same keys.
        tabViews.put(R.id.tv_zhishidian,knowledgePointTab);
        tabViews.put(R.id.tv_nandu,difficultyTab);
        tabViews.put(R.id.tv_tixing,typeTab);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        knowledgePointTab=findViewById(R.id.tv_zhishidian);
        typeTab=findViewById(R.id.tv_tixing);
        difficultyTab=findViewById(R.id.tv_nandu);

        difficultyTab.setOnClickListener(this);
        typeTab.setOnClickListener(this);
        knowledgePointTab.setOnClickListener(this);

        tabViews.put(R.id.tv_zhishidian,knowledgePointTab);
        tabViews.put(R.id.tv_nandu,difficultyTab);
        tabViews.put(R.id.tv_tixing,typeTab);
    }

    public void setmOnClickListener(OnTabActionListener listener){
        this.listener=listener;
    }

    public SelectTab(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SelectTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_select_tab,this,true);

        selectedStates =new SparseBooleanArray(3);
        tabViews =new SparseArray<>(3);

        arrowUpDrawable = ContextCompat.getDrawable(context, R.drawable.icon_zuheshijuan_up);//向上箭头
        arrowDownDrawable = ContextCompat.getDrawable(context, R.drawable.icon_zuheshijuan_down);//向下箭头
        arrowSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.icon_zuheshijuan_select_down);//选择状态的向下箭头

    }


    /**
     * onClick receives every tab click before the tab state changes. cancel is called when a tab
     * is deselected by a second click or when the knowledge point tab is chosen.
     */
    public interface OnTabActionListener {
        void onClick(View view);

        void cancel();
    }
}
