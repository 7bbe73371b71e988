/*
 * Lets a teacher filter the shared student draw list by name and tick students, then either commit
 * or discard the ticks. Each row toggles isChecked on the same entities held by
 * IssueClassPresenter.studentDraws, so ticks survive re-filtering, while isSelected holds the
 * committed value. Cancel copies isSelected back onto isChecked; start copies isChecked into
 * isSelected and sets a NeedNotify flag before closing. Every text change reruns the filter and
 * replaces the adapter's data.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentDrawEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivitySearchStudentBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.IssueClassPresenter
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.DrawStudentAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.containsSubstring
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import java.util.concurrent.TimeUnit

class SearchStudentActivity : BaseMvpActivity<RetrofitPresenter>() {
    private var allEntities: ArrayList<StudentDrawEntity> = arrayListOf()
    /**
     * Search results buffer, reused rather than replaced: it is cleared and refilled on every text
     * change.
     */
    val filteredEntities = arrayListOf<StudentDrawEntity>()
    private val mAdapter by lazy { DrawStudentAdapter(1) }
    private val mViewBinding by viewBinding(ActivitySearchStudentBinding::bind)

    override fun getLayoutResId(): Int = R.layout.activity_search_student

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun setupView(mRootView: View?, savedInstanceState: Bundle?) {
        // This shares the same list object, not a copy. Filtering and check toggles therefore act
        // on the very entities that IssueClassPresenter.studentDraws holds.
        allEntities = IssueClassPresenter.studentDraws
        // Taps pass through throttleClicksWithUnit with a 200 ms window; each accepted tap flips
        // isChecked on the tapped entity and redraws only that position.
        mAdapter.quickEntityStream().throttleClicksWithUnit({
            it.entity!!.isChecked = !it.entity!!.isChecked
            mAdapter.notifyItemChanged(it.position!!)
        }, 200L, TimeUnit.MILLISECONDS)

        mViewBinding.studentList.adapter = mAdapter
        // The full list is shown until something is typed.
        mAdapter.setNewData(IssueClassPresenter.studentDraws)

        mViewBinding.cancelText.setOnClickListener {
            // Discards pending ticks across the whole list, including rows hidden by the current
            // filter.
            for (student in IssueClassPresenter.studentDraws) {
                student.isChecked = student.isSelected
            }
            finish()
        }

        mViewBinding.startButton.setOnClickListener {
            // Commits ticks for every student, filtered out or not.
            for (student in IssueClassPresenter.studentDraws) {
                student.isSelected = student.isChecked
            }
            // Only the confirm path writes this flag; cancel leaves it untouched.
            MmkvStore.put("NeedNotify", true)
            finish()
        }

        mViewBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The filter runs on every character change, not once editing ends.
                searchStudent(s.toString())
            }

        })
    }

    fun searchStudent(text: String) {
        // 清空之前的过滤结果
        filteredEntities.clear()
        // 遍历原数据集，找出所有姓名匹配搜索词的实体
        for (entity in allEntities) {
            // The typed text is the receiver and realName the argument, so the match direction is
            // whatever containsSubstring defines.
            if (text.containsSubstring(entity.realName)) {
                filteredEntities.add(entity)
            }
        }

        // 更新Adapter显示的数据
        mAdapter.setNewData(filteredEntities)
    }
}
