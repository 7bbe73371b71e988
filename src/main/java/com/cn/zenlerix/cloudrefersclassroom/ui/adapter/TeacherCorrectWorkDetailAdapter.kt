/*
 * Multi-type list of a student's homework submission, where each entity's type selects one of six
 * registered providers. The listener setters store callbacks and return the adapter for chaining.
 * The providers are wired to lambdas that read those fields when an event fires, so callbacks set
 * after construction still arrive, and unset ones are skipped through ?.invoke.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.cn.zenlerix.cloudrefersclassroom.bean.FilesEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeworkAdapterEntity
import com.cn.zenlerix.cloudrefersclassroom.other.AdapterCallbacks

class TeacherCorrectWorkDetailAdapter : MultipleItemRvAdapter<HomeWorkStudentCommitEntity, BaseViewHolder>(arrayListOf()) {
    init {
        // In this library, finishInitialize builds the provider delegate and calls
        // registerItemProvider, so without this call no provider exists to bind rows.
        finishInitialize()
    }

    /**
     * A null entity throws. The type value must match the view type of a registered provider.
     */
    override fun getViewType(t: HomeWorkStudentCommitEntity?): Int = t!!.type
    private var homeworkClickListener: ((HomeworkAdapterEntity) -> Unit)? = null
    private var filesClickListener: ((position: Int, item: FilesEntity) -> Unit)? = null
    fun onFilesClick(init: (position: Int, item: FilesEntity) -> Unit): TeacherCorrectWorkDetailAdapter {
        filesClickListener = init
        return this
    }

    /**
     * This is stored as a receiver lambda and run against whatever AdapterCallbacks the audio
     * provider supplies.
     */
    private var seekListener: (AdapterCallbacks.() -> Unit)? = null

    fun seekTo(init: AdapterCallbacks.() -> Unit): TeacherCorrectWorkDetailAdapter {
        seekListener = init
        return this
    }

    fun onHomeworkClick(init: (item: HomeworkAdapterEntity) -> Unit): TeacherCorrectWorkDetailAdapter {
        homeworkClickListener = init
        return this
    }

    override fun registerItemProvider() {
        mProviderDelegate.run {
            registerProvider(TeacherCorrectWorkProvider())
            registerProvider(TeacherHomeWorkImageListProvider())
            // An item click on the video provider goes to the shared homework listener.
            registerProvider(TeacherHomeWorkVideoProvider().apply { setItemClick { homeworkClickListener?.invoke(it) } })
            // The audio provider forwards entity clicks, seek events and file clicks to the three
            // stored callbacks.
            registerProvider(TeacherHomeWorkAudioProvider().apply {
                setEntityListener { homeworkClickListener?.invoke(it) }
                setSeekListener { seekListener?.invoke(this) }
                setFileListener { position, item ->
                    filesClickListener?.invoke(position, item)
                }
            })
            // The files provider shares filesClickListener and homeworkClickListener with the
            // audio provider, so one handler serves both kinds of row.
            registerProvider(TeacherHomeWorkFilesProvider().apply {
                setDownloadClick {
                    position, item -> filesClickListener?.invoke(position, item)
                }
                setItemClick { homeworkClickListener?.invoke(it) }
            })
            // The correct-work, image-list and comments providers get no callbacks from this
            // adapter.
            registerProvider(HomeWorkCommentsProvider())
        }
    }
}
