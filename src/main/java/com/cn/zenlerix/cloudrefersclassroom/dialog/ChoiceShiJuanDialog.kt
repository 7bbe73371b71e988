/*
 * Shows a bottom sheet that pages through a course's papers from the server, lets the user filter
 * what has loaded by name, and reports the tapped paper to a listener. initView wires the list and
 * starts the first request. The adapter's load-more callback then raises pageIndex and calls
 * loadPaperList again, and each page that arrives is added to both the adapter and allItems.
 * Search filters allItems only, off the main thread, so it never sees pages not yet fetched.
 * setCourseId should be called before the view is built, since the first request reads courseId at
 * once.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceShiJuanEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogChoiceShijuanBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.EmptyViewBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.LoadingView1Binding
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ChoiceitemAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.ClickFilter
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.dpToPx
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 选择试卷
 */
class ChoiceShiJuanDialog : BaseDialog(), View.OnClickListener {
    private val mViewBinding by viewBinding<DialogChoiceShijuanBinding>(CreateMethod.INFLATE)
    /**
     * Holds the paper list requests; disposed in onDestroyView.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds search tasks, kept apart from the list requests.
     */
    private val searchDisposable = CompositeDisposable()
    /**
     * Loading view, set as the adapter's empty view until the first page answers.
     */
    private val mEmptyView by viewBinding<LoadingView1Binding>(CreateMethod.INFLATE)
    /**
     * Replaces the loading view when the first page is empty or fails.
     */
    private val empty by viewBinding<EmptyViewBinding>(CreateMethod.INFLATE)
    /**
     * Reused for every request; each call overwrites all five keys.
     */
    private val params = HashMap<String, String>()
    /**
     * 1-based page number of the latest request; rolled back when a later page fails.
     */
    private var pageIndex = 1
    private var isLoading = true
    private var adapter: ChoiceitemAdapter? = null
    private var listener: OnPaperSelectedListener? = null
    /**
     * Every paper loaded so far, in page order; search filters this list.
     */
    private val allItems = arrayListOf<ChoiceShiJuanEntity>()
    private var courseId = 0

    interface OnPaperSelectedListener {
        fun onPaperSelected(paperId: Int, paperName: String)
    }

    companion object {
        fun newInstance() = ChoiceShiJuanDialog()
    }

    /**
     * Called by the adapter when the list scrolls to its end; asks for the next page.
     */
    private val loadMoreListener = BaseQuickAdapter.RequestLoadMoreListener {
        pageIndex++
        loadPaperList()
    }

    private fun loadPaperList() {
        params["pageIndex"] = pageIndex.toString()
        params["pageSize"] = "10"
        params["courseId"] = courseId.toString()
        params["isPublic"] = "0"
        params["courseRole"] = UserSession.getInstance().courseRole
        val disposable = ApiClient.getInstance().retrofit.listOpenPapers(params)
            .subscribeWithTransform({ this }, {
                isLoading = false
                val result = data
                adapter!!.apply {
                    // The first page replaces the adapter's data, and later pages are appended.
                    if (result.pageNum == 1) {
                        if (result.list.isEmpty()) {
                            setEmptyView(empty.root)
                        }
                        allItems.addAll(result.list)
                        setNewData(result.list)
                        // For example, page 1 of 1 ends loading, while page 1 of 3 leaves
                        // load-more open.
                        if (result.pageNum == result.pages) {
                            loadMoreEnd()
                        } else {
                            loadMoreComplete()
                        }
                    } else {
                        allItems.addAll(result.list)
                        addData(result.list)
                        if (result.pageNum >= result.pages) {
                            loadMoreEnd()
                        } else {
                            loadMoreComplete()
                        }
                    }
                }
            }, {
                isLoading = false
                // A failed later page rewinds pageIndex. If page 3 fails, pageIndex goes back to
                // 2, so the adapter's retry asks for page 3 again.
                if (pageIndex > 1) {
                    pageIndex--
                    adapter?.loadMoreFail()
                } else {
                    adapter?.setEmptyView(empty.root)
                }
            })
        compositeDisposable.add(disposable)
    }

    override fun initView(dialog: Dialog) {
        mViewBinding.apply {
            btnCancel.setOnClickListener(this@ChoiceShiJuanDialog)
            btnSave.setOnClickListener(this@ChoiceShiJuanDialog)
            btnSearch.setOnClickListener(this@ChoiceShiJuanDialog)
            adapter = ChoiceitemAdapter()
            mRecyclerShiJuanList.adapter = adapter
            // Load-more is bound to this RecyclerView; the search button later clears or restores
            // it.
            adapter?.setOnLoadMoreListener(loadMoreListener, mRecyclerShiJuanList)
            adapter?.emptyView = mEmptyView.root
            loadPaperList()
            // Dismisses only when a listener is set; without one the tap does nothing.
            adapter?.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as ChoiceShiJuanEntity?
                listener?.let {
                    it.onPaperSelected(item!!.paperId, item.name)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun createContentView(): View {
        return mViewBinding.root
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogHeight(): Int {
        return requireContext().dpToPx(497)
    }

    fun setCourseId(courseId: Int) {
        this.courseId = courseId
    }

    fun setOnPaperSelectedListener(listener: OnPaperSelectedListener?) {
        this.listener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> {
                dismissAllowingStateLoss()
            }

            R.id.btn_save -> {
                dismissAllowingStateLoss()
            }

            R.id.btn_search -> {
                // Ignores taps that ClickFilter rejects, and does nothing until at least one page
                // has loaded.
                if (!ClickFilter.isValidClick()) return
                if(allItems.isEmpty()){
                    return
                }
                fun search(call: () -> ArrayList<ChoiceShiJuanEntity>) {
                    runInBackground(searchDisposable, {
                        call()
                    }, {
                        adapter!!.setNewData(this)
                    })
                }
                val keyWord = mViewBinding.editSearch.text.toString().trim()
                // While a keyword is set, load-more is switched off so that new pages are not
                // mixed into filtered results. Clearing the keyword turns it back on.
                adapter!!.setOnLoadMoreListener(if (keyWord.isNotEmpty()) null else loadMoreListener, mViewBinding.mRecyclerShiJuanList)
                search {
                    var result = arrayListOf<ChoiceShiJuanEntity>()

                    if(keyWord.isNotEmpty()){
                        for (element in allItems){
                            // Case-sensitive substring match: keyword "exam" keeps "Final exam"
                            // but not "Exam 2".
                            if(element.name.contains(keyWord)){
                                result.add(element)
                            }
                        }
                    }else{
                        // A copy, so the adapter never holds allItems itself.
                        result = ArrayList(allItems)
                    }
                    result
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels pending list requests so that no callback reaches the adapter after the view is
        // gone.
        compositeDisposable.dispose()
    }
}
