/*
 * Tracks editing state in plain fields: the style buttons in actions, a pending-bold flag for
 * typing, and two stacks of whole-text snapshots for undo and redo. A single TextWatcher serves
 * both features. Before each change it snapshots the text when undo is on, and afterwards it
 * pushes that snapshot and clears redo. While bold is pending, it gives newly typed characters a
 * bold span. Undo, redo and setHtml set restoring around their setText, so the watcher neither
 * records nor styles those changes. Every selection change and every button tap re-reads the
 * styles at the cursor and updates the buttons.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget.richeditview

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.text.HtmlCompat
import richedit.ActionFinder
import richedit.ImageHolder
import richspan.RichImageSpan

/**
 * 笔记的富文本编辑框：粗体、项目符号段落、编号段落、插图、撤销/重做，内容以 HTML 读写.
 * Bold applies to the selection, or to the text typed next when nothing is selected; the two
 * paragraph styles apply to the paragraphs the selection touches. Pictures are RichImageSpans
 * whose source (a local path until the note is saved) becomes the img src.
 */
class RichEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private val actions = mutableListOf<ActionFinder>()
    private var typingBold = false
    private var undoRedoEnabled = false
    /**
     * Each entry is a full copy of the text with its spans, not a diff; the last element is the
     * newest.
     */
    private val undoStack = ArrayDeque<CharSequence>()
    private val redoStack = ArrayDeque<CharSequence>()
    /**
     * Set while the text is replaced by undo, redo or setHtml, so that change is not recorded.
     */
    private var restoring = false

    init {
        addTextChangedListener(object : TextWatcher {
            private var before: CharSequence? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // The copy is a SpannableStringBuilder, so spans such as bold and bullets come
                // back with undo.
                if (!restoring && undoRedoEnabled) before = SpannableStringBuilder(s)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // start and count cover only the inserted characters, so only newly typed text
                // becomes bold; a pure deletion has count 0 and adds nothing.
                if (!restoring && typingBold && count > 0 && s is Spannable) {
                    s.setSpan(StyleSpan(Typeface.BOLD), start, start + count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            override fun afterTextChanged(s: Editable) {
                // before is null when the change was not recorded (while restoring, or with undo
                // off), so such changes leave both stacks alone.
                val old = before ?: return
                before = null
                undoStack.addLast(old)
                redoStack.clear()
            }
        })
    }

    /**
     * Joins a style button to this editor: a tap switches its style, and its icon follows the
     * style at the cursor.
     */
    fun addActionFinder(finder: ActionFinder) {
        actions.add(finder)
        // The tag names the style; a tag other than these three only refreshes the buttons.
        finder.container?.setOnClickListener {
            when (finder.tag) {
                "bold" -> toggleBold()
                "point_text_span" -> toggleBullet()
                "number_text_span" -> toggleNumber()
            }
            refreshActions()
        }
        // A new button starts inactive until the next selection change or tap refreshes it.
        finder.showActive(false)
    }

    fun setUndoRedoEnable(enable: Boolean) {
        undoRedoEnabled = enable
        // Turning undo off discards all history, so turning it back on starts from the current
        // text.
        if (!enable) {
            undoStack.clear()
            redoStack.clear()
        }
    }

    fun undo() {
        val previous = undoStack.removeLastOrNull() ?: return
        // The current text is pushed onto the opposite stack before restoring, so undo followed by
        // redo returns to it.
        redoStack.addLast(SpannableStringBuilder(text ?: ""))
        restore(previous)
    }

    fun redo() {
        val next = redoStack.removeLastOrNull() ?: return
        undoStack.addLast(SpannableStringBuilder(text ?: ""))
        restore(next)
    }

    private fun restore(content: CharSequence) {
        restoring = true
        setText(content)
        // The cursor goes to the end after a restore, since the old selection may no longer fit
        // the text.
        setSelection(content.length)
        restoring = false
    }

    /**
     * Puts the picture at the cursor on a line of its own, sized to the holder, and hands the span
     * to onReady.
     */
    fun insertImage(path: String, holder: ImageHolder, onReady: (RichImageSpan) -> Unit) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // The first decode reads only the picture's size. sample doubles while halving once more
        // still leaves both sides at least the holder's size. For example, a 4000x3000 picture for
        // a 900x600 holder gets sample 4 and decodes at 1000x750.
        while (bounds.outWidth / (sample * 2) >= holder.width && bounds.outHeight / (sample * 2) >= holder.height) {
            sample *= 2
        }
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
        val drawable = BitmapDrawable(resources, bitmap)
        // The drawable is drawn at the holder's size, whatever size was decoded.
        drawable.setBounds(0, 0, holder.width, holder.height)
        val span = RichImageSpan(drawable, path)
        val editable = text ?: return
        val start = selectionStart.coerceAtLeast(0)
        // The span covers only the middle replacement character; the newlines on either side are
        // what separate the picture from the surrounding text.
        val piece = SpannableStringBuilder("\n\uFFFC\n")
        piece.setSpan(span, 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        editable.insert(start, piece)
        // The cursor moves past the inserted piece, and the coercion keeps it within the text.
        setSelection((start + piece.length).coerceAtMost(editable.length))
        onReady(span)
    }

    /**
     * TO_HTML_PARAGRAPH_LINES_CONSECUTIVE writes each newline-separated line as its own paragraph.
     */
    fun toHtml(): String = HtmlCompat.toHtml(text ?: SpannableStringBuilder(), HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)

    fun setHtml(html: String, imageGetter: Html.ImageGetter?) {
        restoring = true
        setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null))
        restoring = false
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // actions is still null while the super constructor sets the first selection.
        @Suppress("SENSELESS_COMPARISON")
        if (actions != null) refreshActions()
    }

    private fun refreshActions() {
        for (finder in actions) {
            finder.showActive(
                when (finder.tag) {
                    "bold" -> typingBold || boldSpans(selectionStart, selectionEnd).isNotEmpty()
                    "point_text_span" -> bulletSpans(paragraphStart(selectionStart), paragraphEnd(selectionStart)).isNotEmpty()
                    "number_text_span" -> numberPrefix(paragraphStart(selectionStart)) > 0
                    else -> false
                }
            )
        }
    }

    private fun toggleBold() {
        val editable = text ?: return
        val start = selectionStart
        val end = selectionEnd
        // With no selection, the toggle only flips the typing flag, and no span changes until text
        // is typed.
        if (start == end) {
            typingBold = !typingBold
            return
        }
        val spans = boldSpans(start, end)
        // If any bold span touches the selection, every such span is removed whole, including
        // parts outside the selection; otherwise one new span covers the selection.
        if (spans.isEmpty()) {
            editable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            spans.forEach { editable.removeSpan(it) }
        }
    }

    private fun toggleBullet() {
        val editable = text ?: return
        val start = paragraphStart(selectionStart)
        // The range is widened to whole paragraphs at both ends of the selection and includes the
        // closing newline when there is one, because SPAN_PARAGRAPH needs its bounds on paragraph
        // boundaries.
        val end = paragraphEnd(selectionEnd).let { if (it < editable.length) it + 1 else it }
        val spans = bulletSpans(start, end)
        if (spans.isEmpty()) {
            editable.setSpan(BulletSpan(), start, end, Spanned.SPAN_PARAGRAPH)
        } else {
            spans.forEach { editable.removeSpan(it) }
        }
    }

    /**
     * Numbers the paragraph at the cursor "n. ", one more than the paragraph above it, or takes the
     * number off again.
     */
    private fun toggleNumber() {
        val editable = text ?: return
        val start = paragraphStart(selectionStart)
        val prefix = numberPrefix(start)
        if (prefix > 0) {
            // prefix is the length of the "n. " text, so this deletes exactly the number, its dot
            // and its space.
            editable.delete(start, start + prefix)
        } else {
            // previous is the start of the paragraph just above; the first paragraph has none, so
            // numbering starts at 1.
            val previous = if (start > 0) paragraphStart(start - 1) else -1
            val number = if (previous >= 0 && numberPrefix(previous) > 0) {
                // For example, if the paragraph above starts with "3. ", the digits before its dot
                // give 3 and this paragraph becomes "4. ".
                editable.substring(previous, editable.indexOf('.', previous)).toInt() + 1
            } else 1
            editable.insert(start, "$number. ")
        }
    }

    /**
     * Length of the "n. " at the paragraph start, or 0.
     */
    private fun numberPrefix(paragraphStart: Int): Int {
        val content = text?.toString() ?: return 0
        // Only digits followed by a dot and one space at the very start count, so "3.x" or a lone
        // "3." gives 0.
        val match = Regex("^\\d+\\. ").find(content.substring(paragraphStart))
        return match?.value?.length ?: 0
    }

    private fun boldSpans(start: Int, end: Int): List<StyleSpan> {
        val editable = text ?: return emptyList()
        // With a bare cursor the range reaches one character back, so bold text just before the
        // cursor counts.
        val from = if (start == end) (start - 1).coerceAtLeast(0) else start
        return editable.getSpans(from, end, StyleSpan::class.java).filter { it.style == Typeface.BOLD }
    }

    private fun bulletSpans(start: Int, end: Int): Array<BulletSpan> =
        text?.getSpans(start, end, BulletSpan::class.java) ?: emptyArray()

    private fun paragraphStart(position: Int): Int {
        val content = text?.toString() ?: return 0
        val at = position.coerceIn(0, content.length)
        // lastIndexOf returns -1 when there is no earlier newline, so the +1 gives 0 for the first
        // paragraph; a cursor right after a newline belongs to the next paragraph.
        return content.lastIndexOf('\n', at - 1) + 1
    }

    private fun paragraphEnd(position: Int): Int {
        val content = text?.toString() ?: return 0
        val at = position.coerceIn(0, content.length)
        val end = content.indexOf('\n', at)
        // The end is the index of the newline itself, or the text length for the last paragraph.
        return if (end < 0) content.length else end
    }
}
