/*
 * Lets the user pick assistants from two pages, TEACHER and STUDENT, in a pager that the radio
 * group switches between, then sends the picks to the presenter. Confirming needs at least one id
 * in selectedIds. It then opens SettingRoleAssistantDialog, and that dialog's callback calls
 * addHelperTeachers with the task id, the ids and the dialog's result. The two selection
 * collections are public and mutable, and nothing in this class adds to them. showHelperMessage
 * receives the presenter's reply, shows it, writes a cache entry and closes the screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.classroom.contract.HelperTeacherView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HelperTeacherListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HelperTeacherOperateRecordEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityAddTeacherBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.SettingRoleAssistantDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherAssistantPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.putCache
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import app.di.DaggerAppComponent

class AddTeacherActivity : BaseMvpActivity<TeacherAssistantPresenter>(), HelperTeacherView {
    /**
     * Fragment order sets the pager indices: TEACHER is page 0 and STUDENT is page 1, which the
     * radio listener below relies on.
     */
    private val pagerAdapter by lazy {
        HomePagerAdapter(supportFragmentManager, mutableListOf<Fragment>().apply {
            add(AddTeacherNodeOneFragment.newInstance("TEACHER"))
            add(AddTeacherNodeOneFragment.newInstance("STUDENT"))
        })
    }
    private val binding by viewBinding(ActivityAddTeacherBinding::bind)
    /**
     * The session's task id, read once when the activity is built, so a later task change in the
     * session is not picked up here.
     */
    private val taskId = UserSession.getInstance().taskId
    /**
     * This same list instance, not a copy, is what the confirm button checks for emptiness and
     * hands to addHelperTeachers.
     */
    val selectedIds = mutableListOf<Int>()
    /**
     * getSelected returns this very set, so callers that change it change this screen's selection.
     */
    val selectedAssistants = mutableSetOf<ChouRenEntity>()
    override fun getLayoutResId() = R.layout.activity_add_teacher
    override fun initData() {
    }

    override fun initViews() {
        // Builds a new component and injects the presenter; presenter is always used with ?. so
        // calls before injection do nothing.
        DaggerAppComponent.create().injectAddTeacherActivity(this)
    }

    override fun showHelperMessage(msg: String) {
        ToastUtils.showShort(msg)
        // Writes a cache entry keyed by this class's simple name before the screen closes.
        putCache("", AddTeacherActivity::class.java.simpleName)
        finish()
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTitleText("")
        // The cast assumes topView sits in a LinearLayout; any other parent throws
        // ClassCastException. The status bar height becomes its top margin.
        val layoutParams = binding.topView.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = QMUIDisplayHelper.getStatusBarHeight(this)
        binding.ivFinish.viewClickObservable().throttleClicks {
            finish()
        }
        binding.vpTeacher.adapter = pagerAdapter
        binding.btnSure.viewClickObservable().throttleClicks {
            if (selectedIds.isEmpty()) {
                ToastUtils.showShort("请选择助教")
                return@throttleClicks
            }
            val dialog = SettingRoleAssistantDialog.newInstance()
            dialog.show(supportFragmentManager, "SettingRoleAssistantDialog")
            // selectedIds and taskId are read when the dialog calls back, not when confirm was
            // clicked, so later selection changes still count.
            dialog.setClickCallback {
                // it is the dialog's result, copied into a mutable list for the presenter call.
                presenter?.addHelperTeachers(taskId, selectedIds, it.toMutableList())
            }
        }
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_teacher -> {
                    // false switches pages without the smooth-scroll animation.
                    binding.vpTeacher.setCurrentItem(0, false)
                }

                R.id.rb_student -> {
                    binding.vpTeacher.setCurrentItem(1, false)
                }
            }
        }
        // The listener is set before this call, so selecting the teacher button here also moves
        // the pager to page 0.
        binding.radioGroup.check(R.id.rb_teacher)
    }

    override fun getSelected(): MutableSet<ChouRenEntity> = selectedAssistants

    /**
     * These view callbacks carry data this screen does not show, so they are left empty.
     */
    override fun showRollCall(entity: BaseSecondEntity<ChouRenEntity>, filterList: List<ChouRenEntity>) {
    }

    override fun showHelperTeachers(entity: List<HelperTeacherListEntity>) {
    }

    override fun showOperateRecords(entity: BaseSecondEntity<HelperTeacherOperateRecordEntity>) {
    }
}
