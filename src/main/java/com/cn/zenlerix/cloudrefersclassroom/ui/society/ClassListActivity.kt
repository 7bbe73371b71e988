/*
 * Shows the classes loaded by ClassMembersPresenter and opens ClassManagementActivity for a tapped
 * class. initData asks the presenter to load the classes, and the result returns through
 * showClassList, which replaces the adapter's contents. A LiveEventBus channel keyed by
 * ClassManagementActivity's simple name calls initData again, so the list refreshes after that
 * screen posts an event. initViews injects dependencies through Dagger, and loading only happens
 * once a presenter is set.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.classroom.contract.UserView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UserInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ClassMembersPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ClassListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.bindRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus

class ClassListActivity : BaseMvpActivity<ClassMembersPresenter>(),UserView{

    /**
     * Lazy creation means the adapter is built the first time setupView touches it.
     */
    private val mAdapter by lazy {  ClassListAdapter()}
    private val mViewBinding by viewBinding(ActivityCommonNoRefreshBinding::bind)

    override fun getLayoutResId(): Int = R.layout.activity_common_no_refresh
    /**
     * Retry reuses the normal load path, so a retry behaves exactly like the first load.
     */
    override fun onRetry() {
        initData()
    }
    override fun initData() {
        // Because of the safe call, a null presenter means no request and no error, and the list
        // stays as it was.
        presenter?.loadClasses()
    }
    override fun initViews() {
       // Each call builds a new component, so component-scoped objects are not shared with other
       // screens through this instance.
       DaggerAppComponent.create().injectClassListActivity(this)
    }

    override fun setupView(v: View?, savedInstanceState: Bundle?) {
        setTitleText("班级管理")

        mViewBinding.mRecyclerList.bindRecyclerView(
            mAdapter,
            { },
            { _, _ -> }
        )
        // Clicks are throttled, which limits how many management screens a burst of taps can open;
        // the tapped item's entity travels under "course_data".
        mAdapter.quickEntityStream().throttleClicks { entity ->
            val intent = Intent(this, ClassManagementActivity::class.java)
            intent.putExtra("course_data", entity.entity)
            startActivity(intent)}

        //收到 ClassManagementActivity 的事件后刷新列表
        val simpleName = ClassManagementActivity::class.java.simpleName
        // Posts must use this same key and String type to arrive; the payload is ignored, so any
        // event reloads the list, and observing with this activity ties delivery to its lifecycle.
        LiveEventBus//接收
            .get(simpleName, String::class.java)
            .observe(this, Observer {
                initData()
            })


    }

    override fun showClassList(data: List<ClassListEntity>) {
        // The whole list is replaced each time, so an empty result clears the screen.
        mAdapter.setNewData(
            data
        )
    }

    /**
     * Required by UserView, but this screen shows no user info, so the callback is left empty.
     */
    override fun showUserInfo(entity: BaseSecondEntity<UserInfoEntity>) {
    }

}
