/*
 * A bottom-anchored dialog lets the user move one sign record to a different sign status and
 * submit it. newInstance packs a ChangeSignStatusEvent into the arguments, and mEntity reads it
 * back lazily on first use. initView fills the list with the two statuses the record does not
 * already have and keeps a single row selected as rows are tapped. On confirm it copies the chosen
 * status into mEntity and sends it. A reply with code 200 broadcasts the updated event, the
 * success callback closes the dialog whatever the code, and onDestroyView cancels a request still
 * pending.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.bean.ChangeSignStatusEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChangeSignStatusEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogChangeSignStatusBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ChangeSignStatusAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.dpToPx
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecycler
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import io.reactivex.rxjava3.disposables.Disposable

class ChangeSignStatusDialog :BaseDialog(){
    companion object{
        fun newInstance(entity: ChangeSignStatusEvent): ChangeSignStatusDialog {
            val args=Bundle()
            // This key must match the one mEntity reads. A dialog built without newInstance has no
            // arguments and fails the first time mEntity is accessed.
            args.putParcelable("all_id",entity)
            return ChangeSignStatusDialog().apply {
                arguments=args
            }
        }
    }
    /**
     * Holds the submit request in flight so that onDestroyView can cancel it.
     */
    private var disposable:Disposable? = null
    private val mEntity by lazy {
        requireArguments().getParcelable<ChangeSignStatusEvent>("all_id")!!
    }
    private val mAdapter by lazy {
        ChangeSignStatusAdapter()
    }
    private val mViewBinding by viewBinding<DialogChangeSignStatusBinding>(CreateMethod.INFLATE)

    override fun getDialogHeight(): Int = requireContext().dpToPx(239)

    override fun getGravity(): Int = Gravity.BOTTOM

    // Offers the two statuses other than the current one.
    private fun createStatusOptions():MutableList<ChangeSignStatusEntity>{
        val list= mutableListOf<ChangeSignStatusEntity>()
        // Anything other than UNSIGN or SIGNED, such as LEAVE, falls to the else branch. For
        // example, an old status of SIGNED yields UNSIGN then LEAVE, both unselected.
        when(mEntity.oldSignStatus){
            "UNSIGN"->{
                list.add(ChangeSignStatusEntity(false,"已签到","SIGNED", 1004))
                list.add(ChangeSignStatusEntity(false,"请假","LEAVE", 1003))
            }
            "SIGNED"->{
                list.add(ChangeSignStatusEntity(false,"未签到","UNSIGN", 1002))
                list.add(ChangeSignStatusEntity(false,"请假","LEAVE", 1003))
            }
            else->{
                list.add(ChangeSignStatusEntity(false,"已签到","SIGNED", 1004))
                list.add(ChangeSignStatusEntity(false,"未签到","UNSIGN",1002))
            }
        }
        return list
    }

    private fun submitSignStatus(userId:Int, signId:Int, signStatus:String,originSignStatus:String){
        // The request body nests one student entry. signId and courseRole sit at the top, and
        // students holds a single map with uid, the new status and the original one.
        val listMap= mutableListOf<MutableMap<String,Any>>()

        val map= mutableMapOf<String,Any>()
        map["uid"]=userId
        map["signStatus"] = signStatus
        map["originSignStatus"]=originSignStatus

        listMap.add(map)
        val submitMap= mutableMapOf<String,Any>()
        submitMap["signId"]=signId
        submitMap["courseRole"]=UserSession.getInstance().courseRole
        submitMap["students"]=listMap
        disposable=
            ApiClient.getInstance().retrofit
                .sign(submitMap)
                .subscribeWithTransform({ this },
            {
                if (code ==200){
                    // By this point mEntity already carries newSignStatus and newType from the
                    // confirm click, so listeners receive the result.
                    mEntity.postEvent("change_singn_status")
                }
                // Closing disposes the request (onDestroyView), so the dialog closes once answered.
                dismissAllowingStateLoss()
            },
            {

            })
    }
    override fun initView(dialog: Dialog) {
        mViewBinding.apply {
            ivCancel.viewClickObservable().throttleClicks {
                dismissAllowingStateLoss()
            }
            mRecyclerSignStatus.setupRecycler(
                mAdapter, { }, { _, _ -> }
            )
            // Marks only the tapped row as selected and clears the rest. For example, tapping
            // position 1 of two rows gives false, true. The whole list is then set again so both
            // rows redraw.
            mAdapter.quickEntityStream().throttleClicks {
                mAdapter.data.run {
                    this.forEachIndexed{index, item->
                        item.select=index ==it.position!!
                    }
                    mAdapter.setNewData(this)
                }

            }
            mAdapter.setNewData(createStatusOptions())
            btnSure.viewClickObservable().throttleClicks {
                // The click handler above keeps at most one row selected, so this finds the chosen
                // row, or null if none has been tapped yet.
                val entity= mAdapter.data.lastOrNull { it.select }
                if (entity ==null){
                    ToastUtils.showShort("请选中签到状态")
                    return@throttleClicks
                }
                // These are set before submitting so that the event posted on success holds the
                // new values.
                mEntity.newSignStatus=entity.signStatus
                mEntity.newType=entity.type
                submitSignStatus(mEntity.userId,mEntity.signId, entity.signStatus,mEntity.oldSignStatus)
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val current = disposable
        // Skips a request that already finished or was never started.
        if (current != null && !current.isDisposed){
            current.dispose()
        }
    }
    override fun createContentView(): View {
        return mViewBinding.root
    }
}
