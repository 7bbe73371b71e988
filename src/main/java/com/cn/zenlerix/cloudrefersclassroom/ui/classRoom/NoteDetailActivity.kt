/*
 * Shows one course note in a rich-text editor and saves it back through NotePresenter. initViews
 * injects the presenter, setupView wires the top bar, the bottom buttons and the editor actions,
 * and initData takes the note from a sticky "course_data" event and asks the presenter to load its
 * content. Loaded text reaches the editor through showFeedbackError. On save, the editor's HTML is
 * handed to the presenter together with its local image paths. A successful save ends in
 * showFeedback, which broadcasts a refresh and closes the screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import by.kirich1409.viewbindingdelegate.viewBinding

import app.classroom.contract.FeedbackView2
import app.di.DaggerAppComponent
import event.RefreshEvent
import richedit.ActionFinder
import richedit.ImageHolder
import richspan.RichImageSpan

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ImageVm
import com.cn.zenlerix.cloudrefersclassroom.bean.NoteListEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.RichEditParams
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityNoteDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.NotePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.HtmlUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.color
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.selectPicture
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * Implements FeedbackView2 so the presenter reports back through showFeedback and
 * showFeedbackError, and handles clicks for the four bottom buttons itself.
 */
class NoteDetailActivity : BaseMvpActivity<NotePresenter>(), FeedbackView2, View.OnClickListener {

    /**
     * Binds to the content view inflated from getLayoutResId, so it is only usable after the
     * layout is set.
     */
    private val mViewBinding: ActivityNoteDetailBinding by viewBinding(ActivityNoteDetailBinding::bind)

    /**
     * Stays null until the sticky event arrives; while it is null, saving silently does nothing
     * because of note?.apply.
     */
    private var note: NoteListEntiy? = null

    /**
     * Registers three toolbar actions on richEditor and turns on the undo and redo history that
     * the recall and cancel buttons rely on.
     */
    private fun initToolbar() {
        // Initialize the "Bold" action.
        addBoldAction()

        // Initialize the "Align" action.
        addAlignAction()

        // Initialize the "Number" action.
        addNumberAction()

        // Toggle edited content undo and Redo .
        mViewBinding.richEditor.setUndoRedoEnable(true)

        // Show the bottom toolbar only while the keyboard is open
        QMUIKeyboardHelper.setVisibilityEventListener(this) { isOpen, heightDiff ->

            mViewBinding.llBottom.isVisible = isOpen

            false
        }

    }

    private fun addNumberAction() {
        // Pairs the tag "number_text_span" with ivNoteArrange and its normal and selected icons;
        // the same view is both holder and container.
        val findAction = ActionFinder.Builder()
            .tag("number_text_span")
            .holder(mViewBinding.ivNoteArrange)
            .normalRes(R.mipmap.icon_note_arrange)
            .activeRes(R.mipmap.icon_note_arrange_select)
            .container(mViewBinding.ivNoteArrange)
            .build()
        mViewBinding.richEditor.addActionFinder(findAction)
    }

    private fun addBoldAction() {
        val findAction = ActionFinder.Builder()
            .tag("bold")
            .holder(mViewBinding.ivNoteBold)
            .normalRes(R.mipmap.icon_note_bold)
            .activeRes(R.mipmap.icon_note_bold_select)
            .container(mViewBinding.ivNoteBold)
            .build()
        mViewBinding.richEditor.addActionFinder(findAction)
    }

    private fun addAlignAction() {
        // The align button is tied to the tag "point_text_span", not to an alignment tag.
        val findAction = ActionFinder.Builder()
            .tag("point_text_span")
            .holder(mViewBinding.ivNoteAlign)
            .normalRes(R.mipmap.icon_note_align)
            .activeRes(R.mipmap.icon_note_align_select)
            .container(mViewBinding.ivNoteAlign)
            .build()
        mViewBinding.richEditor.addActionFinder(findAction)
    }

    /**
     * Posts the refresh event before finish() so listeners are told while this screen is still
     * alive; content is not used here.
     */
    override fun showFeedback(msg: String, content: String) {
        postEvent(RefreshEvent(true, 4), "refresh")
        ToastUtils.showShort(msg)
        finish()
    }

    override fun initData() {
        // observeSticky delivers the last value posted before this screen subscribed, so the
        // caller can post the note before starting it. Null values are ignored.
        LiveEventBus.get("course_data", NoteListEntiy::class.java)
            .observeSticky(this, object : Observer<NoteListEntiy?> {
                override fun onChanged(t: NoteListEntiy?) {
                    if (t == null) return

                    note = t

                    mViewBinding.apply{
                        tvNodeName.text = t.nodeName
                        tvTime.text = t.publishDate
                        // An id of 0 is treated as a note without saved content: nothing is loaded
                        // and the qmuiLlMiddle section is hidden. Any other id, for example 12,
                        // calls loadNote(12).
                        if (t.id != 0) {
                            presenter?.loadNote(t.id)
                        } else {
                            qmuiLlMiddle.isGone = true
                        }
                    }
                }
            })
    }

    override fun initViews() {
        // Builds the component with a new NetworkModule and injects this activity, which supplies
        // presenter.
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectNoteDetailActivity(this)
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTopBarTitleRes(R.string.nav_note_name)

        // 标题
        mViewBinding.viewTop.apply {
            setTitle(getString(R.string.nav_note_name))
            leftImageButton.setOnClickListener {
                finish()
            }

            val saveButton = setRightText(getString(R.string.text_285))
            saveButton.setTextColor(color(R.color.color_222222))
            saveButton.setOnClickListener {
                // Rejects an empty editor with a toast before any HTML conversion or background
                // work starts.
                val content = mViewBinding.richEditor.text!!
                if (content.isEmpty()) {
                    ToastUtils.showShort("笔记内容不能为空")
                    return@setOnClickListener
                }

                // Read on the calling thread because the view is touched here, and only the string
                // is passed to the background step.
                val html = mViewBinding.richEditor.toHtml()

                runInBackground(mCompositeDisposable, {
                    val htmlUrls = ArrayList<String>()
                    val imageUrls = HtmlUtils.getHtmlImageUrlList(html)
                    for (url in imageUrls) {
                        if (!url.startsWith("http")) {
                            htmlUrls.add(url)
                        }
                    }
                    return@runInBackground RichEditParams(html,htmlUrls)
                }, {
                    // Captures the RichEditParams receiver as params, because inside note?.apply
                    // the names id, nodeId and courseId refer to the note.
                    val params = this
                    note?.apply {
                        presenter.saveNote(id, params.html, nodeId, courseId, params.iamgePath)
                    }
                })
            }
        }

        // Gives the bottom bar square corners with a shadow of elevation 8 and alpha 0.85.
        mViewBinding.llBottom.setRadiusAndShadow(0, 8, 0.85f)

        mViewBinding.apply{
            ivNoteCancel.setOnClickListener(this@NoteDetailActivity)
            ivNoteDown.setOnClickListener(this@NoteDetailActivity)
            ivNotePic.setOnClickListener(this@NoteDetailActivity)
            ivNoteRecall.setOnClickListener(this@NoteDetailActivity)
        }

        initToolbar()
    }

    private fun onImageReady(span: RichImageSpan){

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_note_down -> {
                QMUIKeyboardHelper.hideKeyboard(mViewBinding.richEditor)
            }
            R.id.iv_note_pic -> {// 插入图片
                QMUIKeyboardHelper.hideKeyboard(mViewBinding.richEditor)
                // The callback expects at least one selected media item and takes the first.
                selectPicture(this, null, null, 1, 1) {
                    val media = it?.get(0)!!
                    // Prefers the compressed file when the picker produced one, so the inserted
                    // image and later upload use the smaller file.
                    val path = if (media.isCompressed) media.compressPath else media.path
                    val image = ImageVm(path, "2")
                    // Inserted images take the full screen width in pixels.
                    val width = QMUIDisplayHelper.getScreenWidth(this@NoteDetailActivity)
                    // Inserted images get the width from QMUIDisplayHelper.getScreenWidth and a fixed height of 180dp
                    // converted to pixels.
                    val height = dp2px(this@NoteDetailActivity, 180)
                    val params = ImageHolder(image, width, height)
                    mViewBinding.richEditor.insertImage(path, params) {
                        onImageReady(it)
                    }
                }
            }
            // The recall button steps back in the editor history.
            R.id.iv_note_recall -> {
                mViewBinding.richEditor.undo()
            }
            // The cancel button re-applies the last undone edit.
            R.id.iv_note_cancel -> {
                mViewBinding.richEditor.redo()
            }
            else -> {
            }
        }
    }

    /**
     * Replaces the editor content with text parsed as HTML; ResizingImageGetter loads its images
     * into richEditor centered.
     */
    override fun showFeedbackError(text: String) {
        mViewBinding.richEditor
            .setHtml(
                text, ResizingImageGetter(
                    mViewBinding.richEditor,
                    true,
                    Gravity.CENTER
                )
            )
    }

    /**
     * Keeps the keyboard open on touches, so the bottom bar, which is visible only while the
     * keyboard is open, stays usable.
     */
    override fun shouldHideKeyboardOnTouch() = false

    override fun getLayoutResId(): Int = R.layout.activity_note_detail
}
