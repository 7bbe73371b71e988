/*
 * Lets a teacher search already-loaded sign-in records by student name or student number and
 * change a student's sign status. The sticky "course_data" event fills classSignList, and text
 * typed into searchEditText is debounced, filtered and matched against that list. The matches
 * replace the adapter's rows. Tapping a row opens ChangeSignStatusDialog, and a later
 * "change_singn_status" event updates that row's status at the position the dialog was given.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChangeSignStatusEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.InfoBean
import com.cn.zenlerix.cloudrefersclassroom.bean.SeacherSignEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.SignEndEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityTeacherSearchSignStudentBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.ChangeSignStatusDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherSignRecordAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.itemClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.widget.DividerDecorations
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import app.di.DaggerAppComponent

import rx.SchedulerProvider

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

//教师端 搜索签到学生列表界面
class TeacherSearchSignStudentActivity : BaseMvpActivity<RetrofitPresenter>() {

    /**
     * The source for every search. Only the sticky event observer fills it, and each delivery
     * appends with addAll without clearing, so repeated deliveries add their groups again.
     */
    private var classSignList: MutableList<SignEndEntity.ClassSignListBean> = mutableListOf()
    /**
     * Starts empty and holds only the latest search result, so row positions refer to that result
     * list, not to classSignList.
     */
    private val adapter: TeacherSignRecordAdapter by lazy { TeacherSignRecordAdapter(mutableListOf()) }
    private fun onBackClick(view: View?) {
        finish()
    }

    override fun initData() {
        subscribeSearch()
    }

    override fun initViews() {
        // Builds a new Dagger component with a NetworkModule and injects this activity into it
        // each time initViews runs.
        DaggerAppComponent.builder()
                .networkModule(NetworkModule())
                .build()
                .injectTeacherSearchSignStudentActivity(this)
    }

    override fun getLayoutResId(): Int = R.layout.activity_teacher_search_sign_student

    /**
     * The id sent with every status-change request; it is 0 when the "all_id" extra is missing.
     */
    private val signId by lazy { intent.getIntExtra("all_id", 0) }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        // observeSticky delivers the last value posted, even one posted before this screen
        // existed, so the list is filled as soon as the observer becomes active.
        LiveEventBus.get("course_data", SeacherSignEvent::class.java)
                .observeSticky(this, Observer {
                    classSignList.addAll(it.data)
                })

        binding.cancelView.setOnClickListener(::onBackClick)

        //初始化适配器
        binding.searchList.setupRecyclerView(adapter, {}, { _, _ -> })
        //设置间隔线
        binding.searchList.addItemDecoration(DividerDecorations(this, LinearLayoutManager.VERTICAL, QMUIDisplayHelper.dp2px(this, 1), ContextCompat.getColor(this, R.color.color_F5F5F5)))
        adapter.itemClicks()
                .throttleClicks {
                    // Maps the row's current status to a code: "UNSIGN" gives 1002, "SIGNED" gives
                    // 1004, and any other value gives 1003. The row position is passed along so
                    // the dialog's result can find the row again.
                    ChangeSignStatusDialog.newInstance(ChangeSignStatusEvent(it.entity!!.uid, signId, it.entity.signStatus, "", when (it.entity.signStatus) {
                        "UNSIGN" -> 1002
                        "SIGNED" -> 1004
                        else -> 1003
                    }, 0, it.position!!))
                            .show(supportFragmentManager, "ChangeSignStatusDialog")
                }

        // Without this observer the dialog's change would not show in the list until the next
        // search.
        LiveEventBus.get("change_singn_status", ChangeSignStatusEvent::class.java)
                .observe(this, Observer {
                    // The item is changed in place and then written back at the same index. For
                    // example, pos 2 with newSignStatus "SIGNED" updates the third row shown.
                    val item = adapter.getItem(it.pos)!!.apply {
                        signStatus = it.newSignStatus
                    }
                    adapter.setData(it.pos, item)

                })
    }

    private fun subscribeSearch() {
        // Each subscription adds a new TextWatcher, and every text change emits the full current
        // text.
        val disposable = Observable.create<String> {
            binding.searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                    it.onNext(text.toString())
                }
                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter {
                    // Empty text is dropped, so clearing the search box leaves the previous
                    // results on screen. The debounce above passes a query only after 500 ms
                    // without typing.
                    it.isNotEmpty()
                }
                .map {
                    // Searches only groups of type 1004, 1002 or 1003 that have a non-empty
                    // customList. Matching is a case-sensitive substring test on realName and on
                    // stNo. A student who matches both is added twice. For example, query "12"
                    // against realName "12a" and stNo "3120" adds that student twice.
                    val matchingStudents = mutableListOf<InfoBean>()
                    for (i in classSignList.indices) {
                        if (classSignList[i].customList.isNotEmpty()&&classSignList[i].type==1004){
                            for (j in classSignList[i].customList.indices) {
                                if (classSignList[i].customList[j].realName?.contains(it) == true) {
                                    matchingStudents.add(classSignList[i].customList[j])
                                }
                                if (classSignList[i].customList[j].stNo?.contains(it) == true) {
                                    matchingStudents.add(classSignList[i].customList[j])
                                }
                            }
                        }
                        if (classSignList[i].customList.isNotEmpty() && classSignList[i].type == 1002) {
                            for (j in classSignList[i].customList.indices) {
                                if (classSignList[i].customList[j].realName?.contains(it) == true) {
                                    matchingStudents.add(classSignList[i].customList[j])
                                }
                                if (classSignList[i].customList[j].stNo?.contains(it) == true) {
                                    matchingStudents.add(classSignList[i].customList[j])
                                }
                            }
                        }
                        if (classSignList[i].customList.isNotEmpty() && classSignList[i].type == 1003) {
                            for (j in classSignList[i].customList.indices) {
                                if (classSignList[i].customList[j].realName?.contains(it) == true) {
                                    matchingStudents.add(classSignList[i].customList[j])
                                }
                                if (classSignList[i].customList[j].stNo?.contains(it) == true) {
                                    matchingStudents.add(classSignList[i].customList[j])
                                }
                            }
                        }
                    }
                    return@map matchingStudents
                }
                .observeOn(Schedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe({
                    // setNewData replaces every row, so positions from earlier results no longer
                    // apply.
                    adapter.setNewData(it)
                }, {

                })
        // The subscription is stored in mCompositeDisposable along with the screen's other
        // disposables.
        disposable.addToDisposable(mCompositeDisposable)
    }

    /**
     * Binds to the activity's content view, which comes from getLayoutResId, so it can be used
     * only after that layout is set.
     */
    private val binding by viewBinding(ActivityTeacherSearchSignStudentBinding::bind)
}
