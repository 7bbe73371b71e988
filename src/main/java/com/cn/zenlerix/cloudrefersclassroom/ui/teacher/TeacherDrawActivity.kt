/*
 * Runs a teacher screen that picks students from one or more chosen classes, either by a typed
 * count or by hand from per-class pages. Classes chosen in ChoiceClassDialog fill mClassAdapter.
 * The tapped draw way sets drawType, which decides which views show and which presenter call
 * startDraw makes. The presenter answers through StudentPickView: showStudentList builds the
 * ViewPager of StudentListFragment pages, showPickCount opens the shared DrawLoadingDialog object,
 * and showPickedStudents posts the picked list and opens TeacherResultDrawActivity. The presenter
 * is injected in initViews, and initData binds it to SocketServiceImpl.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.classroom.contract.StudentPickView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityTeacherDrawBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.ChoiceClassDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.DrawLoadingDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.IssueClassPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.DrawStuWayAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.IssueChoiceClassAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ClickFilter
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.initRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.normalizeText
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.setGroupGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.setGroupVisible
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.socket.SocketServiceImpl
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.google.android.flexbox.FlexboxLayoutManager
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import event.ClassSelectEvent
import event.DrawHistoryItem
import io.reactivex.rxjava3.disposables.Disposable

class TeacherDrawActivity : BaseMvpActivity<IssueClassPresenter>(), StudentPickView {

    /**
     * Only showStudentList assigns this, so it stays null until the first page list arrives.
     * reloadClassFragments and notifyStudentItems take it as it is at call time.
     */
    var mPagerAdapter: HomePagerAdapter? = null
        private set

    private val viewBindingDelegate: ViewBindingProperty<TeacherDrawActivity, ActivityTeacherDrawBinding> =
        viewBinding(ActivityTeacherDrawBinding::bind)
    private val mViewBinding by viewBindingDelegate


    /**
     * Copied from the tapped way's typeId. In the code, 0 and 1 are count-based draws and 2 is
     * picking by hand from the class pages; any other value makes startDraw do nothing after its
     * checks.
     */
    private var drawType = 0

    private var disposable: Disposable? = null

    /**
     * Filled from UserSession in initData. startDraw unwraps it with !! for type 0 but falls back
     * to 0 for type 1.
     */
    private var courseId: Int? = 0

    /**
     * Taken from cbAbandonAble only when a count-based draw starts, and later read by
     * showPickCount to size the loading dialog.
     */
    var allowRepeat = true
        private set
    private val mTypeAdapter by
        lazy {
            DrawStuWayAdapter()
        }
    private val mClassAdapter by lazy {
        IssueChoiceClassAdapter()
    }

    override fun getLayoutResId() = R.layout.activity_teacher_draw


    override fun onLoadFailed() {
        super.onLoadFailed()
    }

    override fun initViews() {
        // Injection supplies the presenter that initData, the listeners and every StudentPickView
        // callback go on to use.
        DaggerAppComponent.builder()
            .networkModule(NetworkModule()).build()
            .injectTeacherDrawActivity(this)
    }

    override fun showLoading() {}

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        initView()
        initListener()
    }

    override fun initData() {
        courseId = UserSession.getInstance().courseId
        mTypeAdapter.setNewData(null)
        // Binding the presenter lets socket traffic reach it as well as this screen's own calls.
        SocketServiceImpl.bind(presenter)
    }

    private fun initView() {
        setTopBarTitle("选人")
        val rightSuperButton = topBarLayout.addRightTextButton("选人记录", 0)
        rightSuperButton.setTextColor(getColor(this, R.color.color_0C0C0C))
        rightSuperButton.throttleClicks().subscribeClicks {
            // Reuses the intent that started this activity, so its extras are passed on to the
            // history screen.
            intent.setClass(this, TeacherDrawHistoryActivity::class.java)
            startActivity(intent)
        }
        mViewBinding.rvClasses.setupRecyclerView(mClassAdapter, { }, { _, _ -> })
        // Installed after setupRecyclerView so the flexbox manager is the one in effect, letting
        // class chips wrap onto new lines.
        val rcFlexBoxLayoutManager = FlexboxLayoutManager(this)
        mViewBinding.rvClasses.layoutManager = rcFlexBoxLayoutManager

        mViewBinding.rvType.initRecyclerView(mTypeAdapter, { }, { _, _ -> }, false)
        // The draw ways sit in one horizontal row.
        val layoutManager = LinearLayoutManager(mViewBinding.rvType.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mViewBinding.rvType.layoutManager = layoutManager

        val indicatorDrawable: Drawable = ContextCompat.getDrawable(this, R.drawable.course_indicator)!!
        mViewBinding.qmuitsClass.apply {
            setIndicator(QMUITabIndicator(indicatorDrawable, false, true, R.attr.course_detail_indictor_color))
            setMode(QMUIBasicTabSegment.MODE_SCROLLABLE)
            updateParentTabBuilder { tab: QMUITabBuilder ->
                tab.setSelectColor(getColor(this@TeacherDrawActivity, R.color.color_222222))
                    .setNormalColor(getColor(this@TeacherDrawActivity, R.color.color_666666))
            }
        }
    }

    private fun initListener() {
        // Selecting a way first highlights it in the adapter, then reshapes the form for its
        // typeId.
        mTypeAdapter.setOnItemClickListener { _, _, position ->
            val drawWay = mTypeAdapter.getItem(position)!!
            drawType = drawWay.typeId
            mTypeAdapter.selectWay(position)
            updateViewsForType(drawType)
        }

        mViewBinding.btnDown.setOnClickListener { decreaseCount() }
        mViewBinding.btnUp.setOnClickListener { increaseCount() }
        // Removing a class in hand-pick mode rebuilds the pages from the classes left. In any
        // other case the hand-pick box is hidden, including when the last class is removed.
        mClassAdapter.setOnItemChildClickListener { _, _, position ->
            mClassAdapter.remove(position)
            if (mClassAdapter.data.size > 0 && drawType == 2) {
                presenter.reloadClassFragments(mClassAdapter.data, mPagerAdapter)
            } else {
                mViewBinding.boxAppoint.visibility = View.GONE
            }
        }

        mViewBinding.rlClassChoice.setOnClickListener {
            val choiceClassDialog = ChoiceClassDialog.newInstance()
            choiceClassDialog.show(supportFragmentManager, "ChoiceClassDialog")
            choiceClassDialog.setListener(object : ChoiceClassDialog.ChoiceClassListener {
                override fun onSelected(event: ClassSelectEvent) {
                    mClassAdapter.setNewData(event.entities)
                    if (event.entities.size > 0 && drawType == 2) {
                        presenter.reloadClassFragments(mClassAdapter.data, mPagerAdapter)
                    }
                }
            })
        }

        mViewBinding.ivSearch.setOnClickListener { onSearchClick() }
        // Throttled here and filtered again by ClickFilter inside startDraw. The subscription
        // joins mCompositeDisposable so it is dropped together with the base class's other
        // subscriptions.
        mViewBinding.btnStart.throttleClicks()
            .subscribeClicks { startDraw() }
            .addToDisposable(mCompositeDisposable)
    }


    /**
     * Works only once pages exist: with no class chosen the adapter is null or empty and the tap
     * does nothing. Only the first page is prepared before the search screen opens.
     */
    private fun onSearchClick() {
        val adapter = mViewBinding.vpStudents.adapter
        if (adapter != null && adapter.count != 0) {
            val pagerAdapter = mViewBinding.vpStudents.adapter as HomePagerAdapter
            (pagerAdapter.getItem(0) as StudentListFragment).prepareSearch()
            startActivity(Intent(this, SearchStudentActivity::class.java))
        }
    }


    // Draw type 2 picks students by hand from the class pages instead of a count
    private fun updateViewsForType(type: Int) {
        // Traced: type 0 shows the count row, the requirement label and the repeat box; type 1
        // shows only the count row; type 2 hides all three and shows the hand-pick pages only if a
        // class is already chosen.
        val binding = mViewBinding
        binding.tv1Number.visibility = if (type != 2) View.VISIBLE else View.GONE
        binding.boxNumber.visibility = if (type != 2) View.VISIBLE else View.GONE
        binding.tv2Requirement.visibility = if (type == 0) View.VISIBLE else View.GONE
        binding.boxAbandon.visibility = if (type != 0) View.GONE else View.VISIBLE
        if (type == 2 && mClassAdapter.data.size > 0) {
            binding.boxAppoint.setGroupVisible()
            presenter.reloadClassFragments(mClassAdapter.data, mPagerAdapter)
        } else {
            binding.boxAppoint.setGroupGone()
        }
    }


    private fun startDraw() {
        // Guards against a fast second tap that the throttle lets through.
        if (!ClickFilter.isValidClick())
            return
        // With no class chosen the screen prompts and opens the class dialog, then returns.
        // Choosing classes there does not restart the draw; the teacher must tap start again.
        if (mClassAdapter.data.size == 0) {
            normalizeText("请选择班级")
            val choiceClassDialog = ChoiceClassDialog.newInstance()
            choiceClassDialog.show(supportFragmentManager, "ChoiceClassDialog")
            choiceClassDialog.setListener(object : ChoiceClassDialog.ChoiceClassListener {
                override fun onSelected(event: ClassSelectEvent) {
                    mClassAdapter.setNewData(event.entities)
                    if (event.entities.size > 0 && drawType == 2) {
                        presenter.reloadClassFragments(mClassAdapter.data, mPagerAdapter)
                    }
                }
            })
            return
        }
        if (drawType == 2) {
            // If the hand-pick pages were never built, the tap is silently ignored.
            val pagerAdapter = mViewBinding.vpStudents.adapter as? HomePagerAdapter ?: return
            presenter.submitSelectedStudents(mClassAdapter, pagerAdapter, courseId)
        } else {
            allowRepeat = mViewBinding.cbAbandonAble.isChecked
            // Empty text and "0" are both rejected before any request is sent.
            if (mViewBinding.etNum.text.toString().isEmpty() || mViewBinding.etNum.text.toString().toInt() == 0) {
                normalizeText("请输入要抽取的人数")
                return
            }

            val classCount = mClassAdapter.data.size
            // Class ids are sent in the order the chips appear in mClassAdapter.
            val classIdList = IntArray(classCount)

            for (i in 0 until classCount) {
                val classEntity = mClassAdapter.data[i]
                classIdList[i] = classEntity!!.id
            }

            val stuNum = mViewBinding.etNum.text.toString().toInt()
            when (drawType) {
                0 -> {
                    presenter.selectMembers(courseId!!, stuNum, allowRepeat, classIdList)
                }
                1 -> {
                    // For type 1, an empty history item is posted on "course_data" before the
                    // request.
                    postEvent(DrawHistoryItem(arrayListOf<ChouRenEntity>()), "course_data")
                    presenter.createStudentDraw(stuNum, courseId ?: 0, classIdList)
                }
            }
        }
    }


    private fun decreaseCount() {
        // Text that is not a number leaves the field unchanged. The floor is 1: 5 becomes 4, while
        // 1 stays 1 and shows a warning.
        val currentValue = mViewBinding.etNum.text.toString().toIntOrNull() ?: return
        if (currentValue > 1) {
            mViewBinding.etNum.setText((currentValue - 1).toString())
        } else {
            normalizeText("选取人数不得小于1！")
        }
    }


    private fun increaseCount() {
        // The ceiling is 200: 199 becomes 200, and 200 stays as it is without any message.
        var currentValue = mViewBinding.etNum.text.toString().toIntOrNull() ?: return
        if (currentValue < 200) {
            ++currentValue
            mViewBinding.etNum.setText(currentValue.toString())
        }
    }


    /**
     * Refreshes every page against the presenter's shared studentDraws list. For each page it
     * notifies item positions 0 to n−1, where n is that list's size, then refreshes the pager. For
     * example, 3 pages and 10 draws give 30 item notifications and 3 pager refreshes. Page count
     * comes from the ViewPager's adapter, but pages are fetched through mPagerAdapter;
     * showStudentList makes these the same object.
     */
    fun notifyStudentItems() {
        val currentStudentList = IssueClassPresenter.studentDraws
        val currentStudentCount = currentStudentList.size
        if (mViewBinding.vpStudents.adapter == null) {
            return
        }
        val fragmentCount = (mViewBinding.vpStudents.adapter as HomePagerAdapter).count
        var i = 0
        while (i < fragmentCount) {
            var j = 0
            while (j < currentStudentCount) {
                val fragment =
                    mPagerAdapter?.getItem(i) as StudentListFragment?
                fragment!!.getAdapter().notifyItemChanged(j)
                ++j
            }
            mPagerAdapter?.notifyDataSetChanged()
            ++i
        }

    }


    fun startResultActivity(drawId: Int) {
        // The result screen receives the course, the draw id and the way used.
        val intent = Intent(this, TeacherResultDrawActivity::class.java)
        intent.putExtra("courseId", courseId)
        intent.putExtra("drawId", drawId)
        intent.putExtra("drawType", drawType)
        startActivity(intent)
        // Replacing loadOver with an empty lambda means the dialog finishing later no longer
        // reloads students for this draw.
        DrawLoadingDialog.loadOver = {
        }
    }

    override fun resetPick() {
        val instance = DrawLoadingDialog
        // The shared dialog is dismissed only when it is attached and showing, so a reset before
        // showPickCount does nothing.
        if (instance.isAdded && instance.dialog!!.isShowing) {
            instance.dismissAllowingStateLoss()
        }
    }

    override fun showPickedStudents(data: List<ChouRenEntity>, drawId: Int, createTime: Int) {
        // The picked list is posted on "course_data" before the dialog closes and the result
        // screen opens.
        postEvent(DrawHistoryItem(data), "course_data")
        val instance = DrawLoadingDialog
        if (instance.isAdded && instance.dialog!!.isShowing) {
            instance.dismissAllowingStateLoss()
        }
        startResultActivity(drawId)
    }

    override fun showStudentList(fragmentList: ArrayList<StudentListFragment>, nameList: ArrayList<String>) {
        // An empty page list is ignored, so any earlier pages stay in place.
        if (fragmentList.size == 0) {
            return
        }
        mViewBinding.boxAppoint.visibility = View.VISIBLE
        mPagerAdapter = HomePagerAdapter(supportFragmentManager, fragmentList as List<Fragment>, nameList)
        mViewBinding.vpStudents.adapter = mPagerAdapter
        // Keeping every page alive lets notifyStudentItems reach each fragment's adapter, not just
        // the visible ones.
        mViewBinding.vpStudents.offscreenPageLimit = fragmentList.size
        mViewBinding.vpStudents.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Each page switch refreshes all pages so they show the current picks.
                notifyStudentItems()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        mViewBinding.qmuitsClass.setupWithViewPager(mViewBinding.vpStudents, true)
    }


    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null && disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        val instance = DrawLoadingDialog
        if (instance.isAdded && instance.dialog!!.isShowing) {
            instance.dismissAllowingStateLoss()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // A refresh runs only when there are picks, the pages exist and "NeedNotify" is set. The
        // flag is then cleared, so one setting causes one refresh.
        val currentStudentList = IssueClassPresenter.studentDraws
        if (currentStudentList == null || currentStudentList.isEmpty()) {
            return
        }
        if (mViewBinding.vpStudents.adapter == null) {
            return
        }
        MmkvStore.getBool("NeedNotify").toString()
        if (MmkvStore.getBool("NeedNotify")) {
            notifyStudentItems()
            MmkvStore.put("NeedNotify", false)
        }
    }


    override fun showPickCount(drawId: Int) {
        val dialog = DrawLoadingDialog
        // The dialog is told the draw way through currentIndex.
        dialog.currentIndex = drawType
        // Traced: type 0 with repeats off gives 5; type 0 with repeats on gives 11; type 1 always
        // gives 11.
        dialog.maxSeconds = if ((!allowRepeat) && dialog.currentIndex != 1) 5 else 11
        // The dialog is shown only for count-based draws, but loadOver is set in every case.
        if (drawType == 0 || drawType == 1) {
            dialog.show(supportFragmentManager, "ChouRenLoadingDialog")
        }
        // When the countdown ends, the dialog closes and the presenter loads the sampled students
        // for this draw id with the argument 1.
        dialog.loadOver = {
            DrawLoadingDialog.dismiss()
            presenter.loadSamplingStudents(drawId, 1)
        }
    }
}
