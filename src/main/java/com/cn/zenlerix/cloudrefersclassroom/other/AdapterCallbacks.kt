package com.cn.zenlerix.cloudrefersclassroom.other

import com.cn.zenlerix.cloudrefersclassroom.bean.FilesEntity

/**
 * The seek callbacks of an audio attachment's slider: while it moves, when a touch starts and when
 * it ends. Each gets the slider's progress and the file. A screen registers them on the instance
 * that an audio row hands out; the row then calls the ones registered.
 */
class AdapterCallbacks {
    private var seeking: ((progress: Int, file: FilesEntity) -> Unit)? = null
    private var seekStart: ((progress: Int, file: FilesEntity) -> Unit)? = null
    private var seekEnd: ((progress: Int, file: FilesEntity) -> Unit)? = null

    fun onProgressChanged(init: (progress: Int, file: FilesEntity) -> Unit) {
        seeking = init
    }

    fun onStartTrackingTouch(init: (progress: Int, file: FilesEntity) -> Unit) {
        seekStart = init
    }

    fun onStopTrackingTouch(init: (progress: Int, file: FilesEntity) -> Unit) {
        seekEnd = init
    }

    fun seekingListener() = seeking

    fun seekStartListener() = seekStart

    fun seekEndListener() = seekEnd
}
