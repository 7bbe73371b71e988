package com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

/**
 * Called with an image's source when the image inside the HTML text is tapped.
 */
fun interface HtmlClickListener {
    fun onLinkClick(url: String?, view: View?)
}

/**
 * A TextView that shows HTML (question stems, answers, notices). Images are drawn by the given
 * ImageGetter; with a click listener, tapping an image hands its source to the listener.
 */
class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    @JvmOverloads
    fun setHtml(html: String?, imageGetter: Html.ImageGetter? = null, clickListener: HtmlClickListener? = null) {
        val spanned = SpannableStringBuilder(Html.fromHtml(html.orEmpty(), Html.FROM_HTML_MODE_LEGACY, imageGetter, null))
        // Html ends paragraphs with line breaks; the trailing ones would only add empty lines.
        while (spanned.isNotEmpty() && spanned.last() == '\n') spanned.delete(spanned.length - 1, spanned.length)
        if (clickListener != null) {
            spanned.getSpans(0, spanned.length, ImageSpan::class.java).forEach { image ->
                spanned.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = clickListener.onLinkClick(image.source, widget)
                }, spanned.getSpanStart(image), spanned.getSpanEnd(image), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            movementMethod = LinkMovementMethod.getInstance()
        }
        text = spanned
    }

    /**
     * Shows the HTML after a label (a question's type, e.g. "(单选题)") and colours the characters
     * from start to end of the shown text, which begins with the label.
     */
    @JvmOverloads
    fun setHtmlWithLabel(
        html: String?, imageGetter: Html.ImageGetter?, start: Int, end: Int, label: String,
        @ColorInt labelColor: Int, clickListener: HtmlClickListener? = null
    ) {
        setHtml(html, imageGetter, clickListener)
        val labelled = SpannableStringBuilder(label).append(text)
        labelled.setSpan(ForegroundColorSpan(labelColor), start, end.coerceAtMost(labelled.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = labelled
    }

    /** The same as [setHtmlWithLabel], under the name some adapters call it by. */
    fun setHighlightedHtml(
        html: String?, imageGetter: Html.ImageGetter?, start: Int, end: Int, label: String,
        @ColorInt color: Int, clickListener: HtmlClickListener? = null
    ) = setHtmlWithLabel(html, imageGetter, start, end, label, color, clickListener)

    fun setHtml(html: String?, @ColorInt textColor: Int) {
        setTextColor(textColor)
        setHtml(html)
    }
}
