/*
 * A minus/plus stepper around an editable number, inflated from setting_score_view inside a
 * rounded layout. Both buttons go through onClick, which reads the current text, steps it by one,
 * clamps it and writes it back. The minus button turns grey at 0 and regains its colour on
 * reaching 1.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class SettingScoreView extends QMUIRoundLinearLayout implements View.OnClickListener {

    /**
     * Refreshed from the text only on a button click; setScore and typing leave it unchanged until
     * then.
     */
    private int currentScore=0;
    private Context context;

    private TextView minusButton;

    private TextView plusButton;

    private EditText editCount;

    public SettingScoreView(Context context) {
        this(context,null);
    }

    public EditText getEditCount() {
        return editCount;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case  R.id.tv_down:
                // An empty field is first filled with the last stepped value so that parsing has a
                // number; with currentScore 0 that means 0.
                if (editCount.getText()==null|| TextUtils.isEmpty(editCount.getText())){
                    editCount.setText(String.valueOf(currentScore));
                }
                currentScore=Integer.valueOf(editCount.getText().toString().trim());
                currentScore--;
                // Floors at 0: from "0", 0 - 1 = -1 becomes 0 and the minus button turns grey.
                if (currentScore<=0){
                    currentScore=0;
                    minusButton.setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray));
                }
                editCount.setText(String.valueOf(currentScore));
                // Keeps the cursor at the end after the text is replaced.
                editCount.setSelection(editCount.getText().length());

                break;
            case R.id.tv_up:
                if (editCount.getText()==null||TextUtils.isEmpty(editCount.getText())){
                    editCount.setText(String.valueOf(currentScore));
                }
                currentScore=Integer.valueOf(editCount.getText().toString().trim());
                currentScore++;
                // Only the step from 0 to 1 restores the minus colour, so a grey minus button
                // stays grey if a value above 1 is typed and then stepped up.
                if (currentScore==1){
                    minusButton.setTextColor(ContextCompat.getColor(context, R.color.color_0099E7));
                }
                // Caps at 99: from "99", 99 + 1 = 100 is written back as 99. The minus step and
                // typed text have no upper cap.
                if (currentScore>=99){
                    currentScore=99;
                }
                editCount.setText(String.valueOf(currentScore));
                editCount.setSelection(editCount.getText().length());
                break;
        }
    }

    public void setScore(String score){
        editCount.setText(String.valueOf(score));
    }

    public SettingScoreView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public SettingScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.setting_score_view,this,true);

        minusButton=findViewById(R.id.tv_down);
        plusButton=findViewById(R.id.tv_up);
        editCount=findViewById(R.id.edit_count);

        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
    }
}
