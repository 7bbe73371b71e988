/*
 * Shows a course's item sets and ShiJuan lists as two pages of one view pager, switched by a radio
 * group with no swipe animation. Both fragments are created lazily once, and the same instances
 * back the adapter and the handlers that call into them. The sync label appears only on the
 * ShiJuan page, and each throttled tap flips that fragment's select mode. A "refresh" bus message
 * with a matching text moves to the ShiJuan page, reloads it and resets the item sets page.
 * resetSynchronizeState turns select mode off from outside.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityTeacherItemListBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.di.DaggerAppComponent
import java.util.concurrent.TimeUnit

/**
 * 老师端试题与试卷列表页
 */
class TeacherItemListActivity : BaseMvpActivity<RetrofitPresenter>() {
    /**
     * The course id comes from the "course_id" intent extra and is 0 when that extra is absent;
     * both fragments receive it.
     */
    private val courseIdDelegate = ExtraDelegate("course_id", 0)
    private val courseId by courseIdDelegate
    private val itemSetsFragment by lazy { ItemSetsFragment.newInstance(courseId) }
    private val shiJuanFragment by lazy {
        ShiJuanFragment.newInstance(courseId)
    }
    private val adapter by lazy {
        HomePagerAdapter(
            supportFragmentManager, createFragmentList()
        )
    }
    private val viewBinding by viewBinding(ActivityTeacherItemListBinding::bind, R.id.rootView)

    /**
     * The list order sets the page indexes: item sets at 0 and ShiJuan at 1, which the radio
     * listener's setCurrentItem calls rely on.
     */
    private fun createFragmentList(): List<Fragment> {
        val fragmentArrayList = ArrayList<Fragment>()
        fragmentArrayList.add(itemSetsFragment)
        fragmentArrayList.add(shiJuanFragment)
        return fragmentArrayList
    }

    override fun initViews() {//注入 TeacherItemListActivity 所需的依赖
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectTeacherItemListActivity(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_teacher_item_list
    }

    override fun initData() {

    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("")
        // Sizes the spacer view to the status bar height, so the content starts below the bar.
        viewBinding.topbarHeightView.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this)
        val syncTextView = viewBinding.syncTextView
        syncTextView.tag = "open"
        setVisibleOrGone(syncTextView, false)
        // Maps each radio button to its page index, and shows the sync label only for the ShiJuan
        // page.
        viewBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_shijuan -> {
                    viewBinding.viewPager.setCurrentItem(1, false)
                    setVisibleOrGone(viewBinding.syncTextView, true)
                }

                R.id.rb_shiti -> {
                    viewBinding.viewPager.setCurrentItem(
                        0, false
                    )
                    setVisibleOrGone(viewBinding.syncTextView, false)
                }
            }
        }
        // Checking the first radio fires the listener above, so the screen starts on page 0 with
        // the sync label hidden.
        viewBinding.shitiRadio.isChecked = true
        viewBinding.finishButton.setOnClickListener {
           finish()
        }
        val viewPager = viewBinding.viewPager
        viewPager.adapter = adapter
        // With two pages, a limit of 2 keeps both fragments alive while the other page is shown.
        viewPager.offscreenPageLimit = 2
        // The observer is tied to this activity's lifecycle. Only the exact matching text acts,
        // and checking the ShiJuan radio also runs the radio listener, which switches the page and
        // shows the label.
        LiveEventBus.get("refresh", String::class.java).observe(this, Observer {
            if ("刷新试卷" == it) {
                viewBinding.shijuanRadio.isChecked = true
                shiJuanFragment.loadData()
                itemSetsFragment.resetStatus()
            }
        })
        // Taps within 200 ms of each other are throttled. The flag is flipped first, so the label
        // shows text_19 when select mode turns on and text_334 when it turns off, and then the
        // fragment redraws.
        syncTextView.viewClickObservable().throttleClicksWithUnit({
            shiJuanFragment.selectMode = !shiJuanFragment.selectMode
            if (shiJuanFragment.selectMode) {
                viewBinding.syncTextView.text = getString(R.string.text_19)
                shiJuanFragment.updateSelectMode()
            } else {
                viewBinding.syncTextView.text = getString(R.string.text_334)
                shiJuanFragment.updateSelectMode()
            }
        }, 200, TimeUnit.MILLISECONDS)
    }

    //重置选择
    fun resetSynchronizeState() {
        // Applies the same state as the toggle's off branch: the text_334 label, select mode false
        // and a fragment refresh.
        viewBinding.syncTextView.text = getString(R.string.text_334)
        shiJuanFragment.selectMode = false
        shiJuanFragment.updateSelectMode()
    }
}
