/*
 * Lets a teacher pick a topic for a course. It loads pages of topics through the presenter, shows
 * them in a list with load-more paging, and on a tap posts a TopicEvent and closes. Results come
 * back through showTopicDetail, which binds them and keeps the adapter's list as the unfiltered
 * source. A debounced text stream filters that source in memory and turns paging off while a
 * keyword is present. Clicks on the matching ids open CreateTopicActivity for the same course.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.classroom.contract.TopicView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TopicListEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityTopicChoiceBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TopicListPresenter2
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TopicListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.widget.CustomLoadMoreView
import rx.SchedulerProvider
import event.TopicEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class TopicChoiceActivity : BaseMvpActivity<TopicListPresenter2>(), TopicView, View.OnClickListener {
	private var courseId = 0
	/**
	 * Resets to page 1 and reloads with the full-page loading state, so paging starts again from
	 * the first page.
	 */
	override fun onRetry() {
		pageIndex = 1
		mPresenter.loadTopicList(
			courseRole,
			courseId,
			0,
			pageIndex,
			RxSchedulers.LoadingStatus.PAGE_LOADING
		)
	}

	private var searchDisposable: Disposable? = null
	/**
	 * Unfiltered list used by the search filter and restored when the keyword is cleared; it stays
	 * null until the first result arrives.
	 */
	private var originalTopics: MutableList<TopicListEntity>? = null

	private var pageIndex = 1
	private val courseRole: String = UserSession.getInstance().getCourseRole()
	private val adapterUtil by lazy { AdapterUtil<TopicListEntity>() }
	private val adapter by lazy { TopicListAdapter() }
	private val viewBinding by viewBinding(ActivityTopicChoiceBinding::bind)
	/**
	 * Increments pageIndex before the request, so the first load-more asks for page 2. The search
	 * step detaches and reattaches this listener.
	 */
	private val loadMoreListener = BaseQuickAdapter.RequestLoadMoreListener {
		pageIndex++
		mPresenter.loadTopicList(
			courseRole,
			courseId,
			0,
			pageIndex,
			RxSchedulers.LoadingStatus.LOADING_MORE
		)
	}

	override fun initData() {
		// Defaults to 0 when the extra is absent.
		courseId = intent.getIntExtra("course_id", 0)
		mPresenter.loadTopicList(
			courseRole,
			courseId,
			0,
			pageIndex,
			RxSchedulers.LoadingStatus.PAGE_LOADING
		)
	}

	override fun initViews() {
		// Injects dependencies into this activity, including the mPresenter that every load call
		// uses.
		DaggerAppComponent.builder()
			.networkModule(NetworkModule())
			.build()
			.injectTopicChoiceActivity(this)
	}

	override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
		setTopBarTitle("")
		viewBinding.topicList.setAdapter(adapter)
		adapter.apply {
			setLoadMoreView(CustomLoadMoreView())
			setOnLoadMoreListener(loadMoreListener, viewBinding.topicList)
		}
		adapter.quickEntityStream().throttleClicks {
			// The entity is asserted non-null. The event takes the first image, or an empty string
			// when imgs is empty.
			val item = it.entity!!
			val topic = TopicEvent(
				item.resourceName, item.content, item.id, item.title, item.imgs.let {
					if (it.isNotEmpty()) {
						it.first()
					} else {
						""
					}
				}, item.icon
			)
			// Posts the chosen topic under the "all_id" key, then closes the picker.
			postEvent(topic, "all_id")
			finish()
		}
		viewBinding.linearLayout.setOnClickListener(this)
		viewBinding.topicBackground.setOnClickListener(this)
		viewBinding.cancelView.setOnClickListener(this)
		setupSearch()
	}

	override fun showTopicDetail(baseSecondEntity: BaseSecondEntity<TopicListEntity>) {
		adapterUtil.bind(adapter, baseSecondEntity)
		// Keeps whatever list adapterUtil.bind left in the adapter as the search source.
		originalTopics = adapter.getData()
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.linear_one, R.id.linear_topic_bg->{
				val intent = Intent(this@TopicChoiceActivity, CreateTopicActivity::class.java)
				intent.putExtra("course_id",courseId)
				intent.putExtra("all_id","topicChoice")
				startActivity(intent)
			}
			R.id.tv_cancel -> {
				finish()
			}
			else -> {}
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Ends the text stream with the activity and skips the call if it is already disposed.
		searchDisposable?.let {
			if (it.isDisposed) return@let
			searchDisposable?.dispose()
		}
	}

	override fun getLayoutResId(): Int {
		return R.layout.activity_topic_choice
	}

	/**
	 * Every text change is emitted. After 500 ms without a change, the last keyword filters the
	 * list on the main thread and the result replaces the adapter data.
	 */
	private fun setupSearch() {
		// The map step reads the list view through this local.
		val topicList = viewBinding.topicList
		// 监听输入
		searchDisposable = Observable.create<String> { emitter ->
			viewBinding.searchEditText.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(
					s: CharSequence?,
					start: Int,
					count: Int,
					after: Int
				) {
				}

				override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
					emitter.onNext(s.toString())
				}

				override fun afterTextChanged(s: Editable?) {}
			})
		}
			// 只有当当前这个流有一段时间间隔内没有事件发生时，才会被发送
			.debounce(500, TimeUnit.MILLISECONDS)
			// 在主线程中进行搜索操作
			.observeOn(SchedulerProvider.mainThread())
			// 进行列表过滤
			.map { keyword ->
				if (keyword.length > 0) {
					// Matching is a case-sensitive substring test on content, title or
					// resourceName. For example, "math" matches the title "math quiz" but not
					// "Math quiz".
					val filteredList: MutableList<TopicListEntity> = ArrayList()
					// Falls back to the adapter data when no presenter result has arrived yet.
					val topics = originalTopics ?: adapter.getData()
					for (i in topics.indices) {
						if (topics.get(i).content.contains(keyword) ||
							topics.get(i).title.contains(keyword) ||
							topics.get(i).resourceName.contains(keyword)
						) {
							filteredList.add(topics.get(i))
						}
					}
					// Paging is off while filtering, so load-more cannot append server pages to a
					// filtered view.
					adapter.setOnLoadMoreListener(null,topicList)
					return@map filteredList
				} else {
					// An empty keyword restores paging and the full list. Before any result
					// arrives, it yields an empty list.
					adapter.setOnLoadMoreListener(loadMoreListener,topicList)
					return@map originalTopics ?: mutableListOf()
				}
			}
			// 更新ui
			.observeOn(SchedulerProvider.mainThread())
			.subscribe({
						   updateAdapterList(it)
					   }, {
						   onSearchError(it)
					   })
	}

	private fun updateAdapterList(filteredList: List<TopicListEntity>?) {
		// The assertion holds because the map step always returns a list.
		adapter.setNewData(filteredList!!)
	}

	private fun onSearchError(error: Throwable?) {
	}
}
