/*
 * Keeps one study record in key-value storage under the key collect_record_data and turns it into
 * reported study minutes and a course progress percentage. startRecord seeds or overwrites that
 * record and resetStartTime restarts its timer. computeAndReport uploads the elapsed minutes and
 * recalculates progress, submitRecord logs them locally and adds them to the stored total, and
 * updateProgress republishes the saved percentage. dispatchProgress is the entry point and leaves
 * the choice among these to subclasses, and progress results are posted as a StudyProgressEvent.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.singlestudy

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ComputeStudyRecordEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.RecordBehaviorEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterConfig
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.NetworkUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent

import rx.SchedulerProvider

import event.StudyProgressEvent

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

/**
 * 类描述：计算不同类型课程学习记录
 */
abstract class StudyRecordBase {
    /**
     * Last percentage computed here or copied from the stored record; outside code can only read
     * it.
     */
    var progress: Float = 0f
        private set
    /**
     * Public entry point; the subclass decides from the type and the flags which protected step
     * runs.
     */
    fun dispatchProgress(
        type: Int, isCompute: Boolean, isUpdateProgress: Boolean,dataAdapter:List<MultiItemEntity>
    ) {
            computeProgress(type, isCompute, isUpdateProgress,dataAdapter)
    }

    protected abstract fun computeProgress(
        type: Int, isCompute: Boolean, isUpdateProgress: Boolean,dataAdapter:List<MultiItemEntity>
    )


    /**
     * bhvAmt is treated as a start time in milliseconds, since later steps subtract it from the
     * current clock. An existing stored record is reused, so its params and user id survive; only
     * a new record gets the current user id and null params.
     */
    fun startRecord(
        eventId: String, actObj: String, bhvAmt: Long, bhvCnt: Long, pos: Int, progress: Float,filePager:Int
    ) {
        var record = MmkvStore.getParcelable(
            "collect_record_data",
            ComputeStudyRecordEntity::class.java
        )
        if (record == null) {
            record = ComputeStudyRecordEntity(
                RecordBehaviorEntity(eventId, UserSession.getInstance().getUserId().toString(), actObj, bhvCnt, bhvAmt),
                null, pos, progress, filePager, 0f
            )
        }
        // These assignments are skipped silently when the stored record has no behavior entity.
        record!!.behaviorEntity?.eventId=eventId
        record!!.behaviorEntity?.actObj=actObj
        record!!.behaviorEntity?.bhvAmt=bhvAmt
        record!!.behaviorEntity?.bhvCnt=bhvCnt
        record!!.pos=pos
        record!!.filePager=filePager
        record!!.progress=progress
        // Clearing the accumulated minutes starts a fresh session total for the progress formulas.
        record!!.totalStudyTime=0f
        MmkvStore.put("collect_record_data",record)
    }
    /**
     * Moves the stored start time to now, so the next elapsed-time calculation counts from this
     * call.
     */
    fun resetStartTime() {
        var record = MmkvStore.getParcelable(
            "collect_record_data",
            ComputeStudyRecordEntity::class.java
        )
        record?.also {
            it.behaviorEntity?.bhvAmt=System.currentTimeMillis()
        }
        MmkvStore.put("collect_record_data",record)
    }
    fun saveRecord(recordEntity: ComputeStudyRecordEntity) {
        MmkvStore.put("collect_record_data",recordEntity)
    }
    /**
     * Returns without doing anything if the stored record or its behavior entity is missing. The
     * upload runs asynchronously, so progress is recalculated before its outcome is known.
     */
    protected fun computeAndReport(type: Int, isReportProgress: Boolean,dataAdapter:List<MultiItemEntity>) {
        val record = MmkvStore.getParcelable(
            "collect_record_data",
            ComputeStudyRecordEntity::class.java
        ) ?: return
       val behaviorEntity=record.behaviorEntity?:return
       val param= mutableMapOf<String,Any?>("eventId" to behaviorEntity.eventId,"actObj" to behaviorEntity.actObj,"content" to behaviorEntity.content)
       var bhvCnt=0f
       // Only type 3 sends a nonzero count: the stored count in milliseconds becomes minutes with
       // two decimals, e.g. 150000 gives 2.5; a zero or negative count sends 1.
       if (type==3){
          bhvCnt=when{
               behaviorEntity.bhvCnt>0L -> String.format(Locale.US, "%.2f",
                   behaviorEntity.bhvCnt/(60*1000f)).toFloat()
               else -> 1f
            }
           param["bhvCnt"]= bhvCnt
       }else{
           param["bhvCnt"]=0
       }
       // Elapsed minutes rounded to two decimals, e.g. a start time 90000 ms ago gives 1.5.
       val resultBhvAmt= String.format(Locale.US, "%.2f", (System.currentTimeMillis() - behaviorEntity.bhvAmt)/(60*1000f)).toFloat()
       param["bhvAmt"]=resultBhvAmt
       // When this config is enabled the upload is skipped and submitRecord handles the time
       // straight away.
       if (AdapterConfig.isEnabled()){
           submitRecord(type)
       }else {
           // Checks connectivity off the main thread and uploads only when connected; a non-200
           // code, a network failure or any other error falls back to submitRecord so the minutes
           // are still logged.
           Observable.create<Boolean> { emitter: ObservableEmitter<Boolean> ->
               emitter.onNext(NetworkUtils.isConnected())
               emitter.onComplete()
           }.subscribeOn(Schedulers.io())
               .flatMap {networkConnected->
                   BaseActivity.networkConnected = networkConnected
                   if (networkConnected) ApiClient.getInstance().retrofit.uploadTrace(param)
                   else Observable.error(Throwable("network connect error"))
               }.observeOn(SchedulerProvider.mainThread())
               .subscribe({
                   if (it.code != 200){
                      submitRecord(type)
                   }
               },{
                   submitRecord(type)
               })
       }
        // Uses the total read at the start of this method plus this session's minutes.
        val studyTime=record.totalStudyTime+resultBhvAmt
       record.params?.also {
           // Without a progress rule the method returns here, leaving progress unchanged and
           // posting nothing.
           val calcProgressRule = it.calcProgressRule ?: return
           progress=when(type){
               // The stored percent of schemaParamVal is turned into minutes, the study time is
               // added, and the sum becomes a percent again: 20 percent of 10 is 2, plus 3 minutes
               // gives 50.
               0, 2 ->{
                   if (calcProgressRule.schemaParamVal<=0){
                       record.progress
                   }else{
                       ((record.progress*calcProgressRule.schemaParamVal/100+studyTime)/calcProgressRule.schemaParamVal*100).toFloat()
                   }
               }1->{
                   // Target minutes scale with page count, e.g. ratio 0.5 times 10 pages is 5; 40
                   // percent of 5 is 2, plus 1 minute gives 60. A zero, negative or NaN product
                   // becomes 0.5.
                   var docTotalPage= (calcProgressRule.docPageRatio* record.filePager).toFloat()
                   if (!(docTotalPage>0)) docTotalPage= 0.5f
                   if (docTotalPage<=0){
                       record.progress
                   }else{
                       (record.progress*docTotalPage/100+studyTime)/docTotalPage*100
                   }
               }else ->{
                   // Uses the count computed above, which stays 0 except for type 3, so other
                   // types reaching here keep the stored progress.
                   val totalTime=calcProgressRule.audioRate*bhvCnt
                   if (totalTime<=0){
                       record.progress
                   }else{
                       ((record.progress*totalTime/100+studyTime)/totalTime*100).toFloat()
                   }
               }
            }
           // Capped once study time passes the target; values below zero are not clamped.
           if (progress >= 100){
               progress=100f
           }
           // actObj must be an integer string, or toInt throws.
           if (isReportProgress)postEvent(
               StudyProgressEvent(progress,dataAdapter,behaviorEntity.actObj.toInt()),"manual_cpmpute_study_progress")
       }
    }
    /**
     * Logs the elapsed minutes through YzPullEvent, with a count of zero except for type 3, and
     * writes the record back.
     */
    protected fun submitRecord(type: Int){
        val record = MmkvStore.getParcelable(
            "collect_record_data",
            ComputeStudyRecordEntity::class.java
        )
        if (record != null) {
            val behaviorEntity=record.behaviorEntity
            if (behaviorEntity != null) {
                val costTime= String.format(Locale.US, "%.2f", (System.currentTimeMillis() - behaviorEntity.bhvAmt)/(60*1000f)).toFloat()
                // The start time is not moved here, so repeated calls keep measuring from the same
                // start unless resetStartTime runs between them.
                record.totalStudyTime+=costTime
                val eventId=behaviorEntity.eventId
                val content=behaviorEntity.content
                val actObj=behaviorEntity.actObj.toInt()
                val bhvAmt=costTime
                val bhvCnt=when(type){
                    3 ->{
                        when{
                            behaviorEntity.bhvCnt>0L -> String.format(Locale.US, "%.2f",
                                behaviorEntity.bhvCnt/(60*1000f)).toFloat()
                            else -> 1f
                        }
                    }
                    else ->0f
                }
                YzPullEvent.event(eventId, content, actObj, bhvAmt, bhvCnt)
            }
        }
        //缓存
        MmkvStore.put("collect_record_data",record)
    }
    /**
     * Skips any calculation and publishes the stored percentage as is; a missing action object is
     * sent as 0.
     */
    protected  fun updateProgress(dataAdapter:List<MultiItemEntity>) {
        val record = MmkvStore.getParcelable("collect_record_data", ComputeStudyRecordEntity::class.java)
            ?: return
        progress=record.progress
        val actObj = record.behaviorEntity?.actObj ?: "0"
        postEvent(StudyProgressEvent(progress,dataAdapter,actObj.toInt()), "manual_cpmpute_study_progress")
    }
}
