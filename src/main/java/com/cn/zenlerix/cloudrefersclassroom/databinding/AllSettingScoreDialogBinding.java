/*
 * Binds the all_setting_score_dialog layout, a LinearLayout root holding a QMUIRoundButton, an
 * ImageView, five SettingScoreView widgets and five TextViews. The score views and text views pair
 * up through the same five name stems: danxuan, duoxuan, jianda, panduan and tiankong. inflate
 * builds the tree and passes it to bind, which resolves twelve required children one by one. bind
 * creates the object only when none of them is missing. Callers read and update the widgets
 * through the public fields; the binding keeps no state beyond these references.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.SettingScoreView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class AllSettingScoreDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from R.id.btn_sure, the first lookup in bind. If it is missing, the error names it
     * before any other absent view.
     */
    @NonNull
    public final QMUIRoundButton btnSure;

    @NonNull
    public final ImageView ivFinish;

    /**
     * Each of the five SettingScoreView fields is found by an ID of the form score_ plus its stem.
     * The direct cast means the layout must declare SettingScoreView, or a subclass of it, for
     * every one.
     */
    @NonNull
    public final SettingScoreView scoreDanxuan;

    @NonNull
    public final SettingScoreView scoreDuoxuan;

    @NonNull
    public final SettingScoreView scoreJianda;

    @NonNull
    public final SettingScoreView scorePanduan;

    @NonNull
    public final SettingScoreView scoreTiankong;

    /**
     * The five TextView fields use IDs shaped like tv_danxuanCount, which mix underscores and
     * camel case. The field names drop the underscore.
     */
    @NonNull
    public final TextView tvDanxuanCount;

    @NonNull
    public final TextView tvDuoxuanCount;

    @NonNull
    public final TextView tvJiandaCount;

    @NonNull
    public final TextView tvPanduanCount;

    @NonNull
    public final TextView tvTiankongCount;

    /**
     * Private, so no binding can exist with a null view. bind passes the root and then the twelve
     * children in field order. Swapping two arguments of the same type would still compile but
     * would wire the wrong widgets.
     */
    private AllSettingScoreDialogBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIRoundButton btnSure, @NonNull ImageView ivFinish,
            @NonNull SettingScoreView scoreDanxuan, @NonNull SettingScoreView scoreDuoxuan,
            @NonNull SettingScoreView scoreJianda, @NonNull SettingScoreView scorePanduan,
            @NonNull SettingScoreView scoreTiankong, @NonNull TextView tvDanxuanCount,
            @NonNull TextView tvDuoxuanCount, @NonNull TextView tvJiandaCount,
            @NonNull TextView tvPanduanCount, @NonNull TextView tvTiankongCount) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.ivFinish = ivFinish;
        this.scoreDanxuan = scoreDanxuan;
        this.scoreDuoxuan = scoreDuoxuan;
        this.scoreJianda = scoreJianda;
        this.scorePanduan = scorePanduan;
        this.scoreTiankong = scoreTiankong;
        this.tvDanxuanCount = tvDanxuanCount;
        this.tvDuoxuanCount = tvDuoxuanCount;
        this.tvJiandaCount = tvJiandaCount;
        this.tvPanduanCount = tvPanduanCount;
        this.tvTiankongCount = tvTiankongCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllSettingScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllSettingScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, the root is inflated unattached and added to parent only on
        // request. That path needs a non-null parent.
        View root = inflater.inflate(R.layout.all_setting_score_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllSettingScoreDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field order: the button, the image, the five score views, then the five
        // count views. The first null records its ID and jumps past the constructor to the throw,
        // so later views are never searched.
        missingId: {
            QMUIRoundButton btnSure = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, R.id.btn_sure);
            if (btnSure == null) {
                id = R.id.btn_sure;
                break missingId;
            }

            ImageView ivFinish = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_finish);
            if (ivFinish == null) {
                id = R.id.iv_finish;
                break missingId;
            }

            SettingScoreView scoreDanxuan = (SettingScoreView) ViewBindings.findChildViewById(rootView,
                    R.id.score_danxuan);
            if (scoreDanxuan == null) {
                id = R.id.score_danxuan;
                break missingId;
            }

            SettingScoreView scoreDuoxuan = (SettingScoreView) ViewBindings.findChildViewById(rootView,
                    R.id.score_duoxuan);
            if (scoreDuoxuan == null) {
                id = R.id.score_duoxuan;
                break missingId;
            }

            SettingScoreView scoreJianda = (SettingScoreView) ViewBindings.findChildViewById(rootView,
                    R.id.score_jianda);
            if (scoreJianda == null) {
                id = R.id.score_jianda;
                break missingId;
            }

            SettingScoreView scorePanduan = (SettingScoreView) ViewBindings.findChildViewById(rootView,
                    R.id.score_panduan);
            if (scorePanduan == null) {
                id = R.id.score_panduan;
                break missingId;
            }

            SettingScoreView scoreTiankong = (SettingScoreView) ViewBindings.findChildViewById(rootView,
                    R.id.score_tiankong);
            if (scoreTiankong == null) {
                id = R.id.score_tiankong;
                break missingId;
            }

            // From here on, the casts are to TextView. A view of any TextView subclass under these
            // IDs, a Button for instance, still passes.
            TextView tvDanxuanCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_danxuanCount);
            if (tvDanxuanCount == null) {
                id = R.id.tv_danxuanCount;
                break missingId;
            }

            TextView tvDuoxuanCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_duoxuanCount);
            if (tvDuoxuanCount == null) {
                id = R.id.tv_duoxuanCount;
                break missingId;
            }

            TextView tvJiandaCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_jiandaCount);
            if (tvJiandaCount == null) {
                id = R.id.tv_jiandaCount;
                break missingId;
            }

            TextView tvPanduanCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_panduanCount);
            if (tvPanduanCount == null) {
                id = R.id.tv_panduanCount;
                break missingId;
            }

            TextView tvTiankongCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tiankongCount);
            if (tvTiankongCount == null) {
                id = R.id.tv_tiankongCount;
                break missingId;
            }

            // The root itself must be a LinearLayout; the twelve children were already cast as
            // they were found.
            return new AllSettingScoreDialogBinding((LinearLayout) rootView, btnSure, ivFinish,
                    scoreDanxuan, scoreDuoxuan, scoreJianda, scorePanduan, scoreTiankong,
                    tvDanxuanCount, tvDuoxuanCount, tvJiandaCount, tvPanduanCount, tvTiankongCount);
        }
        // For example, if only tv_panduanCount is absent, every earlier lookup succeeds and id
        // holds R.id.tv_panduanCount. The exception message then ends with that resource's full
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
