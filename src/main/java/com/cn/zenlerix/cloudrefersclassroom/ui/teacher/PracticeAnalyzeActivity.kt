/*
 * Displays an assessment's analysis: a score summary, a histogram, a per-class grade list, a class
 * filter and a button that ends the assessment. Once injection has supplied the presenter,
 * initData asks it for the class list and for analysis covering all classes (id 0). The results
 * come back through the show* callbacks, which fill the two header bindings and the list. Picking
 * a class closes the filter, reloads the three analysis requests for that class id and marks only
 * that row selected. Ending goes through a confirm dialog, and showMessage then hides the button
 * and posts a refresh event.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CardDetailEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeAnalyzeScoreEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeAnalzeGradeEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityPracticeAnalyzeBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.HeaderPracriceAnalyzeBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.MiddlePracriceAnalyzeBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.PracticeAnalysisPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.AllClassAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.PracticeAnalyzeGradeAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.google.android.flexbox.FlexboxLayoutManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.classroom.contract.PracticeAnalyzeView
import app.di.DaggerAppComponent

/**
 * 课堂的考核分析
 */
class PracticeAnalyzeActivity : BaseMvpActivity<PracticeAnalysisPresenter>(), PracticeAnalyzeView, View.OnClickListener {

    /**
     * Read once when the activity is constructed and passed to every presenter request, so a role
     * change during the screen's life is not picked up.
     */
    private var mCourseRole = UserSession.getInstance().getCourseRole()//课程role

    //界面传值的bean
    private val mEntity: CardDetailEvent by ExtraDelegate("course_data", CardDetailEvent(0, 0, 0, 0, 0))

    /**
     * Both header bindings are inflated on their own and not attached to any parent here;
     * setupView adds their roots as adapter headers.
     */
    private val mHeaderOne by viewBinding<HeaderPracriceAnalyzeBinding>(CreateMethod.INFLATE)
    private val mHeaderTwo by viewBinding<MiddlePracriceAnalyzeBinding>(CreateMethod.INFLATE)
    /**
     * Binds to the layout given by getLayoutResId rather than inflating a new one.
     */
    private val mViewBinding by viewBinding(ActivityPracticeAnalyzeBinding::bind)

    /**
     * Assigned in setupView; the non-null assertions in initListener and showMessage rely on
     * setupView having run first.
     */
    private var endButton: Button? = null//结束考核按钮
    /**
     * Every path that hides the class list resets this to false, so the next tap on the class name
     * opens the list again.
     */
    private var classListShown = false //班级列表是否展示

    /**
     * Sends three separate requests for the same exam and class, each answered through its own
     * view callback. A taskId of 0 means all classes, which matches the synthetic first entry
     * added in showClasses.
     */
    private fun loadData(taskId: Int) {
        presenter.loadPracticeNum(mCourseRole, mEntity.examId, taskId)
        presenter.loadAnalyzeScore(mCourseRole, mEntity.examId, taskId)
        presenter.loadAnalyzeGrade(mCourseRole, mEntity.examId, taskId)
    }

    override fun getLayoutResId() = R.layout.activity_practice_analyze

    override fun initData() {
        presenter.loadPracticeList(mCourseRole, mEntity.examId)
        loadData(0)
        // Records a view event keyed by the exam id.
        YzPullEvent.event("exam_view","",mEntity.examId)
    }

    override fun initViews() {
        // Injects this activity, presumably providing the presenter; any presenter call before
        // this would have nothing to call.
        DaggerAppComponent
            .builder()
            .networkModule(NetworkModule())
            .build()
            .injectPracticeAnalyzeActivity(this)
    }

    override fun setupView(mRootView: View, saveInstanceState: Bundle?) {
        setTopBarTitleRes(R.string.text_348)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        topBarLayout.removeAllLeftViews()
        topBarLayout.setTitle(R.string.text_348).setTextColor(getColor(this, R.color.white))
        topBarLayout.addLeftImageButton(R.drawable.home_icon_back, 0).setOnClickListener { finish() }
        topBarLayout.setBackgroundColor(getColor(this, R.color.colorPrimary))
        // A status of 1 hides the end button, and a missing extra counts as 0, so the button
        // shows. The button is created either way, which keeps endButton non-null for
        // initListener.
        val status = intent.getIntExtra("status", 0)
        endButton = topBarLayout.addRightTextButton(R.string.text_197, R.id.practice_analyze_end)
        if (status == 1) {//已经结束
            endButton!!.visibility = View.GONE
        }

        //init RV list
        mAdapter.apply {
            addHeaderView(mHeaderOne.root)
            addHeaderView(mHeaderTwo.root)
            // Keeps the two headers visible even when the grade list is empty.
            setHeaderAndEmpty(true)
        }
        mViewBinding.mCoordinatorLayout.apply {
            adapter = mAdapter
            setHasFixedSize(true)
        }
        mViewBinding.mRecyclerAllClass.apply {
            adapter = mClassAdapter
            layoutManager = FlexboxLayoutManager(this@PracticeAnalyzeActivity)
        }
        initListener()
    }

    /**
     * 设置各班分数的列表显示
     * @param data 数据源
     */
    override fun showGrade(data: PracticeAnalzeGradeEntity) {
        // The respondent count shown is the number of rows in the returned list, not a separate
        // server figure.
        mAdapter.setNewData(data.list)
        mViewBinding.linaerMiddle.tvTatalText.text = "作答人数"
        mViewBinding.linaerMiddle.tvTotalCount.text = data.list.size.toString()
    }

    private val mClassAdapter: AllClassAdapter by lazy { AllClassAdapter(arrayListOf()) }
    /**
     * 全班分数显示List适配器
     */
    private val mAdapter: PracticeAnalyzeGradeAdapter by lazy { PracticeAnalyzeGradeAdapter() }

    /**
     * Copies the incoming list so the caller's list is left unchanged, then puts an "all classes"
     * entry with id 0 at index 0. For example, 3 classes become 4 rows, and tapping row 0 reloads
     * with loadData(0), just like the first load.
     */
    override fun showClasses(data: List<ClassEntity>) {
        val classes = arrayListOf<ClassEntity>().apply {
            addAll(data)
        }
        ClassEntity().apply {
            id = 0
            name = "全部班级"
            isSelect = false
        }.run { classes.add(0, this) }
        mClassAdapter.setNewData(classes)
    }

    override fun onClick(view: View?) {
        // Only views registered in initListener route here; their ids pick the action.
        when (view!!.id) {
            R.id.practice_analyze_end -> {
                CommonDialog.CommonDialogBuilder()
                    .setTitle("结束考核")
                    .setMessage("确定结束该考核")
                    .setConfirmListener {
                        presenter.submitExam(mEntity.examId, mCourseRole)
                    }.show(supportFragmentManager)
            }
            R.id.btn_shujuanfenxi ->{
                val intent = Intent(this, ShiJuanFenXiActivity::class.java)
                // Passes the paper id, not the exam id, under the "all_id" key.
                intent.putExtra("all_id",mEntity.paperId)
                startActivity(intent)
            }
            R.id.btn_chengjixiazai ->{
                ToastUtils.showShort("此功能暂未开放")
            }
            R.id.tv_all_class -> {
                // Toggles the class list and the dimmed background together, so they are always
                // shown or hidden as a pair.
                classListShown = !classListShown
                if (classListShown) {
                    mViewBinding.mRecyclerAllClass.visibility = View.VISIBLE
                    mViewBinding.viewBg.visibility = View.VISIBLE
                } else {
                    mViewBinding.viewBg.visibility = View.GONE
                    mViewBinding.mRecyclerAllClass.visibility = View.GONE
                }
            }
            // Tapping the dimmed background closes the list without changing the selection.
            R.id.view_bg -> {
                classListShown = false
                mViewBinding.viewBg.visibility = View.GONE
                mViewBinding.mRecyclerAllClass.visibility = View.GONE
            }
        }
    }

    override fun showMessage(msg: String) {
        // The message argument is ignored; a fixed success text is shown instead.
        ToastUtils.showShort("结束考核成功")
        endButton!!.visibility = View.GONE
        "刷新数据".postEvent("assess_refresh")
    }

    override fun showScore(data: PracticeAnalyzeScoreEntity) {
        mHeaderOne.apply {
            tvZuigaofen.text = data.maxScore.toString()
            tvZuidifen.text = data.minScore.toString()
            tvPingjunfen.text = data.avgScore.toString()
            tvParticipateNum.text = data.realCount.toString()
        }
        mHeaderTwo.tvPracticeNum.text = data.answerCardCount.toString()
        mViewBinding.linaerMiddle.tvTime.text = data.createAt
    }

    /**
     * Has to run after the end button is added to the top bar, which is why setupView calls it
     * last.
     */
    fun initListener() {
        mViewBinding.linaerMiddle.tvAllClass.setOnClickListener(this)
        mViewBinding.viewBg.setOnClickListener(this)
        mHeaderOne.apply {
            btnChengjixiazai.setOnClickListener(this@PracticeAnalyzeActivity)
            btnShujuanfenxi.setOnClickListener(this@PracticeAnalyzeActivity)
        }
        endButton!!.setOnClickListener(this)
        mClassAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mClassAdapter.getItem(position)
            val data = mClassAdapter.data
            //关闭Flexbox窗口
            classListShown = false
            mViewBinding.mRecyclerAllClass.visibility = View.GONE
            mViewBinding.viewBg.visibility = View.GONE
            //修改顶部所显示的文本
            val nameView = mViewBinding.linaerMiddle.tvAllClass
            nameView.text = item!!.name
            //加载选中班级数据
            loadData(item.id)
            // Rewrites the selection flags on the adapter's own data list so that only the tapped
            // position is true. For example, a tap at position 2 of 4 rows leaves flags false,
            // false, true, false. The completion block receives that same list and resubmits it to
            // the adapter.
            runInBackground(mCompositeDisposable, {
                repeat(data.size) {
                    data[it].isSelect = it == position
                }
                data
            }, {
                mClassAdapter.setNewData(this)
            })
        }
    }

    /**
     * 显示图表
     */
    override fun showChart(xTitle: List<String>, yTitle: List<Int>, data: List<Int>) {
        // The arguments are passed in the order the histogram's setData takes them: values first,
        // then x labels, then y labels.
        mHeaderOne.mHistogramView.setData(data, xTitle, yTitle)
    }
}
