/*
 * Shows a two-pane browser: a name list on one side and a content list on the other, both filled
 * by the presenter through the showSpecialRecords and showSpecials callbacks. initData reads the
 * type and noHot extras and makes the first loadByLevel request. Tapping a different name marks it
 * selected and calls loadByParent with its id. Tapping a content item opens CourseMoreActivity.
 * selectedIndex is shared by the click handler and selectItem, and must point at the row whose
 * select flag is set.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.SecondSpecialEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivitySpecialClassifyBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.SecondSpecialPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.SpecialClassifyAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.SpecialNameAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import app.di.DaggerAppComponent
import app.classroom.contract.SpecialView

class SpecialtyClassifyActivity : BaseMvpActivity<SecondSpecialPresenter>(), SpecialView {

    private val mViewBinding by viewBinding(ActivitySpecialClassifyBinding::bind)
    private var type: Int = 0
    private var noHot: Int = 0

    private val mAdapter by lazy {
        SpecialClassifyAdapter()
    }

    private val mNameAdapter by lazy {
        SpecialNameAdapter()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_special_classify
    }

    /**
     * Repeats the first request from initData, so it uses the type already read from the intent.
     */
    override fun onRetry() {
        presenter.loadByLevel("CATEGORY", type, 1)
    }

    /**
     * Builds a Dagger component with a new NetworkModule and injects this activity's dependencies
     * into it.
     */
    override fun initViews() = DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectSpecialtyClassifyActivity(this)

    private var selectedIndex = 0

    override fun setupView(rootView: View, savedInstanceState: Bundle?) {
        with(mViewBinding) {
            setTopBarTitle("分类")
            with(mRecyclerSpecialName) {
                setupRecyclerView(
                    mRecyclerSpecialName,
                    mNameAdapter,
                    {},
                    { _, _ -> }
                )
            }
            with(mRecyclerSpecialContent) {
                setupRecyclerView(
                    mRecyclerSpecialContent,
                    mAdapter,
                    {},
                    { _, _ -> }
                )
            }
        }
        mNameAdapter.emptyView = emptyView
        // A tap on the row that is already selected is ignored, so it does not trigger a second
        // request. The !! assumes getItem finds an item at the tapped position.
        mNameAdapter.setOnItemClickListener { adapter, view, position ->
            if (position != selectedIndex) {
                val item = mNameAdapter.getItem(position)
                mNameAdapter.setNewData(selectItem(mNameAdapter.data, position))
                presenter.loadByParent(item!!.id, type, noHot)
            }
        }
        // The handler passes on the tapped entity's id, name and intro, plus this screen's type. A
        // null intro is sent as an empty string.
        mAdapter.quickEntityStream().throttleClicks {
            it.entity!!.let { subject ->
                startActivity(Intent(this, CourseMoreActivity::class.java).apply {
                    putExtra("all_id", subject.id)
                    putExtra("majorName", subject.name)
                    putExtra("majorIntro", subject.intro ?: "")
                    putExtra("type", this@SpecialtyClassifyActivity.type)
                })
            }
        }
    }

    // Marks the item at index as selected and clears the previously selected one.
    private fun selectItem(
        list: MutableList<SecondSpecialEntity>,
        index: Int
    ): MutableList<SecondSpecialEntity> {
        // The new row is flagged before the old one is cleared. For example, with selectedIndex 0
        // and a tap on index 2, item 2 becomes true, item 0 becomes false, and selectedIndex
        // becomes 2.
        list[index].select = true
        list[selectedIndex].select = false
        selectedIndex = index
        return list
    }

    override fun initData() {
        // If an extra is missing, its value defaults to 0.
        type = intent.getIntExtra("type", 0)
        noHot = intent.getIntExtra("noHot", 0)
        presenter.loadByLevel("CATEGORY", type, 1)
    }

    override fun showSpecials(data: List<SecondSpecialEntity>) {
        mAdapter.setNewData(data)
    }


    override fun showSpecialRecords(data: List<SecondSpecialEntity>) {
        // An empty result shows emptyView and hides llSpecial. A later non-empty result does not
        // reverse this.
        if (data.isEmpty()) {
            mViewBinding.emptyView.visibility = View.VISIBLE
            mViewBinding.llSpecial.visibility = View.GONE
        }
        mNameAdapter.setNewData(data)
    }
}
