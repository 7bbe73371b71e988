/*
 * Gives typed access to the views of the recycler_card_detail_short_answer_quesion_item layout,
 * whose root is a NestedScrollView. A caller either calls inflate, which inflates the layout,
 * optionally adds it to a parent and then passes the root to bind, or calls bind directly on a
 * view it already holds. bind looks up twelve required child views by ID in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. Every field is therefore
 * non-null on any instance that is returned, and none can be reassigned afterwards.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.RotateTextView;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;

/**
 * 简答题
 */
public final class RecyclerCardDetailShortAnswerQuesionItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a NestedScrollView so
     * callers need no cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final HtmlTextView btnAnswer;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final HtmlTextView editShortText;

    /**
     * Read from R.id.tv_analysis, while analysisText below comes from tv_analysis_text; the field
     * names do not follow the IDs, so check bind before renaming a view in the layout.
     */
    @NonNull
    public final HtmlTextView analysisHtml;

    @NonNull
    public final TextView analysisText;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final TextView myAnswerText;

    @NonNull
    public final HtmlTextView nameText;

    @NonNull
    public final TextView questionAnalysisText;

    /**
     * The lookup in bind casts the found view to RotateTextView, so the layout must declare that
     * class for tv_score or bind throws ClassCastException.
     */
    @NonNull
    public final RotateTextView scoreText;

    @NonNull
    public final View lineView;

    @NonNull
    public final View underlineView;

    /**
     * Private, so instances come only from bind, and only after every lookup has succeeded.
     */
    private RecyclerCardDetailShortAnswerQuesionItemBinding(@NonNull NestedScrollView rootView,
            @NonNull HtmlTextView btnAnswer, @NonNull RelativeLayout contentLayout,
            @NonNull HtmlTextView editShortText, @NonNull HtmlTextView analysisHtml,
            @NonNull TextView analysisText, @NonNull TextView answerText,
            @NonNull TextView myAnswerText, @NonNull HtmlTextView nameText,
            @NonNull TextView questionAnalysisText, @NonNull RotateTextView scoreText,
            @NonNull View lineView, @NonNull View underlineView) {
        this.rootView = rootView;
        this.btnAnswer = btnAnswer;
        this.contentLayout = contentLayout;
        this.editShortText = editShortText;
        this.analysisHtml = analysisHtml;
        this.analysisText = analysisText;
        this.answerText = answerText;
        this.myAnswerText = myAnswerText;
        this.nameText = nameText;
        this.questionAnalysisText = questionAnalysisText;
        this.scoreText = scoreText;
        this.lineView = lineView;
        this.underlineView = underlineView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerCardDetailShortAnswerQuesionItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is built without layout params from any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerCardDetailShortAnswerQuesionItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when the caller asked to attach, because
        // inflating with true would return the parent and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.recycler_card_detail_short_answer_quesion_item, parent, false);
        // Attaching by hand needs a non-null parent; a null parent with true throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerCardDetailShortAnswerQuesionItemBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block and skips the return, so control reaches the throw below
        // with id still holding the ID that was not found.
        missingId: {
            // id is set before each lookup so that, after a break, it names the view that failed
            // and not the previous one.
            id = R.id.btn_answer;
            HtmlTextView btnAnswer = ViewBindings.findChildViewById(rootView, id);
            if (btnAnswer == null) {
                break missingId;
            }

            id = R.id.content_layout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.edit_short_text;
            HtmlTextView editShortText = ViewBindings.findChildViewById(rootView, id);
            if (editShortText == null) {
                break missingId;
            }

            id = R.id.tv_analysis;
            HtmlTextView analysisHtml = ViewBindings.findChildViewById(rootView, id);
            if (analysisHtml == null) {
                break missingId;
            }

            id = R.id.tv_analysis_text;
            TextView analysisText = ViewBindings.findChildViewById(rootView, id);
            if (analysisText == null) {
                break missingId;
            }

            id = R.id.tv_answer_text;
            TextView answerText = ViewBindings.findChildViewById(rootView, id);
            if (answerText == null) {
                break missingId;
            }

            id = R.id.tv_my_answer;
            TextView myAnswerText = ViewBindings.findChildViewById(rootView, id);
            if (myAnswerText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            HtmlTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_question_analysis;
            TextView questionAnalysisText = ViewBindings.findChildViewById(rootView, id);
            if (questionAnalysisText == null) {
                break missingId;
            }

            id = R.id.tv_score;
            RotateTextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.view_line;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.view_underline;
            View underlineView = ViewBindings.findChildViewById(rootView, id);
            if (underlineView == null) {
                break missingId;
            }

            // The root must itself be a NestedScrollView, otherwise this cast throws
            // ClassCastException even when all children were found.
            return new RecyclerCardDetailShortAnswerQuesionItemBinding((NestedScrollView) rootView,
                    btnAnswer, contentLayout, editShortText, analysisHtml, analysisText,
                    answerText, myAnswerText, nameText, questionAnalysisText, scoreText, lineView,
                    underlineView);
        }
        // For example, if tv_analysis is missing, the message ends with the full resource name in
        // the form package:id/tv_analysis.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
