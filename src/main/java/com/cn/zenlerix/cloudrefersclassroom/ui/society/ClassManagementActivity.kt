/*
 * Shows the members of one class in a paged list and lets the user select and remove them. Class
 * data arrives through ExtraDelegate under the key "course_data" and fills the header. Loads go
 * through mPresenter, which reports back via showUserInfo into the adapter. A right-side bar in
 * the top view switches manage mode, and only in that mode do row taps toggle selection. The bar's
 * cancel view then gathers the selected rows and opens a removal dialog, whose callback updates
 * the list and the shown count.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.di.DaggerAppComponent
import app.classroom.contract.UserView
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UserInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityClassManagementBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.LayoutClassRightViewBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.RemoveMemberDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ClassMembersPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ClassManagementAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.sendInnerNotice
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import java.util.concurrent.TimeUnit

/**
 * 班级人员管理
 */
class ClassManagementActivity : BaseMvpActivity<ClassMembersPresenter>(), UserView {

    /**
     * Toggled by the management button. While false, row taps are ignored. Its current value is
     * also passed to every member load.
     */
    private var manageMode = false

    private val mAdapter: ClassManagementAdapter by lazy { ClassManagementAdapter() }

    /**
     * Required by UserView but left empty, since this screen never shows a class list.
     */
    override fun showClassList(data: List<ClassListEntity>) {
    }

    override fun showUserInfo(entity: BaseSecondEntity<UserInfoEntity>) {
        // Presenter callback for each loaded page. The entity is handed to AdapterUtil together
        // with the adapter.
        mAdapterUtil.bind(mAdapter, entity)
    }

    override fun onRetry() {
        // Resets to the first page before reloading, so a retry starts the list over rather than
        // continuing from the last page.
        page = 1
        initData()
    }

    override fun initData() {
        mPresenter?.loadClassMembers(
            mutableListOf(mEntity.classId), page, manageMode, RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    /**
     * One-based page counter. onRetry resets it, and load-more pre-increments it, so the first
     * load-more asks for page 2.
     */
    private var page = 1

    override fun initViews() {
        // Creates a new Dagger component and injects this activity. Load calls reach mPresenter
        // only through ?., so any load made while it is null does nothing.
        DaggerAppComponent.create().injectClassManagementActivity(this)
    }

    private val mAdapterUtil: AdapterUtil<UserInfoEntity> by lazy { AdapterUtil() }

    private val mEntity: ClassListEntity by ExtraDelegate("course_data", ClassListEntity())
    /**
     * Running total of members removed on this screen. It is subtracted from studentNum whenever
     * the count label is redrawn.
     */
    private var removed = 0

    /**
     * Inflated on its own rather than bound to the activity layout, then added into the top view
     * as its right-side content.
     */
    private val mRightView: LayoutClassRightViewBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Binds to the view inflated from getLayoutResId.
     */
    private val mViewBinding by viewBinding(ActivityClassManagementBinding::bind)
    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTitleText("班级成员")
        mViewBinding.topView.run {
            setTitle("班级成员")
            leftImageButton.viewClickObservable().throttleClicks {
                finish()
            }
            addRightView(mRightView.root)
        }
        mViewBinding.mRecyclerList.setupRecyclerView(mAdapter, {
        }, { _, _ ->
        })

        mViewBinding.tvClassName.text = mEntity.className
        mViewBinding.tvClassNumber.text = "${mEntity.studentNum}人"
        // Each load-more request passes LOADING_MORE, while initData passes PAGE_LOADING.
        mAdapter.setupLoadMore(this, mViewBinding.mRecyclerList) {
            mPresenter?.loadClassMembers(
                mutableListOf(mEntity.classId), ++page, manageMode, RxSchedulers.LoadingStatus.LOADING_MORE
            )
        }
        // Row taps are throttled to one per 200 ms. Each tap flips the tapped entity's select flag
        // and redraws only that row.
        mAdapter.quickEntityStream().throttleClicksWithUnit({
            if (!manageMode) return@throttleClicksWithUnit
            it.entity!!.select = !it.entity!!.select
            mAdapter.notifyItemChanged(it.position!!)
        }, 200L, TimeUnit.MILLISECONDS)

        mRightView.run {
            // Both bar views feed one throttled stream, and the click is dispatched by view id.
            multipleViewClicks(cancelText, managementText).throttleClicksWithUnit({
                when (it.id) {
                    R.id.tv_cancel -> {
                        // Selected rows are filtered through runInBackground, which is tied to
                        // mCompositeDisposable. The result block receives the list as this.
                        runInBackground(mCompositeDisposable, {
                            mAdapter.data.filter { em -> em.select }.toMutableList()
                        }) {
                            val list = this
                            // With nothing selected, a toast asks the user to pick students and no
                            // dialog opens.
                            if (list.isEmpty()) {
                                ToastUtils.showShort("请选中需要移除的学生")
                                return@runInBackground
                            }
                            val dialog = RemoveMemberDialog.newInstance()
                            dialog.setMembers(list)
                            dialog.classId = mEntity.classId
                            dialog.show(
                                supportFragmentManager, "RemoveMemberDialog"
                            )
                            // Runs once the dialog confirms: the removed members leave the adapter
                            // and the count becomes studentNum minus all removed so far, e.g. 30 −
                            // 3 shows "27人".
                            dialog.setMClick {
                                mAdapter.data.removeAll(it)
                                mAdapter.setNewData(mAdapter.data)
                                removed += it.size
                                mViewBinding.tvClassNumber.text =
                                    "${mEntity.studentNum - removed}人"
                                // Posts a notice tagged with this activity's simple class name
                                // after each confirmed removal.
                                sendInnerNotice(
                                    "", ClassManagementActivity::class.java.simpleName
                                )
                            }
                        }
                    }
                    R.id.tv_management -> {
                        // The label switches between "取消" and "管理". cancelText is visible only
                        // while manage mode is on.
                        manageMode = !manageMode
                        if (manageMode) {
                            managementText.text = "取消"
                            cancelText.setVisibleOrGone(true)
                        } else {
                            managementText.text = "管理"
                            cancelText.setVisibleOrGone(false)
                        }
                        toggleSelectAll()
                    }
                }
            }, 200L, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Flips showSelect on every row currently held by the adapter, then redraws the whole list.
     */
    private fun toggleSelectAll() {
        mAdapter.data.forEach {
            it.showSelect = !it.showSelect
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Layout that mViewBinding binds to.
     */
    override fun getLayoutResId(): Int = R.layout.activity_class_management
}
