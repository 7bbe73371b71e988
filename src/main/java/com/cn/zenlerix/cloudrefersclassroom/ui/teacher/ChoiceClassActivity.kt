/*
 * Lets a teacher pick one or more classes from a list and pass the chosen ids and names back
 * through an event. initViews injects the presenter through Dagger, initData asks it for the class
 * list, and showChoiceClasses fills the adapter. Each item tap flips that row's select flag and
 * updates selectedClasses, which is keyed by row position, then rebuilds the joined names shown in
 * className. Save turns that map into an id array, builds a ClassSelectEvent through
 * runInBackground, posts it under "course_data" and closes the screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceClassEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityChoiceClassBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ClassListPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ChoiceClassAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ClickFilter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import app.classroom.contract.ChoiceClassView
import app.di.DaggerAppComponent
import event.ClassSelectEvent

/** *
 * 选择班级
 */
class ChoiceClassActivity : BaseMvpActivity<ClassListPresenter>(), ChoiceClassView {

    /**
     * Selected rows keyed by adapter position. SparseArray iterates in ascending key order, so ids
     * and names follow list order, not tap order.
     */
    private val selectedClasses = SparseArray<ChoiceClassEntity>()

    /**
     * The session's course id, read once when the activity is built, so reloads and retries use the
     * same course.
     */
    private val userType: Int = UserSession.getInstance().courseId

    /**
     * A retry repeats the same load as initData, for the same course id.
     */
    override fun onRetry() {
        presenter.loadClassList(userType)
    }

    private val adapter: ChoiceClassAdapter by lazy { ChoiceClassAdapter() }

    private val mViewBinding by viewBinding(ActivityChoiceClassBinding::bind)

    override fun initData() {
        presenter.loadClassList(userType)
    }

    override fun initViews() {
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectChoiceClassActivity(this)
    }

    override fun setupView(mRootView: View, bundle: Bundle?) {

        topBarLayout.setBackgroundColor(ContextCompat.getColor(this@ChoiceClassActivity, R.color.colorPrimary))
        topBarLayout.addLeftTextButton("取消", 0)
            .setOnClickListener { finish() }
        topBarLayout.addRightTextButton("保存", 0)
            .setOnClickListener {
                if (!ClickFilter.isValidClick()) {
                    return@setOnClickListener
                }
                // With nothing selected, a toast is shown instead and the screen stays open.
                if (selectedClasses.size() > 0) {
                    val ids = IntArray(selectedClasses.size())
                    for (i in 0 until selectedClasses.size()) {
                        ids[i] = selectedClasses.valueAt(i).id
                    }
                    // Names come from the text field, not from selectedClasses, so they are
                    // exactly what className currently shows.
                    val names = mViewBinding.className.text.toString()
                    runInBackground(mCompositeDisposable, {
                        ClassSelectEvent(ids, names)
                    }, {
                        // The activity closes in the same callback that posts the event.
                        postEvent(it, "course_data")
                        finish()
                    })

                } else {
                    ToastUtils.showShort("请选择班级")
                }
            }
        mViewBinding.recyclerView.setupRecyclerView(adapter, {}, { _, _ -> })
        adapter.setOnItemClickListener { _, _, position ->
            val choiceClass = adapter.getItem(position)!!
            // The flag is flipped on the entity itself, and setData then refreshes that row.
            choiceClass.select = !choiceClass.select
            adapter.setData(position, choiceClass)
            if (choiceClass.select) {
                // Because entries are keyed by position, a second tap on the same row deletes
                // exactly the entry the first tap added.
                selectedClasses.put(position, choiceClass)
            } else {
                selectedClasses.delete(position)
            }
            if (selectedClasses.size() > 0) {
                val buffer = StringBuffer()
                for (i in 0 until selectedClasses.size()) {
                    buffer.append(selectedClasses.valueAt(i).name).append("、")
                }
                // Every name is followed by "、", so the last character is dropped. For example,
                // selecting A then B builds "A、B、", which becomes "A、B".
                mViewBinding.className.setText(buffer.substring(0, buffer.length - 1))
            } else {
                // Clearing the field when nothing is selected stops it from still showing the last
                // deselected name.
                mViewBinding.className.setText("")
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_choice_class

    /**
     * Replaces the adapter's whole list with the loaded classes.
     */
    override fun showChoiceClasses(date: List<ChoiceClassEntity>) {
        adapter.setNewData(date)

    }

}
