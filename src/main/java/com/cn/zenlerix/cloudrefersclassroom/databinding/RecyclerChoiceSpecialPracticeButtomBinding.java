/*
 * Gives typed access to the views of the recycler_choice_special_practice_buttom layout, whose
 * root is a LinearLayout. inflate creates the layout, attaches it if asked and hands it to bind.
 * bind casts the root, then looks up five required children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Any instance that is returned has
 * every field set.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;

public final class RecyclerChoiceSpecialPracticeButtomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the root view itself, not a child, so layout and getRoot refer to the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final TextView closeAnalysisText;

    @NonNull
    public final TextView closeKnowledgeText;

    @NonNull
    public final HtmlTextView analysisHtml;

    @NonNull
    public final TextView knowledgeText;

    private RecyclerChoiceSpecialPracticeButtomBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layout, @NonNull TextView answerText,
            @NonNull TextView closeAnalysisText, @NonNull TextView closeKnowledgeText,
            @NonNull HtmlTextView analysisHtml, @NonNull TextView knowledgeText) {
        this.rootView = rootView;
        this.layout = layout;
        this.answerText = answerText;
        this.closeAnalysisText = closeAnalysisText;
        this.closeKnowledgeText = closeKnowledgeText;
        this.analysisHtml = analysisHtml;
        this.knowledgeText = knowledgeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerChoiceSpecialPracticeButtomBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerChoiceSpecialPracticeButtomBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, since inflating with true would return the parent and
        // not this layout's root; attaching happens below instead.
        View root = inflater.inflate(R.layout.recycler_choice_special_practice_buttom, parent, false);
        // A null parent with attachToParent true throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerChoiceSpecialPracticeButtomBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException instead of a missing-ID message.
        LinearLayout layout = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.tv_answer;
            TextView answerText = ViewBindings.findChildViewById(rootView, id);
            if (answerText == null) {
                break missingId;
            }

            // The IDs here do not match the field names, for example tv_close_shitifenxi feeds
            // closeAnalysisText; edit bind together with the layout.
            id = R.id.tv_close_shitifenxi;
            TextView closeAnalysisText = ViewBindings.findChildViewById(rootView, id);
            if (closeAnalysisText == null) {
                break missingId;
            }

            id = R.id.tv_close_zhishidain;
            TextView closeKnowledgeText = ViewBindings.findChildViewById(rootView, id);
            if (closeKnowledgeText == null) {
                break missingId;
            }

            id = R.id.tv_shiTiFenXi;
            HtmlTextView analysisHtml = ViewBindings.findChildViewById(rootView, id);
            if (analysisHtml == null) {
                break missingId;
            }

            id = R.id.tv_zhishidian;
            TextView knowledgeText = ViewBindings.findChildViewById(rootView, id);
            if (knowledgeText == null) {
                break missingId;
            }

            // The root is cast again here and passed both as rootView and as layout.
            return new RecyclerChoiceSpecialPracticeButtomBinding((LinearLayout) rootView, layout,
                    answerText, closeAnalysisText, closeKnowledgeText, analysisHtml, knowledgeText);
        }
        // id still holds the last ID tried, which is the one that was absent, so the message names
        // exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
