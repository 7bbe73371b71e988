/*
 * Shows a centred dialog where a score per question is entered for five question types, each shown
 * next to the number of questions of that type. The caller sets the counts, any previous scores
 * and a confirm listener before the dialog is created, because initView reads them once when
 * BaseDialog builds the dialog. On confirm, the five entered values are read back and the confirm
 * is refused if any is blank. Otherwise the values go into a map keyed by type code, leaving out
 * zero scores, and that map and the weighted total go to the listener before the dialog closes.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.utilts.ClickFilter;
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils;
import com.cn.zenlerix.cloudrefersclassroom.widget.SettingScoreView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.HashMap;
import java.util.Locale;

public class AllSettintScoreDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Question counts per type. Each is used only as the number shown in brackets and as the
     * multiplier in the total, and stays 0 if its setter is never called.
     */
    private int singleCount;//单选题数量
    private int multiCount;//多选题数量
    private int fillCount;//填空题数量
    private int judgeCount;//判断题数量
    private int shortAnswerCount;//简答题数量
    private SettingScoreView singleScoreView, multiScoreView, judgeScoreView, fillScoreView, shortAnswerScoreView;
    /**
     * Optional. When it is null, confirm still closes the dialog, but nothing receives the scores
     * or the total.
     */
    private OnScoreConfirmListener confirmListener;
    //题型 -> 分数：1单选 2多选 3判断 4填空 5简答
    private HashMap<Integer,String> scores;


    public static AllSettintScoreDialog newInstance(){
        return new AllSettintScoreDialog();
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(requireContext()).inflate(R.layout.all_setting_score_dialog,null);
    }

    @Override
    protected void initView(Dialog dialog) {
        dialog.findViewById(R.id.iv_finish).setOnClickListener(this);
        dialog.findViewById(R.id.btn_sure).setOnClickListener(this);
        singleScoreView = dialog.findViewById(R.id.score_danxuan);
        multiScoreView = dialog.findViewById(R.id.score_duoxuan);
        judgeScoreView = dialog.findViewById(R.id.score_panduan);
        fillScoreView = dialog.findViewById(R.id.score_tiankong);
        shortAnswerScoreView = dialog.findViewById(R.id.score_jianda);
        TextView singleTv = dialog.findViewById(R.id.tv_danxuanCount);
        // Each count is shown as for example "(12)". The counts must be set before the dialog is
        // created, since these labels are written only here and later setter calls do not refresh
        // them.
        singleTv.setText(String.format(Locale.SIMPLIFIED_CHINESE,"(%d)",singleCount));
        TextView multiTv = dialog.findViewById(R.id.tv_duoxuanCount);
        multiTv.setText(String.format(Locale.SIMPLIFIED_CHINESE,"(%d)",multiCount));
        TextView judgeTv = dialog.findViewById(R.id.tv_panduanCount);
        judgeTv.setText(String.format(Locale.SIMPLIFIED_CHINESE,"(%d)",judgeCount));
        TextView shortTv = dialog.findViewById(R.id.tv_jiandaCount);
        shortTv.setText(String.format(Locale.SIMPLIFIED_CHINESE,"(%d)",shortAnswerCount));
        TextView fillTv = dialog.findViewById(R.id.tv_tiankongCount);
        fillTv.setText(String.format(Locale.SIMPLIFIED_CHINESE,"(%d)",fillCount));
        // With no preset map, an empty one is kept and every score view keeps its own default.
        // Otherwise only the type codes present in the map are written into their views, so a type
        // missing from the map keeps the view's default.
        if (null == scores) {
            scores = new HashMap<>(5);
        }else{
            if (null != scores.get(1)) {
                singleScoreView.setScore(scores.get(1));
            }
            if (null != scores.get(2)) {
                multiScoreView.setScore(scores.get(2));

            }
            if (null != scores.get(3)) {
                judgeScoreView.setScore(scores.get(3));

            }
            if (null != scores.get(4)) {
                fillScoreView.setScore(scores.get(4));

            }
            if (null != scores.get(5)) {
                shortAnswerScoreView.setScore(scores.get(5));

            }

        }
    }

    @Override
    protected int getDialogWidth() {
        return QMUIDisplayHelper.dp2px(requireContext(),318);
    }

    public void setSingleCount(int singleCount) {
        this.singleCount = singleCount;
    }

    public void setMultiCount(int multiCount) {
        this.multiCount = multiCount;
    }

    public void setShortAnswerCount(int shortAnswerCount) {
        this.shortAnswerCount = shortAnswerCount;
    }

    public void setJudgeCount(int judgeCount) {
        this.judgeCount = judgeCount;
    }

    public void setFillCount(int fillCount) {
        this.fillCount = fillCount;
    }

    public void setConfirmListener(OnScoreConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * The map is stored as given and read only in initView. The confirm path hands the listener a
     * newly built map rather than changing this one.
     */
    public void setScores(HashMap<Integer, String> scores) {
        this.scores = scores;
    }


    public interface OnScoreConfirmListener{
        void onConfirm(HashMap<Integer,String> hashMap,int totalScore);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_finish:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_sure:
                // A rejected click returns before any field is read, so the dialog stays open.
                if (!ClickFilter.isValidClick()) {
                    return;
                }
                String singleStr = singleScoreView.getEditCount().getText().toString().trim();
                String multiStr = multiScoreView.getEditCount().getText().toString().trim();
                String judgeStr = judgeScoreView.getEditCount().getText().toString().trim();
                String shortStr = shortAnswerScoreView.getEditCount().getText().toString().trim();
                String fillStr = fillScoreView.getEditCount().getText().toString().trim();
                // A blank field blocks the confirm and keeps the dialog open, while 0 is accepted.
                // Every type must therefore be filled in, even one with no questions.
                if (TextUtils.isEmpty(singleStr) || TextUtils.isEmpty(multiStr) || TextUtils.isEmpty(judgeStr)
                        || TextUtils.isEmpty(shortStr)
                        || TextUtils.isEmpty(fillStr)) {
                    ToastUtils.showShort("请检查是否有题型没有设置分数，请设置！");
                    return;
                }
                // Keys follow the type codes 1 single, 2 multi, 3 judge, 4 fill, 5 short answer. A
                // value that is exactly "0" is left out, so the listener sees only the types that
                // carry points.
                HashMap<Integer, String> scoreMap = new HashMap<>(5);
                if (!TextUtils.equals("0", singleStr)) {
                    scoreMap.put(1, singleStr);
                }
                if (!TextUtils.equals("0", multiStr)) {
                    scoreMap.put(2, multiStr);
                }
                if (!TextUtils.equals("0", fillStr)) {
                    scoreMap.put(4, fillStr);
                }
                if (!TextUtils.equals("0", judgeStr)) {
                    scoreMap.put(3, judgeStr);
                }
                if (!TextUtils.equals("0", shortStr)) {
                    scoreMap.put(5, shortStr);
                }
                if (confirmListener != null) {
                    // Every field must parse as an int at this point. Example: single 2 × 10
                    // questions, multi 3 × 5, judge 1 × 10, short answer 10 × 2 and fill 2 × 5
                    // give 20 + 15 + 10 + 20 + 10 = 75. Types scored 0 add nothing, so the total
                    // agrees with the map.
                    int totalScore = Integer.parseInt(singleStr) * singleCount + Integer.parseInt(multiStr) * multiCount + Integer.parseInt(judgeStr) * judgeCount
                            + Integer.parseInt(shortStr) * shortAnswerCount + Integer.parseInt(fillStr) * fillCount;
                    confirmListener.onConfirm(scoreMap, totalScore);
                }
                dismissAllowingStateLoss();
                break;
        }
    }
}
