/*
 * Shows one question's full detail to a teacher and lets them toggle whether it is added, with
 * each toggle broadcast as an event. initData reads the question id and asks the presenter for the
 * detail using the course role captured when the activity object was built, and onRetry repeats
 * the same request. The result arrives through showShiTiDetail, the ShiTiDetailView callback,
 * which fills the title, options, answer, analysis and statistics views and keeps the entity in
 * detail. setupView wires the add button, whose on/off state is a local flag captured by its click
 * listener rather than a field.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiTiDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityShitiDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.QuestionDetailPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.BaseTeacherOptionAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUISpanHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import app.classroom.contract.ShiTiDetailView
import app.di.DaggerAppComponent
import event.RefreshEvent2

class ShiTiDetailActivity : BaseMvpActivity<QuestionDetailPresenter>(), ShiTiDetailView {

    /**
     * Read from the "question_id" extra in initData, 0 when absent; both the first load and every
     * retry send this value.
     */
    private var questionId = 0
    /**
     * Null until showShiTiDetail runs, so a click on the add button before loading posts the event
     * without a question id or type.
     */
    private var detail: ShiTiDetailEntity? = null
    private val mShow: Boolean by ExtraDelegate("show", true)
    /**
     * Read from UserSession once, when the activity object is created; nothing shown reassigns it,
     * so retries reuse the same role.
     */
    private var courseRole = UserSession.getInstance().getCourseRole()
    private val mViewBinding by viewBinding(ActivityShitiDetailBinding::bind)

    override fun onRetry() {
        presenter.loadDetail(questionId, courseRole)
    }

    override fun initData() {
        questionId = intent.getIntExtra("question_id", 0)
        presenter.loadDetail(questionId, courseRole)
        YzPullEvent.event("question_view", "", questionId)
    }

    override fun initViews() {
        // Builds a new Dagger component with a fresh NetworkModule and injects this activity into
        // it.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectShiTiDetailActivity(this)
    }

    override fun getLayoutResId() = R.layout.activity_shiti_detail

    override fun setupView(rootView: View, savedInstanceState: Bundle?) {
        setTitleText(intent.getStringExtra("title"))
        mViewBinding.mRecyclerOption.adapter = mAdapter
        // The position extra defaults to -1 and is only carried in the event, never read here.
        val addZuJuan = intent.getBooleanExtra("addZuJuan", false)
        val postion = intent.getIntExtra("position", -1)
        // Mutable copy captured by the click listener; one RefreshEvent2 instance is reused and
        // updated on every click instead of creating a new one.
        var isAddZuJuan = addZuJuan
        val refreshEvent = RefreshEvent2(postion, addZuJuan)
        // When the screen opens already added, the button starts grey with text_114, the same look
        // a click that turns adding on produces.
        if (addZuJuan) {
            val grey = ContextCompat.getColorStateList(this, R.color.color_ADACAC)
            grey?.let { updateAddButton(it, getString(R.string.text_114)) }
        }
        // Example: opened with addZuJuan false, the first click paints the button grey with
        // text_114, flips the flag to true and posts the event with add true; a second click
        // paints it colorPrimary with text_113 and posts add false.
        mViewBinding.btnAdd.setOnClickListener {
            if (isAddZuJuan) {
                val primary = ContextCompat.getColorStateList(this, R.color.colorPrimary)
                primary?.let { updateAddButton(it, getString(R.string.text_113)) }
            } else {
                val grey = ContextCompat.getColorStateList(this, R.color.color_ADACAC)
                grey?.let { updateAddButton(it, getString(R.string.text_114)) }
            }
            isAddZuJuan = !isAddZuJuan
            refreshEvent.setAdd(isAddZuJuan)
            detail?.let {
                refreshEvent.setQuestionId(it.questionId)
                refreshEvent.setType(it.type)
            }
            postEvent(refreshEvent, "refresh")
        }
        // Visibility follows the "show" extra read through ExtraDelegate, which is given true.
        mViewBinding.btnAdd.setVisibleOrGone(mShow)
    }

    /**
     * The button's background must be a QMUIRoundButtonDrawable, or the cast throws; the stroke
     * width is set to 0 so only the fill colour shows.
     */
    private fun updateAddButton(color: ColorStateList, text: String) {
        val drawable = mViewBinding.btnAdd.background as QMUIRoundButtonDrawable
        drawable.setBgData(color)
        drawable.setStrokeData(0, color)
        mViewBinding.btnAdd.text = text
    }

    override fun showShiTiDetail(date: ShiTiDetailEntity) {
        detail = date
        // Only types 1, 2 and 3 fill the option list; any other type gets a rounded background on
        // the title instead.
        if (date.type == 1 || date.type == 2 || date.type == 3) {
            mAdapter.setNewData(date.options)
        } else {
            mViewBinding.tvTitle.background = ContextCompat.getDrawable(this, R.drawable.shape_round8)
        }
        mViewBinding.tvTitle.setHtml(date.title, ResizingImageGetter(mViewBinding.tvTitle, true, 25)) { imageUrl, view -> onTitleImageClick(this, imageUrl, view) }
        // Types 2, 4 and 5 show the answer as HTML and hide tvCode; all other types show the raw
        // answer in tvCode and, as content, the title of the option matched by getTitleByTips.
        if (date.type == 5 || date.type == 4 || date.type == 2) {
            mViewBinding.tvCode.visibility = View.GONE
            mViewBinding.tvContent.setHtml(date.answer, ResizingImageGetter(mViewBinding.tvContent, true, 50)) { imageUrl, view -> onAnswerImageClick(this, imageUrl, view) }
        } else {
            mViewBinding.tvCode.text = date.answer
            mViewBinding.tvContent.setHtml(getTitleByTips(date.answer, date.options), ResizingImageGetter(mViewBinding.tvContent, true, 50)) { imageUrl, view -> onOptionAnswerImageClick(this, imageUrl, view) }
        }
        mViewBinding.tvAnalysis.setHtml(date.teaching, ResizingImageGetter(mViewBinding.tvAnalysis, true, 25)) { imageUrl, view -> onTeachingImageClick(this, imageUrl, view) }
        mViewBinding.tvLedgeName.text = date.ledgeName
        mViewBinding.tvLevel.text = date.levelDesc
        mViewBinding.tvNumber.text = String.format(getString(R.string.text_122) + "%d", date.useCount)
        // A right rate under 50 adds the icon_easywrong_bg icon, with a 10 dp gap, beside the
        // existing analysis heading text.
        if (date.rightProb < 50) mViewBinding.tvAnalysisTitle.setText(
                QMUISpanHelper.generateSideIconText(
                        false, QMUIDisplayHelper.dp2px(this, 10),
                        mViewBinding.tvAnalysisTitle.text,
                        ContextCompat.getDrawable(this, R.mipmap.icon_easywrong_bg)
                )
        )
        mViewBinding.mProgress.progress = date.rightProb
        // The bar's label always shows rightPercent, whatever value and maximum the bar passes in.
        mViewBinding.mProgress.setQMUIProgressBarTextGenerator { progressBar, value, maxValue -> date.rightPercent }
        mViewBinding.tvAccuracy.text = getString(R.string.text_123) + date.rightPercent
    }

    // Returns the title of the option whose tips equal the given answer
    private fun getTitleByTips(answer: String, list: List<OptionsBean>): String {
        // Returns the title of the first option whose tips equal the answer, else "". Example:
        // answer "B" with options tipped "A" and "B" gives the second option's title.
        if (answer.isEmpty() && list.isEmpty()) return ""
        for (i in list.indices) {
            if (list[i].tips == answer) {
                return list[i].title
            }
        }
        return ""
    }

    /**
     * Starts with an empty list and is filled only for question types 1 to 3.
     */
    private val mAdapter: BaseTeacherOptionAdapter by lazy {
        BaseTeacherOptionAdapter(mutableListOf())
    }

    /**
     * All four image handlers make the same call, passing imageUrl as both of the first two
     * arguments after forcing it non-null with !!.
     */
    private fun onTitleImageClick(context: ShiTiDetailActivity, imageUrl: String?, view: View?) {
        ImageViewerHelper.showImage(context, imageUrl!!, imageUrl, view, false)
    }

    private fun onAnswerImageClick(context: ShiTiDetailActivity, imageUrl: String?, view: View?) {
        ImageViewerHelper.showImage(context, imageUrl!!, imageUrl, view, false)
    }

    private fun onOptionAnswerImageClick(context: ShiTiDetailActivity, imageUrl: String?, view: View?) {
        ImageViewerHelper.showImage(context, imageUrl!!, imageUrl, view, false)
    }

    private fun onTeachingImageClick(context: ShiTiDetailActivity, imageUrl: String?, view: View?) {
        ImageViewerHelper.showImage(context, imageUrl!!, imageUrl, view, false)
    }
}
