/*
 * A fragment that inflates fragement_draw_student, binds it through a view-binding delegate and
 * writes a fixed string into tvClassName2; it registers no listeners and loads no data.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragementDrawStudentBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment

class DrawStudentFragment : BaseMvpFragment<RetrofitPresenter>() {

    /**
     * The delegate binds by looking up R.id.rootView in the fragment's view, so it can only be
     * read after the layout has been inflated.
     */
    val mViewBinding: FragementDrawStudentBinding by viewBinding(FragementDrawStudentBinding::bind, R.id.rootView)

    companion object {}

    override fun getLayoutResId(): Int {
        return R.layout.fragement_draw_student
    }

    override fun initViews() {
        mViewBinding.tvClassName2.text = "哈哈哈哈"
    }

    override fun initListeners() {

    }

    override fun loadData() {

    }
}
