/*
 * Shows a teacher screen with two entries: one opens TeacherDrawActivity and the other opens
 * TeacherDrawHistoryActivity. The base class's hooks supply the layout, inject dependencies, set
 * the title and register this activity as the click listener for both views. onClick then routes
 * each click by view id.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityChourenAndJiluBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity

import app.di.DaggerAppComponent

class TeacherChouRenAndJiLuActivity :BaseMvpActivity<RetrofitPresenter>(),View.OnClickListener {

    private val mViewBinding by viewBinding(ActivityChourenAndJiluBinding::bind)


    override fun getLayoutResId(): Int {
        return R.layout.activity_chouren_and_jilu
    }

    override fun initData() {
        mViewBinding.ivChourenDati.setOnClickListener(this)
        mViewBinding.tvChourenJilu.setOnClickListener(this)
    }

    override fun initViews() {
        // Builds a new component with its own NetworkModule on every call and injects this
        // activity through it.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectTeacherChouRenAndJiLuActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitleRes(R.string.text_186)
    }

    override fun onClick(v: View?) {
      // One Intent is created per click. A click from any other view id leaves it unused and
      // starts nothing.
      val intent =  Intent()
        when(v?.id) {
            R.id.iv_chouren_dati -> {
                intent.setClass(this@TeacherChouRenAndJiLuActivity, TeacherDrawActivity::class.java)
                startActivity(intent)
            }
            R.id.tv_chouren_jilu -> {
                intent.setClass(this@TeacherChouRenAndJiLuActivity, TeacherDrawHistoryActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
