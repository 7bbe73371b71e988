/*
 * Shows the students picked in a random draw, reveals them one at a time in a two-column grid, and
 * lets the teacher score them. setupView reads drawType, drawId and courseId from the intent. A
 * drawId of 0 switches to a view-only adapter and hides the redraw and score-all buttons. initData
 * gathers the picked students from the sticky "course_data" bus event into entities, binds the
 * adapter and feeds it from a timer. Score clicks go to the RollCallPresenter, and the
 * RandomPickView callbacks flip isScored and refresh rows; the back arrow, the back and 0 keys and
 * the redraw button all leave through confirmQuit.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.classroom.contract.RandomPickView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityResultDrawBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RollCallPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherDrawResultAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.widget.IntervalDecoration
import com.cn.zenlerix.cloudrefersclassroom.widget.ItemLoadAnimation
import com.jeremyliao.liveeventbus.LiveEventBus
import rx.SchedulerProvider
import event.DrawHistoryItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TeacherResultDrawActivity : BaseMvpActivity<RollCallPresenter>(), RandomPickView {
    private  val binding: ActivityResultDrawBinding by viewBinding(ActivityResultDrawBinding::bind, R.id.rootView)
    /**
     * Holds every student delivered by the bus; the adapter receives them gradually, so
     * adapter.data can lag behind this list while the reveal runs.
     */
    private val entities = ArrayList<ChouRenEntity>()
    /**
     * 0 means a draw that cannot be scored: read-only adapter, no redraw or score-all button, and
     * no quit warning.
     */
    var drawId: Int = 0
        private set
    var courseId: Int = 0
        private set
    /**
     * Replaced with a non-scoring instance when drawId is 0, so it must stay reassignable until it
     * is attached to the list in initData.
     */
    var adapter = TeacherDrawResultAdapter(true)
        private set
    private var drawType = -1

    override fun initViews() {
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectTeacherResultDrawActivity(this)
    }

    override fun getLayoutResId() =R.layout.activity_result_draw



    override fun setupView(rootView: View, bundle: Bundle?) {
        setTopBarTitleRes(R.string.text_192)
        // -1 when the extra is absent; only the value 2 changes behaviour, in finish.
        drawType = intent.getIntExtra("drawType", -1)
        topBarLayout.addLeftImageButton(R.mipmap.icon_black_back, 0)
        .setOnClickListener { v -> confirmQuit()
        }
        drawId = intent.getIntExtra("drawId",0)
        courseId = intent.getIntExtra("courseId",0)
        if (drawId == 0) {
            adapter = TeacherDrawResultAdapter(false)
            binding.btnRedraw.visibility = View.GONE
            binding.btnAllCheck.visibility = View.GONE
        } else {
            // The redraw button leaves the screen through the same unscored-students check as the
            // back arrow.
            binding.btnRedraw.setOnClickListener  { v ->confirmQuit()}
        }
    }

    private fun confirmQuit() {
        // The warning only applies to a scorable draw: with drawId 5 and one unscored student the
        // dialog appears, and finish runs only on confirm.
        if (!isAllScored() && drawId != 0) {
            CommonDialog.CommonDialogBuilder()
                .setTitle("退出选人结果")
                .setMessage("当前还有未打分的学生，退出后不能再修改")
                .setConfirmListener{ finish()}
                .show(supportFragmentManager)
        } else finish()
    }
      /**
       * Checks adapter.data, not entities, so students not yet revealed are ignored; an empty
       * adapter counts as all scored.
       */
      fun isAllScored(): Boolean {
        for (entity  in  adapter.data) {
            if (!entity.isScored)
                return false
        }
     return true
    }
    override fun finish() {
        super.finish()
        // Sets the persisted NeedNotify flag after closing, for draws of type 2 only; every exit,
        // including the dialog's confirm, reaches this point.
        if (drawType == 2) {
            MmkvStore.put("NeedNotify", true)
        }
    }

    override fun initData() {
        val observer = object : Observer<DrawHistoryItem?> {
            override fun onChanged(value: DrawHistoryItem?) {
                // Each delivery appends to entities, so a second post adds to the existing
                // students instead of replacing them.
                entities.addAll(value!!.list)
            }
        }
        // The sticky subscription receives the last posted event as well as later ones.
        LiveEventBus.get(
            "course_data",
            DrawHistoryItem::class.java
        )
            .observeStickyForever(observer)
        // Remove the sticky observer again once the owner is destroyed
        if ((this as Any) is Fragment)
            ((this as Any) as Fragment).lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner, event: Lifecycle.Event
                ) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        LiveEventBus.get(
                            "course_data",
                            DrawHistoryItem::class.java
                        ).removeObserver(observer)
                    }
                }
            })
        else lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner, event: Lifecycle.Event
            ) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    LiveEventBus.get(
                        "course_data",
                        DrawHistoryItem::class.java
                    ).removeObserver(observer)
                }
            }
        })

        if (drawId == 0) {
            adapter = TeacherDrawResultAdapter(false)
        }
        // Read right after subscribing, so the count and the empty-state choice reflect only what
        // the sticky delivery has added by this point.
        binding.numberText.text = "已选${entities.size}人"

        if (entities.size == 0) {
            binding.boxEmpty.visibility = View.VISIBLE
            binding.recyclerList.visibility = View.GONE
            binding.numberText.visibility = View.GONE

        } else {
            binding.boxEmpty.visibility = View.GONE
            binding.recyclerList.visibility = View.VISIBLE

        }

        adapter.openLoadAnimation(ItemLoadAnimation())

        binding.recyclerList.layoutManager = GridLayoutManager(this, 2)

        // true submits a score and false withdraws it; both pass the row position together with
        // the current course and draw ids.
        adapter.scoreClicker = { position, item ->
            presenter.submitStudentScore(position, item, courseId, drawId, true) }
        adapter.unScoreClicker = { position, item ->
            presenter.submitStudentScore(position, item, courseId, drawId, false)
        }
        binding.recyclerList.setHasFixedSize(true)
        binding.recyclerList.addItemDecoration(IntervalDecoration( 10,10, 10))
        binding.recyclerList.adapter = adapter

        // Emits indices 0, 1, 2 and so on every 300 ms, capped at the list size; with 4 students,
        // rows appear at about 300, 600, 900 and 1200 ms. The subscription is added to
        // mCompositeDisposable.
        if (entities.size > 0) {

            // Reveal the picked students one by one
            val disposable: Disposable =
                Observable.interval(300, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .take(entities.size.toLong())
                    .map { index ->
                        entities[index.toInt()]
                    }.observeOn(SchedulerProvider.mainThread())
                    .subscribe(
                        { adapter.addData(it) },
                        { it.printStackTrace() })
            disposable.addToDisposable(mCompositeDisposable)
        }

        binding.btnAllCheck.setOnClickListener { view ->

            val scoreAll = binding.btnAllCheck.text.toString() == "一键打分"
            // scoreAll is true while the button shows the label set by setPickEnabled(false), so
            // the same button first scores everyone and then cancels.
            presenter.submitScores(adapter.data, courseId, drawId, scoreAll) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmQuit()
        }

        if (keyCode == KeyEvent.KEYCODE_0) {
            confirmQuit()
        }
        // Returns false for every key, reporting the event as not handled even after confirmQuit
        // has run.
        return false
    }

    override fun setPickEnabled(enabled: Boolean) {
        // Marks every entity, including ones not yet revealed, and refreshes each one at its
        // stored position field rather than at its index in the list.
        for (entity in entities) {
            entity.isScored = enabled
            adapter.notifyItemChanged(entity.position)
        }
        binding.btnAllCheck.text = if (enabled) "取消打分" else "一键打分"
    }

    override fun showPickedResult(position: Int, item: ChouRenEntity) {
        // Flips this one item's flag instead of setting it, so each call toggles the row's scored
        // state.
        item.isScored=!item.isScored
        binding.recyclerList.adapter!!.notifyItemChanged(position)
    }

}
