/*
 * Builds the student after-class homework list from rows of different kinds, one item provider per
 * kind, picked by each entity's type. The providers' callbacks funnel into three nullable listener
 * fields that the host sets through the chainable setters. Those fields are read only when an
 * event fires, so a setter called after construction still takes effect, and an event with no
 * listener set is dropped.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.cn.zenlerix.cloudrefersclassroom.bean.FilesEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeworkAdapterEntity
import com.cn.zenlerix.cloudrefersclassroom.other.AdapterCallbacks

/**
 * 学生课后作业adapter
 */
class StudentAfterClassWorkAdapter : MultipleItemRvAdapter<HomeWorkStudentCommitEntity, BaseViewHolder>(mutableListOf()) {

    private var homeworkClickListener: ((HomeworkAdapterEntity) -> Unit)? = null // homework点击监听
    private var mediaSeekListener: (AdapterCallbacks.() -> Unit)? = null // 音频seek回调
    private var fileClickListener: ((Int, FilesEntity) -> Unit)? = null // 文件点击事件监听器

    /**
     * Each provider's callback is wired to read the adapter's listener field at event time, so the
     * video, audio and files providers all report item clicks through the same
     * homeworkClickListener.
     */
    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(AfterClassHeaderInfoProvider())
        mProviderDelegate.registerProvider(TeacherHomeWorkImageListProvider())
        mProviderDelegate.registerProvider(TeacherHomeWorkVideoProvider().apply {
            setItemClick { data ->
                homeworkClickListener?.invoke(data)
            }
        })
        mProviderDelegate.registerProvider(TeacherHomeWorkAudioProvider().apply {
            setEntityListener {
                homeworkClickListener?.invoke(it)
            }
            setSeekListener {
                // The `this` in scope here must be an AdapterCallbacks; it becomes the receiver of
                // the block the host passed to seekTo.
                mediaSeekListener?.invoke(this)
            }
            setFileListener { pos, it ->
                fileClickListener?.invoke(pos, it)
            }
        })
        mProviderDelegate.registerProvider(
            TeacherHomeWorkFilesProvider().apply {
                // Download taps and the audio provider's file taps both reach fileClickListener,
                // so the host cannot tell them apart by callback alone.
                setDownloadClick { pos, files ->
                    fileClickListener?.invoke(pos, files)
                }
                setItemClick { data ->
                    homeworkClickListener?.invoke(data)
                }
            })
    }

    /**
     * 设置文件接口点击事件
     */
    fun setFileClickListener(init: (Int, FilesEntity) -> Unit): StudentAfterClassWorkAdapter {
        fileClickListener = init
        return this@StudentAfterClassWorkAdapter
    }

    /**
     * 设置音频seek回调
     */
    fun seekTo(init: AdapterCallbacks.() -> Unit): StudentAfterClassWorkAdapter {
        mediaSeekListener = init
        return this@StudentAfterClassWorkAdapter
    }

    /**
     * 设置点击事件回调
     */
    fun setHomeworkClickListener(init: (HomeworkAdapterEntity) -> Unit): StudentAfterClassWorkAdapter {
        homeworkClickListener = init
        return this@StudentAfterClassWorkAdapter
    }

    /**
     * The entity's own type is matched against the view types of the providers registered above.
     */
    override fun getViewType(homeWorkMultipleEntity: HomeWorkStudentCommitEntity): Int = homeWorkMultipleEntity.type

    /**
     * This runs after the field initializers above, so registration happens on a fully constructed
     * set of fields.
     */
    init {
        finishInitialize()
    }
}
