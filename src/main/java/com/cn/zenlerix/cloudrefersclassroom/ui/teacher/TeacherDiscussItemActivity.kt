/*
 * Hosts two teacher list fragments for one course, a discussion list and a topic list, and toggles
 * between them with two radio-style buttons. setupView reads course_id from the launching intent,
 * builds or reuses both fragments and shows the first. onClick updates the checked state, the
 * issue button text and the position. switchFragment then hides the current fragment and adds or
 * shows the chosen one in fl_content. currentFragment and fragments are the shared state that
 * tracks which page is visible.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityTeacherDiscussBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import app.di.DaggerAppComponent

class TeacherDiscussItemActivity :BaseMvpActivity<RetrofitPresenter>(),View.OnClickListener {

    /**
     * Taken from the course_id extra, or 0 when the extra is missing. It is passed to both
     * fragments and to IssueDiscussActivity.
     */
    private var courseId: Int = 0
    /**
     * Index into fragments: 0 is the discussion list and 1 is the topic list.
     */
    private var currentPosition = 0
    /**
     * Null on a fresh start until the first switch. switchFragment reassigns it.
     */
    private var currentFragment: Fragment? = null
    private val fragments = ArrayList<Fragment>()

    private val mViewBinding by viewBinding(ActivityTeacherDiscussBinding::bind, R.id.rootView)

    override fun getLayoutResId(): Int = R.layout.activity_teacher_discuss


    override fun initData() {
    }

    override fun initViews() {
        DaggerAppComponent.create().injectTeacherDiscussItemActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("")
        // Sizes the placeholder view to the status bar height so the content starts below it.
        mViewBinding.statusBarView.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this)
        courseId = intent.getIntExtra("course_id",0)
        // After recreation the fragment manager has already restored the added fragments, so
        // those are reused instead of adding new instances on top.
        fragments.add(supportFragmentManager.fragments.filterIsInstance<TeacherDiscussListFragment>().firstOrNull()
            ?: TeacherDiscussListFragment.newInstance(courseId))
        fragments.add(supportFragmentManager.fragments.filterIsInstance<TeacherTopicListFragment>().firstOrNull()
            ?: TeacherTopicListFragment.newInstance(courseId))
        // Picks whichever fragment is already added and visible. Only after recreation can this be
        // non-null.
        currentFragment = fragments.firstOrNull { it.isAdded && !it.isHidden }
        mViewBinding.rbDiscuss.setOnClickListener(this)
        mViewBinding.rbTopic.setOnClickListener(this)
        // Setting isChecked in code does not fire the OnClickListener, so this only marks the
        // button. The page itself is shown by the switch below.
        mViewBinding.rbDiscuss.isChecked = true
        mViewBinding.finishIcon.setOnClickListener { finish() }
        // Throttled clicks open IssueDiscussActivity with the course id and course_status true.
        // The subscription is kept in mCompositeDisposable.
        mViewBinding.tvIssue.viewClickObservable().throttleClicks {
            val intent = Intent(this@TeacherDiscussItemActivity, IssueDiscussActivity::class.java)
            intent.putExtra("course_id",courseId)
            intent.putExtra("course_status",true)
            startActivity(intent)
        }.addToDisposable(mCompositeDisposable)
        // On a first start currentFragment is still null here, so fragments[0] is added and
        // nothing is hidden; after recreation the restored visible fragment is hidden instead.
        this.switchFragment(currentFragment, fragments[0])
    }

    /**
     * The two buttons are not grouped, so each branch unchecks the other one by hand. For any
     * other id currentPosition stays unchanged, and switchFragment then does nothing because that
     * fragment is already current.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rb_discuss -> {
                mViewBinding.rbTopic.isChecked = false
                currentPosition = 0
                mViewBinding.tvIssue.text = getString(R.string.text_195)
            }
            R.id.rb_topic -> {
                mViewBinding.rbDiscuss.isChecked = false
                currentPosition = 1
              // The topic page shows no issue label.
              mViewBinding.tvIssue.text = ""
            }
        }

        val newFragment = fragments[currentPosition]
        // 使用switchFragment方式切换Fragment
        switchFragment(currentFragment, newFragment)
    }


    /**
     * Does nothing when from and to are the same instance. Otherwise it records to as current,
     * hides from when present, and then either adds to into fl_content the first time or shows it.
     * Fragments stay added and only their visibility changes. Example: the first rb_topic click
     * while discussion is shown hides discussion and adds topic.
     */
    private fun switchFragment(from: Fragment?, to: Fragment) {
        if (from != to) {
            val transaction = supportFragmentManager.beginTransaction()
            currentFragment = to
            if (!to.isAdded) {
                from?.let { transaction.hide(it) }
                transaction.add(R.id.fl_content, to).commit()
            } else {
                from?.let { transaction.hide(it) }
                transaction.show(to).commit()
            }
        }
    }


    /**
     * The discussion list ended a discussion (and cleared the class-in-progress state): its float
     * button leaves this screen.
     */
    fun onDiscussEnded() {
        cancelFloatTask()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the activity's references to both fragments after the base teardown.
        fragments.clear()
    }
}
