/*
 * Routes progress requests by course type through a single shared instance: types 0 to 3 either
 * compute and report or only submit the elapsed time, while any other type just republishes the
 * stored progress.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.singlestudy

import com.chad.library.adapter.base.entity.MultiItemEntity

import kotlin.LazyThreadSafetyMode

/**
 * 类描述：计算byhavior类型课程学习记录
 */
class StudyRecordBehavior : StudyRecordBase() {
    companion object {
        private val instanceLazy: Lazy<StudyRecordBehavior> =
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { StudyRecordBehavior() }

        fun getInstance() = instanceLazy.value
    }
    override fun computeProgress(type: Int,isCompute: Boolean, isUpdateProgress: Boolean,dataAdapter:List<MultiItemEntity>) {
        when(type){
            0, 1, 2, 3->{
                // With isCompute false the time is logged and progress is left untouched.
                if (isCompute) computeAndReport(type, isUpdateProgress,dataAdapter) else submitRecord(type)
            }
            else-> {
                //其他类型只更新进度
              updateProgress(dataAdapter)
            }
        }
    }
}
