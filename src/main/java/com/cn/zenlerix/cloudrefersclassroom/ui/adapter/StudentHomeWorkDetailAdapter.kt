/*
 * Shows a student's homework detail as a multi-type list, where each HomeWorkStudentCommitEntity's
 * type selects one of the registered item providers to draw its row. The providers' click, seek
 * and file callbacks are wired once at construction. They forward to three nullable handler
 * fields, which the host fills through setters that return the adapter for chaining. Events that
 * arrive before a handler is set are dropped by the safe calls.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.cn.zenlerix.cloudrefersclassroom.bean.FilesEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeworkAdapterEntity
import com.cn.zenlerix.cloudrefersclassroom.other.AdapterCallbacks

class StudentHomeWorkDetailAdapter: MultipleItemRvAdapter<HomeWorkStudentCommitEntity, BaseViewHolder>(ArrayList()) {
    /**
     * The returned type must match the view type of a registered provider, because the library
     * picks the provider for a row by this value.
     */
    override fun getViewType(homeWorkMultipleEntity: HomeWorkStudentCommitEntity): Int {
        return homeWorkMultipleEntity.type
    }
    private var onHomeworkClick: ((HomeworkAdapterEntity)->Unit)? = null
    private var onMediaSeek: (AdapterCallbacks.() -> Unit)? = null
    private var onFileClick: ((position: Int, entity: FilesEntity)-> Unit)? = null

    /**
     * Must run in the constructor: finishInitialize calls registerItemProvider, and the providers
     * have to exist before any row is bound.
     */
    init {
        finishInitialize()
    }

    /**
     * Each lambda reads its handler field when the event fires, not when it is registered here, so
     * the setters below can be called after construction.
     */
    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(HomeWorkDetailProvider())
        mProviderDelegate.registerProvider(TeacherHomeWorkImageListProvider())
        mProviderDelegate.registerProvider(TeacherHomeWorkVideoProvider().apply {
            setItemClick {
                onHomeworkClick?.invoke(it)
            }
        })
        mProviderDelegate.registerProvider(TeacherHomeWorkAudioProvider().apply {
            setEntityListener {
                onHomeworkClick?.invoke(it)
            }
            setSeekListener {
                // Runs the stored seek handler with the AdapterCallbacks `this` in scope as its
                // receiver.
                onMediaSeek?.invoke(this)
            }
            setFileListener { position,entity->
                onFileClick?.invoke(position,entity)
            }

        })
        // File events from this provider and from the audio provider both reach the same
        // onFileClick handler.
        mProviderDelegate.registerProvider(TeacherHomeWorkFilesProvider().apply {
            setDownloadClick { position, entity ->
                onFileClick?.invoke(position,entity)
            }
            setItemClick {
                onHomeworkClick?.invoke(it)
            }
        })
        mProviderDelegate.registerProvider(MySubmitSuccessProvider().apply {
            setOnEntity {
                onHomeworkClick?.invoke(it)
            }
        })
        mProviderDelegate.registerProvider(MySubmitFailureProvider().apply {
            setCallback {
                onHomeworkClick?.invoke(it)
            }
        })
        mProviderDelegate.registerProvider(MyAnswerProvider().apply {
            setCallback {
                onHomeworkClick?.invoke(it)
            }
        })
        mProviderDelegate.registerProvider(HistoricalCommentsProvider())
    }

    fun setOnHomeworkClick(init: (HomeworkAdapterEntity) -> Unit) = this.apply {
        onHomeworkClick = init
    }

    fun seekTo(init: AdapterCallbacks.() -> Unit) = this.apply {
        onMediaSeek = init
    }
    fun setOnFileClick(init: (position: Int,entity: FilesEntity) -> Unit) = this.apply {
        onFileClick = init
    }
}
