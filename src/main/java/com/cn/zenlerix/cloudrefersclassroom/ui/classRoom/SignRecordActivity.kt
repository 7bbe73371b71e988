/*
 * Shows a paged list of student sign-in records for the course stored in UserSession, with a
 * header that holds the signed count and the sign rate. initData asks for the first page, then
 * wires pull-to-refresh, load-more and row taps. Each of these asks the presenter for a page
 * number with its own loading status, and results come back through showSignIn. pageNum is the
 * state they share: refresh resets it to 1 and load-more raises it before it requests a page. The
 * presenter itself is supplied by the Dagger injection in initViews.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentSignInEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonYesRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.RecyclerHeaderSignBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.StudentSignInDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.StudentSignInPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers.LoadingStatus.LOADING_MORE
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers.LoadingStatus.PAGE_LOADING
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.SignRecordAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorCompat
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import app.classroom.contract.SignInView
import app.di.DaggerAppComponent

class SignRecordActivity : BaseMvpActivity<StudentSignInPresenter>(), SignInView {


    /**
     * Course id and role are read once, when the activity is constructed, so later session changes
     * do not reach this screen.
     */
    private var courseId :Int = UserSession.instance.courseId
    private var mCourseRole = UserSession.instance.courseRole
    private var pageNum = 1

    /**
     * Uses whatever pageNum currently holds, so a retry after a failed load-more asks for that
     * same page again.
     */
    override fun onRetry() {
        presenter.loadStudentSignIns(courseId,mCourseRole,pageNum,PAGE_LOADING )
    }
    private  val mViewBinding by viewBinding(ActivityCommonYesRefreshBinding::bind,R.id.rootView)
    override fun getLayoutResId(): Int {
        return R.layout.activity_common_yes_refresh
    }



    /**
     * The header is inflated by the delegate rather than bound to an existing view, and its root
     * is added to the adapter as a header.
     */
    private val mHeader: RecyclerHeaderSignBinding by viewBinding(CreateMethod.INFLATE)
    private val mAdapter: SignRecordAdapter by lazy { SignRecordAdapter(this) }
    private val mAdapterUtil: AdapterUtil<StudentSignInEntity> by lazy { AdapterUtil() }


    override fun initData() {
        setTopBarTitle("签到记录")
        presenter.loadStudentSignIns(courseId,mCourseRole,pageNum,PAGE_LOADING)


        swipeRefreshLayout.setOnRefreshListener { reloadFirstPage() }

        val layoutManager = LinearLayoutManager(this)
        mViewBinding.rootLayout.setBackgroundColor(getColorCompat(R.color.color_f9f9f9))
        mViewBinding.mRecyclerList.apply {
            this.layoutManager = layoutManager
            setupRecyclerView(mAdapter, {}, { _, _ -> })
        }
        mAdapter.addHeaderView(mHeader.root)
        mAdapter.setupLoadMore(this, mViewBinding.mRecyclerList) {

            // Raised before the request, so after pages 1 and 2 the next call asks for page 3. It
            // is not lowered again if that request fails.
            pageNum += 1 // 每次加载都需要请求数据
            presenter.loadStudentSignIns(courseId,mCourseRole,pageNum,LOADING_MORE)
        }


        // When the dialog calls back, the same entity gets a new signStatus and isSign and
        // replaces the row at pos. The page is not reloaded and the header counts stay as they
        // were.
        mAdapter.clickListener = { item, adapter, pos ->//记录弹窗
            val entity = item.entity!!
            entity.courseRole = mCourseRole
            val dialog = StudentSignInDialog.newInstance(entity)
            dialog.show(supportFragmentManager, "StudentSignInDialog")
            dialog.setCallback {
                entity.signStatus = "SIGNED"
                entity.isSign = 0
                adapter.setData(pos,entity)
            }
        }

    }


    /**
     * Resets paging so the refreshed list starts again from page 1.
     */
    private fun reloadFirstPage() {
        pageNum = 1
        presenter.loadStudentSignIns(courseId,mCourseRole,pageNum,SWIPEREFRESH_LOADING)
    }




    /**
     * Builds the component and injects this activity, which fills in presenter.
     */
    override fun initViews() {
        val component = DaggerAppComponent.builder().networkModule(NetworkModule()).build()
        component.injectSignRecordActivity(this)
    }

    /**
     * The page goes to AdapterUtil, and the header is built from exData. For example, signNum 12
     * and totalNum 30 show as "12/30", and signRate 40 shows as "40%", the rate as given rather
     * than computed here.
     */
    override fun showSignIn(data: BaseSecondEntity<StudentSignInEntity>) {
        mAdapterUtil.bind(mAdapter, data)
        mHeader.tvSignNumber.text =(data.exData.signNum.toString()+"/"+data.exData.totalNum)
        mHeader.tvSignNumberLv.text =(data.exData.signRate.toString()+"%")
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {}
}
