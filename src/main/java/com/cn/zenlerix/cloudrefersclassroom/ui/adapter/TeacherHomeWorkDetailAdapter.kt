/*
 * Multi-type list adapter for a teacher's homework detail page. getViewType picks one of five
 * registered providers from each item's type field. The video, audio and file providers report
 * taps, download requests and seeks through lambdas. These lambdas read this adapter's three
 * listener fields only when an event happens, so listeners set later through seekTo,
 * setFileListener and setEntityListener still take effect.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.cn.zenlerix.cloudrefersclassroom.bean.FilesEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeworkAdapterEntity
import com.cn.zenlerix.cloudrefersclassroom.other.AdapterCallbacks

class TeacherHomeWorkDetailAdapter(data: List<HomeWorkStudentCommitEntity>) : MultipleItemRvAdapter<HomeWorkStudentCommitEntity, BaseViewHolder>(data) {

    companion object

    /** 进度*/
    private var seekListener: (AdapterCallbacks.() -> Unit)? = null

    /** 文件*/
    private var fileListener: ((position: Int, entity: FilesEntity) -> Unit)? = null

    /** item*/
    private var entityListener: ((entity: HomeworkAdapterEntity) -> Unit)? = null

    /**
     * Registers the providers. The listener fields are declared above, so they are already
     * initialized to null at this point.
     */
    init {
        finishInitialize()
    }

    /**
     * Items must be non-null, and their type must match the viewType of a registered provider,
     * such as 4 for audio.
     */
    override fun getViewType(item: HomeWorkStudentCommitEntity?): Int {
        return item!!.type
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(TeacherHomeWorkDetailProvider())
        mProviderDelegate.registerProvider(TeacherHomeWorkImageListProvider())
        mProviderDelegate.registerProvider(TeacherHomeWorkVideoProvider().apply {
            setItemClick {
                entityListener?.invoke(it)
            }
        })
        val audioProvider = TeacherHomeWorkAudioProvider()
                .setEntityListener {
                    entityListener?.invoke(it)
                }
                .setSeekListener {
                    // Here this is the AdapterCallbacks receiver from the audio provider, and it
                    // is passed on unchanged.
                    seekListener?.invoke(this)
                }
                .setFileListener { position, entity ->
                    fileListener?.invoke(position, entity)
                }
        mProviderDelegate.registerProvider(audioProvider)

        mProviderDelegate.registerProvider(TeacherHomeWorkFilesProvider().apply {
            // Download requests for generic files share fileListener with audio downloads.
            setDownloadClick { positon, entity ->
                fileListener?.invoke(positon, entity)
            }
            setItemClick {
                entityListener?.invoke(it)
            }
        })
    }

    fun seekTo(init: AdapterCallbacks.() -> Unit): TeacherHomeWorkDetailAdapter {
        this.seekListener = init
        return this
    }

    fun setFileListener(init: (position: Int, entity: FilesEntity) -> Unit): TeacherHomeWorkDetailAdapter {
        this.fileListener = init
        return this
    }

    fun setEntityListener(init: (entity: HomeworkAdapterEntity) -> Unit): TeacherHomeWorkDetailAdapter {
        this.entityListener = init
        return this
    }

}
