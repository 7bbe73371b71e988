/*
 * Shows a teacher's sign-in records as a list of status groups under a header with location,
 * remark, a sign-in handler view and summary counts. The caller must set signList, headerData,
 * teacherMiddleEvent, location and remark before initListeners runs, because that method reads
 * them. Tapping a row opens ChangeSignStatusDialog. A later "change_singn_status" event goes to
 * updateSignRecord, which uses moveUserToType to move the user between groups in the adapter's own
 * list, then recounts the header figures.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChangeSignStatusEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDataHeaderEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.InfoBean
import com.cn.zenlerix.cloudrefersclassroom.bean.SignEndEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherMiddleEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonNoRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.HeaderTeacherDianmingBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.ChangeSignStatusDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ApiPresenter
import com.cn.zenlerix.cloudrefersclassroom.other.sign.STSignInFactor
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherAllSignRecordAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherSignInHeaderAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import app.di.DaggerAppComponent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import rx.SchedulerProvider
import java.util.ArrayList
import java.util.Comparator

class SignRecordListFragment : BaseMvpFragment<ApiPresenter>() {
    /**
     * Starts with an empty list; initListeners replaces it with signList.
     */
    private val adapter: TeacherAllSignRecordAdapter by lazy { TeacherAllSignRecordAdapter(ArrayList()) }
     var signList: MutableList<SignEndEntity.ClassSignListBean>? = null
    var headerData: MutableList<CourseDataHeaderEntity>? = null
     /**
      * Must be non-null before initListeners, which dereferences it with !!; a signType of
      * "COMMON" hides the header's fraglayout.
      */
     var teacherMiddleEvent: TeacherMiddleEvent? = null
     /**
      * Copied into every ChangeSignStatusEvent this fragment creates for the dialog.
      */
     var signType: Int = 0
    private val headerAdapter: TeacherSignInHeaderAdapter by lazy { TeacherSignInHeaderAdapter() }
    var location = ""
    var remark = ""
    /**
     * Inflated rather than bound to an existing view, because its root is added to the list
     * adapter as a header view.
     */
    private val headerBinding: HeaderTeacherDianmingBinding by viewBinding(CreateMethod.INFLATE)


    /**
     * Binds to the fragment view found by R.id.rootView inside the layout from getLayoutResId.
     */
    private val recyclerBinding by viewBinding(FragmentCommonNoRefreshRecyclerviewBinding::bind, R.id.rootView)

    companion object {
        fun newInstance(): SignRecordListFragment {
            val fragment = SignRecordListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns the adapter's live list, so in-place edits made by moveUserToType show up here.
     */
    val adapterData: MutableList<SignEndEntity.ClassSignListBean> get() = adapter.data

    override fun initViews() {
        //初始化注解解析
        DaggerAppComponent.builder().networkModule(NetworkModule())
            .build().injectSignRecordListFragment(this)
    }

    override fun initListeners() {
        adapter.setNewData(signList)
        adapter.setHeaderView(headerBinding.root)
        // The status argument is ignored; the dialog gets the bean's current signStatus as the old
        // status, along with signType and the row position.
        adapter.signItemListener = { infoBean, status, position ->
            ChangeSignStatusDialog.newInstance(
                ChangeSignStatusEvent(
                    infoBean.uid,
                    signType,
                    infoBean.signStatus,
                    "",
                    position,
                    0
                )
            ).show(getChildFragmentManager(), "ChangeSignStatusDialog")
        }
        // Both lists are set up with empty callbacks, so they react to no extra clicks or loads
        // here.
        setupRecyclerView(recyclerBinding.recyclerList, adapter, {}, { _, _ -> })
        setupRecyclerView(headerBinding.mRecyclerSignSituation, headerAdapter, {}, { _, _ -> })
        headerAdapter.setNewData(headerData)
        headerBinding.fraglayout.visibility =
            if (teacherMiddleEvent?.signType == "COMMON") View.GONE else View.VISIBLE
        // A teacherMiddleEvent that is still null throws here; the handler attaches its view into
        // fraglayout.
        val signInHandle =
            STSignInFactor.instance.createSignInHandler(teacherMiddleEvent!!, requireContext())
        signInHandle.attach(headerBinding.fraglayout)
        headerBinding.tvLocaltionText.text = if (location.isNotEmpty()) location else "暂无位置信息"
        headerBinding.tvSignTime.text = remark
        //监听当状态被改变后 修改当先列表与头布局
        LiveEventBus.get("change_singn_status", ChangeSignStatusEvent::class.java)
            .observe(this) {
                // A null payload throws at the !! check.
                updateSignRecord(it!!)
            }

    }

    override fun loadData() {
    }

    //根据变更状态更新列表类型
    private fun updateSignRecord(event: ChangeSignStatusEvent) {
        // Subscribing calls moveUserToType, and the trampoline schedulers keep the whole chain
        // synchronous on the current thread.
        val disposable = Observable.create<MutableList<SignEndEntity.ClassSignListBean>> {
            moveUserToType(event, it)
        }.subscribeOn(Schedulers.trampoline())
            .observeOn(Schedulers.trampoline())
            .subscribe({

                adapter.setNewData(it)
                headerBinding.apply {
                    var allNum = 0
                    var signNum = 0
                    var samePlaceNum = 0
                    var otherPlaceNum = 0
                    // Only types 1002, 1003 and 1004 are counted. For example, groups 1002 with 3
                    // users, 1003 with 2 and 1004 with 5 give allNum 10, signNum 5 and
                    // otherPlaceNum 5. That sets the rate text to 50.0%.
                    for (i in it.indices) {
                        when (it[i].type) {
                            1002 -> {
                                allNum += it[i].customList.size
                                signNum += it[i].customList.size
                            }

                            1003 -> {
                                allNum += it[i].customList.size
                                signNum += it[i].customList.size
                                samePlaceNum += it[i].customList.size
                            }

                            1004 -> {
                                allNum += it[i].customList.size
                                otherPlaceNum += it[i].customList.size
                            }
                        }
                    }
                    // Reuses the existing header entries by index, so a non-empty headerData needs
                    // at least three entries in total, second, rate order.
                    if (headerData?.isNotEmpty() == true) {
                        headerData!![0].value = allNum.toString()
                        headerData!![1].value = signNum.toString()
                        // With allNum 0 the float division yields NaN, giving "NaN%";
                        // String.format uses the default locale for the decimal mark.
                        headerData!![2].value = "${String.format("%.1f", otherPlaceNum.toFloat() / allNum * 100)}%"
                    } else {
                        // Builds the three entries in the same order that indices 0, 1 and 2
                        // update on later events.
                        headerData = mutableListOf<CourseDataHeaderEntity>()
                        headerData?.add(
                            CourseDataHeaderEntity(
                                R.mipmap.icon_course_detail_student_num,
                                allNum.toString(), "总人数"
                            )
                        )
                        headerData?.add(
                            CourseDataHeaderEntity(
                                R.mipmap.icon_notsignedin,
                                signNum.toString(), "未签人数"
                            )
                        )
                        var rate =
                            String.format("%.1f", otherPlaceNum.toFloat() / allNum * 100) + "%"
                        headerData?.add(CourseDataHeaderEntity(R.mipmap.icon_rategreen, rate, "签到率"))
                    }
                    headerAdapter.setNewData(headerData)
                }
            }, {
                it.printStackTrace()
            })

        // Tracked in mCompositeDisposable so it is disposed with the fragment's other
        // subscriptions.
        disposable.addToDisposable(mCompositeDisposable)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_no_refresh_recyclerview
    }


    //将用户从原来的类型那到新的可重
    private fun moveUserToType(event: ChangeSignStatusEvent, emitter: ObservableEmitter<MutableList<SignEndEntity.ClassSignListBean>>) {
        // Runs on the calling main thread and edits adapter.data in place, so the list emitted to
        // updateSignRecord is the adapter's own list after the change.
        val list = adapter.data
        // An empty list goes to onError, and the subscriber only prints the stack trace, so
        // neither the list nor the header changes.
        if (list.isNotEmpty()) {
            var exist = false
            var newGroupPosition = -1
            var oldGroupPosition = -1
            // Scans every group without stopping early, so if two groups share a type, the later
            // index wins.
            for (i in list.indices) {
                if (event.oldType == list[i].type) {
                    //找到了老状态
                    oldGroupPosition = i
                }
                if (event.newType == list[i].type) {
                    //找到了新状态
                    newGroupPosition = i
                    exist = true
                }
            }
            var user: InfoBean? = null
            // If the old group or the user is not found, user stays null and no one is moved. A
            // missing new group is still appended.
            if (oldGroupPosition > -1) {
                for (i in 0 until list[oldGroupPosition].customList.size) {
                    if (event.userId == list[oldGroupPosition].customList[i].uid) {
                        //找到了用户
                        user = list[oldGroupPosition].customList[i]
                        list[oldGroupPosition].customList.removeAt(i)
                        break
                    }
                }
            }
            // Adds an empty group for the new type and points newGroupPosition at the last index.
            if (!exist) {
                val classSignListBean = SignEndEntity.ClassSignListBean()
                classSignListBean.type = event.newType
                list.add(classSignListBean)
                newGroupPosition = list.size - 1
            }
            if (user != null) {
                // Changes the same InfoBean object in place before adding it, so it carries the
                // new status into the new group.
                list[newGroupPosition].customList.add(user.apply {
                    signStatus = event.newSignStatus
                })
            }
            // Sorts groups by type in ascending order, so a newly appended group moves into order,
            // for example 1002, 1003, 1004.
            if (list.size > 1) {
                list.sortWith(Comparator<SignEndEntity.ClassSignListBean> { o1, o2 ->
                    compareValues(o1.type, o2.type)
                })
            }
            // Emits the adapter's own list object, which updateSignRecord passes back to
            // setNewData.
            emitter.onNext(list)
            emitter.onComplete()
        } else {
            emitter.onError(Throwable("数据为空"))
        }
    }
}
