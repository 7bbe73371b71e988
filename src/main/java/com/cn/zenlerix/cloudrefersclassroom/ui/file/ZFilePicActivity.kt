/*
 * Full-screen viewer for one picture, whose path comes from the intent extra "picFilePath".
 * Injection runs in initViews; setupView sets up the file loader, loads the picture into the show
 * view and makes a tap on it act as back.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.file

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityZfilePicBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import app.di.DaggerAppComponent
import utils.AppUtils

class ZFilePicActivity : BaseMvpActivity<RetrofitPresenter>() {

    private val mViewBinding: ActivityZfilePicBinding by viewBinding(ActivityZfilePicBinding::bind)

    override fun initData() {

    }

    override fun initViews() {

        // Injects this activity's dependencies from a newly built component.
        DaggerAppComponent.create().injectZFilePicActivity(this)
    }

    override fun setupView(view: View?, bundle: Bundle?) {
        // Must run before loaderManager() is used on the next lines.
        AppUtils.initFileLoader(this)
        // A missing extra becomes an empty path, which is still passed to toFileUri and the
        // loader.
        var filePath: String = intent.getStringExtra("picFilePath") ?: ""
        AppUtils.loaderManager().fileLoadListener().load(mViewBinding.show, AppUtils.toFileUri(filePath))
        // Tapping the picture leaves the viewer the same way the back button does.
        mViewBinding.show.setOnClickListener { onBackPressed() }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_zfile_pic
    }
}
