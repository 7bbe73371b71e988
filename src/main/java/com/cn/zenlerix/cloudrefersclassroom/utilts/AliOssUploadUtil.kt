/*
 * Uploads local files to an object-storage bucket through a single shared client, then reports the
 * stored object keys to the app server and returns the server's file records. uploadFiles wraps
 * uploadPaths in an Observable, and uploadPaths uploads each path in turn in resumable parts. It
 * emits one RealPathNameEvent holding the comma-joined keys and a list pairing each key with its
 * original file name. deleteTempFiles then posts the keys with the isDeleteTempFile flag, and
 * mapUrlsToNames writes the original names back onto the returned records. The progress callback
 * lives on the one instance, so every upload in flight reports to the same listener.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.AbortMultipartUploadRequest
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.cn.zenlerix.cloudrefersclassroom.bean.CatalogueEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.RealPathNameEvent
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.utilts.switchfile.FileExtensionUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableSource
import java.io.File

class AliOssUploadUtil private constructor() {

    /**
     * Invoked from the upload's progress listener with bytes sent, the file size, and a label such
     * as "2/3" for the second of three paths.
     */
    private var progressCallback: ((currentSize: Long, totalSize: Long, currentNum: String) -> Unit)? = null

    private val bucketName = "course-r"

    /**
     * If the field is null when read, the getter rebuilds the client through initClient before
     * returning it.
     */
    private var oss:OSS? = null
        get() {
            if (field == null){
                initClient()
            }
            return field
        }

    init {
        initClient()
    }

    companion object {
        /**
         * Synchronized lazy creation means concurrent first calls still build one instance and
         * therefore one client.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AliOssUploadUtil()
        }

        fun get(): AliOssUploadUtil {
            return instance
        }

        /**
         * multipartUpload is the blocking variant, so every file is uploaded one after another on
         * the thread that subscribes.
         */
        private fun uploadPaths(path: List<String>, util: AliOssUploadUtil, emitter: ObservableEmitter<RealPathNameEvent>) {
            val uploadtos = StringBuilder()
            // Every path gets an entry here, including ones whose upload later throws, while
            // uploadtos receives only the keys of uploads that returned a result.
            var uploadlist = mutableListOf<CatalogueEntiy.FilesBean>()
            if (path.isNotEmpty()) {
                for (i in path.indices) {
                    val fil = File(path[i])
                    // The key has the form yyyyMMdd/<current millis>.<extension>, built from the
                    // clock at the moment each file starts.
                    val objectKey = "${DateUtils.format(System.currentTimeMillis(), "yyyyMMdd")}/${System.currentTimeMillis()}.${FileExtensionUtils.getLowerExtension(path[i])}"
                    val fileneity =  CatalogueEntiy.FilesBean()
                    // name holds the object key and body the original file name, and
                    // mapUrlsToNames depends on this pairing to restore names.
                    fileneity.name = objectKey
                    fileneity.body = fil.name
                    Log.d("AliOssUploadUtil","文件length  --> ${fil.length()}")
                    uploadlist.add(fileneity)
                    ClientConfiguration().isHttpDnsEnable
                    val request = ResumableUploadRequest(util.bucketName, objectKey, path[i])
                    request?.crC64 = OSSRequest.CRC64Config.YES
                    // Parts are 1 MB, so a 3.5 MB file is sent as four parts.
                    request?.partSize = 1 * 1024 * 1024L
                    // The lambda captures this iteration's i, so each file reports its own
                    // position in the label.
                    request?.progressCallback = OSSProgressCallback<ResumableUploadRequest> { _, currentSize, totalSize ->
                        util.progressCallback?.invoke(currentSize,totalSize,"${i+1}/${path.size}")
                    }
                    try {
                        val put = util.oss?.multipartUpload(request)
                        put?.let {
                            val output = it.objectKey
                            uploadtos.append("$output,")
                        }

                    } catch (e: java.lang.Exception) {
                        // On failure the multipart upload is aborted by its uploadId and the loop
                        // moves on to the next path. An error during the abort is only logged.
                        try {
                            util.oss?.abortMultipartUpload(AbortMultipartUploadRequest(util.bucketName, objectKey, request?.uploadId))
                        } catch (e2 : Exception){
                            Log.d("上傳錯誤", "${e2.message}")
                        }
                    }
                }
            }
            // Drops the trailing comma, so "a,b," becomes "a,b". If no upload succeeded, the
            // result is an empty string.
            var uploadnames =
            if (uploadtos.isNotEmpty()){
                uploadtos.substring(0, uploadtos.length - 1) }
            else{
                "" }
            // Emitted exactly once, even when the path list is empty or every upload failed.
            emitter.onNext(RealPathNameEvent(uploadnames, uploadlist))
            emitter.onComplete()
        }

        /**
         * With no entries (an empty path list) the server is not called and an empty BaseEntity is
         * returned. Otherwise the keys go as "objs", together with the flag.
         */
        private fun deleteTempFiles(isDeleteTempFile: Int, event: RealPathNameEvent): ObservableSource<BaseEntity<List<CatalogueEntiy.FilesBean>>> {
            if (event.entity?.isNotEmpty() == true) {
                val params = mutableMapOf<String, Any>()
                val entityCopy = event.entity
                params["objs"] = event.imagePath
                params["isDeleteTempFile"] = isDeleteTempFile
                return ApiClient.getInstance().retrofit.reportOssUploadSuccess(params)
                    .map {
                        return@map mapUrlsToNames(entityCopy, it)
                    }
            } else {
                return Observable.just(BaseEntity<List<CatalogueEntiy.FilesBean>>())
            }
        }

        // Gives each returned file the original name of the uploaded file whose object key its url contains
        private fun mapUrlsToNames(event: MutableList<CatalogueEntiy.FilesBean>, it: BaseEntity<List<CatalogueEntiy.FilesBean>>): BaseEntity<List<CatalogueEntiy.FilesBean>>{
            val entity = it.data as List<CatalogueEntiy.FilesBean>
            for (i in entity.indices){
                val url = if (entity[i].url.isNotEmpty()){
                    entity[i].url
                } else if (entity[i].previewUrl.isNotEmpty()){
                    entity[i].previewUrl
                } else {
                    ""
                }
                for (j in event.indices){
                    val name = event[j].name
                    if (url.contains(name)){
                        // Matching is by substring of the url or previewUrl. If several keys match
                        // one record, the last match sets the name.
                        entity[i].name = event[j].body
                    }
                }
            }
            return it
        }
    }

    /**
     * Both the credentials endpoint and the storage endpoint are read from NetworkModule.baseUrl()
     * at build time, so a later base-URL change applies only once the client is rebuilt.
     */
    private fun initClient() {

        // The STS and OSS services are reached through the classroom server setting (NetworkModule).
        val stsServer = NetworkModule.baseUrl() + "sts"

        val credentialProvider = OSSAuthCredentialsProvider(stsServer)


        var conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000
        conf.socketTimeout = 15 * 1000
        conf.maxConcurrentRequest = 5
        conf.maxErrorRetry = 2
        // Path-style access puts the bucket in the request path, which lets the endpoint be a path
        // under the app server.
        conf.isPathStyleAccessEnable = true
        conf.isCustomPathPrefixEnable = true

        oss = OSSClient(BaseApplication.getAppContext(), NetworkModule.baseUrl() + "oss", credentialProvider, conf)
    }

    /**
     * A null or empty path gives an empty list, which still runs through uploadFiles and ends in
     * an empty BaseEntity.
     */
    fun uploadFile(path: String?): Observable<BaseEntity<List<CatalogueEntiy.FilesBean>>>{
        val files = mutableListOf<String>().apply {
            if (path?.isNotEmpty() == true){
                add(path)
            }
        }
        return uploadFiles(files)
    }


    /**
     * Nothing uploads until the Observable is subscribed. isDeleteTempFile defaults to 0 and is
     * passed to the server unchanged.
     */
    fun uploadFiles(path: List<String>, isDeleteTempFile: Int = 0): Observable<BaseEntity<List<CatalogueEntiy.FilesBean>>>{
        return Observable.create<RealPathNameEvent> {
            uploadPaths(path, this@AliOssUploadUtil, it)
        }.flatMap {
            deleteTempFiles(isDeleteTempFile, it)
        }
    }

    /**
     * Replaces any earlier listener. Because the instance is shared, the last caller receives
     * progress for all uploads.
     */
    fun setProgressCallback(init: (currentSize: Long, totalSize: Long, processStr: String) -> Unit) {
        progressCallback = init
    }

    fun clearProgressCallback(){
        progressCallback = null
    }
}
