/*
 * Shows a teacher the result of a student draw as a two-column grid that fills in one card at a
 * time. initData reads the entries from a sticky bus event into a local list, sets up the grid,
 * then starts a timed stream that hands each entry to the adapter on the main thread. The bus
 * observer is removed when the lifecycle reaches ON_DESTROY. The stream's subscription is added to
 * mCompositeDisposable.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import app.di.DaggerAppComponent
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenEntity
import event.DrawHistoryItem
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherChouRenResultAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView
import com.cn.zenlerix.cloudrefersclassroom.utilts.addTo
import com.cn.zenlerix.cloudrefersclassroom.utilts.getResColor
import com.cn.zenlerix.cloudrefersclassroom.widget.IntervalDecoration
import com.cn.zenlerix.cloudrefersclassroom.widget.ItemLoadAnimation
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class TeacherChouRenResultActivity : BaseMvpActivity<RetrofitPresenter>(), BaseView {

    /**
     * Binds to the view with id rootView inside the layout returned by getLayoutResId.
     */
    private val mViewBinding: ActivityCommonNoRefreshBinding by viewBinding(ActivityCommonNoRefreshBinding::bind, R.id.rootView)
    override fun initViews() {
        // Injects the presenter through Dagger before initData runs.
        DaggerAppComponent.builder().build().injectTeacherChouRenResultActivity(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_common_no_refresh
    }

    /**
     * Holds every entry received from the bus. The timed stream below reads it by index, so
     * entries are only ever appended here.
     */
    private val entities = ArrayList<ChouRenEntity>()
    override fun initData() {
        val courseObserver = Observer<DrawHistoryItem> {
            // Appends each delivered list, so a repeated delivery adds its entries again.
            entities.addAll(it!!.list)
        }
        // A sticky observer also receives the last value posted before it registered, so the list
        // can be filled even though the screen opened after the post.
        LiveEventBus.get("course_data", DrawHistoryItem::class.java).observeStickyForever(courseObserver)
        // The forever observer is removed when the owner is destroyed
        val removeOnDestroy = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                LiveEventBus.get("course_data", DrawHistoryItem::class.java).removeObserver(courseObserver)
            }
        }
        // This activity is not a Fragment, so the else branch registers the cleanup on the
        // activity's own lifecycle.
        val lifecycleOwner: LifecycleOwner = this
        if (lifecycleOwner is Fragment) {
            lifecycleOwner.lifecycle.addObserver(removeOnDestroy)
        } else {
            lifecycle.addObserver(removeOnDestroy)
        }

        val adapter = TeacherChouRenResultAdapter()
        topBarLayout.setBackgroundColor(getResColor(R.color.color_F5F5F5))
        adapter.openLoadAnimation(ItemLoadAnimation())
        mViewBinding.mRecyclerList.also {
            // Two cards per row.
            it.layoutManager = GridLayoutManager(this, 2)
            it.adapter = adapter
            it.setHasFixedSize(true)
            it.addItemDecoration(IntervalDecoration(10, 10, 10))
        }
        // Nothing is scheduled when no entries were received, and the grid stays empty.
        if (entities.isNotEmpty()) {
            // Emits 0, 1, 2, and so on, every 500 ms, and take caps the count at the list size.
            // With 3 entries, cards appear at about 500, 1000 and 1500 ms, and then the stream
            // completes.
            Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .take(entities.size.toLong())
                .map {
                    // The tick value is used as the list index and stays below entities.size
                    // because of take.
                    entities[it.toInt()]
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EntryAdder(adapter), ErrorLogger).addTo(mCompositeDisposable)
        }

    }

    /**
     * Adds one card per emitted entry. The entry arrives on the main thread because of observeOn.
     */
    private class EntryAdder(private val adapter: TeacherChouRenResultAdapter) :
        Consumer<ChouRenEntity> {
        override fun accept(entity: ChouRenEntity) {
            adapter.addData(entity)
        }
    }

    /**
     * Prints any stream error. The remaining cards are then not added.
     */
    private object ErrorLogger :
        Consumer<Throwable> {
        override fun accept(error: Throwable) {
            error.printStackTrace()
        }
    }

    /**
     * Sets the top bar title from a string resource.
     */
    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitleRes(R.string.text_192)
    }

}
