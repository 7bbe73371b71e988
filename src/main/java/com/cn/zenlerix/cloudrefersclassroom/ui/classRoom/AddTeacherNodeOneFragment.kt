/*
 * Lets the user pick assistant candidates from a paged list and moves each picked candidate into a
 * header list above it, or back again. Pages come in through the presenter and reach mAdapter via
 * showRollCall. The chosen candidates are kept in the host AddTeacherActivity's selectedIds and
 * selectedAssistants, and every click handler casts the activity to that type, so it must host
 * this fragment. A debounced search box swaps mAdapter's contents for server results after saving
 * the unfiltered list in fullList. Emptying the box puts that saved list back, minus anything
 * picked in the meantime.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import app.classroom.contract.HelperTeacherView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HelperTeacherListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HelperTeacherOperateRecordEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentAddTeacherBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherAssistantPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.AddTeacherAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerCallbacks
import rx.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 *<pre>
 *      需求描述：课堂上添加助教第一步fragment
 *</pre>
 */
class AddTeacherNodeOneFragment : BaseMvpFragment<TeacherAssistantPresenter?>(), HelperTeacherView {

    companion object {

        /**
         * The role is stored under "all_id", the key mRole reads back; with no argument, mRole
         * falls back to "STUDENT".
         */
        fun newInstance(role:String): AddTeacherNodeOneFragment =
            AddTeacherNodeOneFragment().apply {
                arguments = Bundle().apply {
                    putString("all_id", role)
                }
            }
    }


    /**
     * Read once, when the fragment is constructed, so a later change to the session's task isn't
     * seen here.
     */
    private val taskId = UserSession.getInstance().taskId
    private val mRole by ExtraDelegate<String>("all_id", "STUDENT")
    /**
     * Last page of the full list requested; the load-more callback increments it before each
     * request, so its first request is for page 2.
     */
    private var pageIndex = 1

    private val listLoader = AdapterUtil<ChouRenEntity>()

    private val mViewBinding by viewBinding(FragmentAddTeacherBinding::bind, R.id.rootView)
    /**
     * Unselected candidates.
     */
    private val mAdapter by lazy { AddTeacherAdapter() }
    /**
     * Selected candidates shown above the main list, using the same adapter type.
     */
    private val mHeaderAdapter by lazy { AddTeacherAdapter() }
    /**
     * Layout manager of the header list only; both click handlers call requestLayout on it after
     * moving an item.
     */
    private val mLm by lazy { LinearLayoutManager(requireContext()) }
    /**
     * Set inside switchMap: true when the keyword is empty and the full list should come back,
     * false while a search runs.
     */
    private var canLoadMoreSearch = false



    override fun initViews() {
      DaggerAppComponent.create().injectAddTeacherNodeOneFragment(this)


    }

    override fun initListeners() {
        setupRecyclerCallbacks(mViewBinding.mRecyclerList, mAdapter, {}, { _, _ -> })

        setupRecyclerCallbacks(mViewBinding.mRecyclerHeaderList, mHeaderAdapter, {}, { _, _ -> })
        mViewBinding.mRecyclerHeaderList.layoutManager = mLm

        // Each load-more asks the presenter for the next page with LOADING_MORE status; the page
        // returns through showRollCall.
        mAdapter.setupLoadMore(requireContext(),mViewBinding.mRecyclerList, {
            presenter?.showAddTeacherList(taskId,mRole,++pageIndex,  RxSchedulers.LoadingStatus.LOADING_MORE)
        })
        // Picking records the candidate in the activity, removes it from the main list, appends it
        // to the header and shows the header title and list.
        mAdapter.setItemClickListener { position, candidate ->
            (requireActivity()as AddTeacherActivity).selectedIds.add(candidate.id)
            (requireActivity()as AddTeacherActivity).selectedAssistants.add(candidate)
            mAdapter.remove(position)
            candidate.isSelect = true
            mLm.requestLayout()
            mHeaderAdapter.addData(candidate)
            mViewBinding.tvHeaderFirst.setVisibleOrGone(true)
            mViewBinding.mRecyclerHeaderList.setVisibleOrGone(true)
        }
        // Unpicking reverses this, but the candidate goes back at position 0 of the main list
        // rather than its old place; the header hides once it is empty.
        mHeaderAdapter.setItemClickListener { position, candidate ->
            (requireActivity()as AddTeacherActivity).selectedIds.remove(candidate.id)
            (requireActivity()as AddTeacherActivity).selectedAssistants.remove(candidate)
            candidate.isSelect = false
            mHeaderAdapter.remove(position)
            mLm.requestLayout()
            mAdapter.addData(0, candidate)
            if (mHeaderAdapter.data.size <= 0) {
                mViewBinding.tvHeaderFirst.setVisibleOrGone(false)
                mViewBinding.mRecyclerHeaderList.setVisibleOrGone(false)
            }
        }
        bindSearch()

    }

    override fun loadData() {
        // First page with the full-screen loading status.
        presenter?.showAddTeacherList(taskId,mRole,pageIndex,  RxSchedulers.LoadingStatus.PAGE_LOADING)
    }





    /**
     * Each text change is emitted; debounce keeps only the latest text after a 500 ms pause, and
     * switchMap drops a pending request when newer text arrives.
     */
    private fun bindSearch(){
        val disposable = Observable.create<String> { emitter: ObservableEmitter<String> ->
            // Observable 中重写 TextWatcher
            mViewBinding.editSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    emitter.onNext(charSequence.toString())
                }
            })
        }.debounce(500, TimeUnit.MILLISECONDS) // 过滤掉发送太快的
            .observeOn(Schedulers.io())
            .switchMap { keyword: String? -> // 根据关键字进行模糊查询，然后返回查询列表结果
                if (!keyword.isNullOrEmpty()) {
                    // A non-empty keyword sends a page-1 query for 15 candidates whose realName
                    // matches, for the same role and task.
                    canLoadMoreSearch = false
                    var maps = mutableMapOf<String, Any>()
                    maps["role"] = mRole
                    maps["pageIndex"] = 1
                    maps["pageSize"] = 15
                    maps["taskId"] = taskId
                    maps["realName"] = keyword
                    ApiClient.getInstance().retrofit.listCandidateAssistants(maps)
                        .onErrorResumeNext { e ->
                            e.printStackTrace()
                            // A failed search is logged and produces no item, so the list on
                            // screen stays as it was.
                            Observable.empty()
                        }
                } else {
                    // An empty keyword emits an empty BaseEntity only to reach the restore branch
                    // below; its data isn't read.
                    canLoadMoreSearch = true
                    Observable.just(BaseEntity<BaseSecondEntity<ChouRenEntity>>())
                }
            }.observeOn(SchedulerProvider.mainThread()) // 后面的代码执行在主线程
            .doOnNext {
                // Before the first result after a restore, or the very first result, whatever
                // mAdapter shows is copied into fullList. Later searches leave that copy alone.
                // Example: with 30 candidates loaded, typing "a" saves those 30 and then shows the
                // matches; typing "ab" keeps the same 30 saved.
                if (shouldGetAllList){
                    fullList.clear()
                    fullList.addAll(mAdapter.data)
                    shouldGetAllList = false
                }
            }
            .subscribe({ listDtoBaseEntity: BaseEntity<BaseSecondEntity<ChouRenEntity>> ->
                if (canLoadMoreSearch){
                    // Re-arms the snapshot for the next search and removes candidates picked
                    // during the search from fullList before showing it.
                    shouldGetAllList = true
                    (requireActivity()as AddTeacherActivity).selectedAssistants.apply {
                        if (isNotEmpty()){
                            for (itemOne in this) {
                                fullList.remove(itemOne)
                            }
                        }
                    }
                    // The adapter gets its own copy, so its later removals don't change fullList.
                    mAdapter.setNewData(ArrayList(fullList))
                }else{
                    listLoader.bind(mAdapter,listDtoBaseEntity.data)
                    // The search shows its first page only: the list's load-more pages the whole
                    // list, so it stays off until clearing the search (setNewData) turns it on again.
                    mAdapter.loadMoreEnd()
                }
            }) { throwable: Throwable ->
                throwable.printStackTrace()
            }
        addToDisposable(disposable,mCompositeDisposable)
    }

    /**
     * 为 true 时，下一次结果到达前缓存当前列表
     */
    private var shouldGetAllList: Boolean = true
    /**
     * The unfiltered candidate list saved before the current search.
     */
    private val fullList: ArrayList<ChouRenEntity> = arrayListOf()


    /**
     * Page 1 replaces the list and later pages are appended. Whether more pages exist is judged
     * from entity.list, not filterList. With pageSize 15, a page of 15 keeps load-more on and a
     * page of 9 ends it.
     */
    override fun showRollCall(entity: BaseSecondEntity<ChouRenEntity>, filterList: List<ChouRenEntity>) {
        if (entity.pageNum == 1){
            mAdapter.setNewData(filterList)
            if (entity.list.size < entity.pageSize) {
                mAdapter.loadMoreEnd()
            } else {
                mAdapter.loadMoreComplete()
            }
        }else{
            mAdapter.addData(filterList)
            // This also ends loading when all four paging fields are 0, as in an empty entity.
            if (entity.list.size >= entity.pageSize && (entity.pageNum != 0 || entity.pageSize != 0 ||
                entity.total != 0 || entity.pages != 0)) {
                mAdapter.loadMoreComplete()
            } else {
                mAdapter.loadMoreEnd()
            }
        }
    }

    /**
     * Gives the presenter the activity's selected set through the view contract.
     */
    override fun getSelected(): Set<ChouRenEntity> {
        return (requireActivity()as AddTeacherActivity).selectedAssistants

    }

    override fun getLayoutResId() = R.layout.fragment_add_teacher

    /**
     * These HelperTeacherView callbacks do nothing in this fragment.
     */
    override fun showHelperMessage(msg: String) {
    }

    override fun showHelperTeachers(entity: List<HelperTeacherListEntity>) {
    }

    override fun showOperateRecords(entity: BaseSecondEntity<HelperTeacherOperateRecordEntity>) {
    }

}
