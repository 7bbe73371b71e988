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
     * The HTML with a label in front (a question's type), the characters from start to end drawn in
     * the given colour: setHighlightedHtml("Java …", getter, 0, 5, "(单选题)", blue) shows
     * "(单选题)Java …" with "(单选题)" in blue.
     */
    fun setHighlightedHtml(
        html: String?, imageGetter: Html.ImageGetter?, start: Int, end: Int, label: String,
        @ColorInt color: Int, clickListener: HtmlClickListener? = null
    ) {
        setHtml(label + html.orEmpty(), imageGetter, clickListener)
        val spanned = SpannableStringBuilder(text)
        spanned.setSpan(ForegroundColorSpan(color), start, end.coerceAtMost(spanned.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spanned
    }

    fun setHtml(html: String?, @ColorInt textColor: Int) {
        setTextColor(textColor)
        setHtml(html)
    }
}
