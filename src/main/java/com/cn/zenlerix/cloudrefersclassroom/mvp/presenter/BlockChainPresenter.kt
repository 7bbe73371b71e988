/*
 * Requests block chain data from ClassroomRepository and routes it to the view's showBlockChain.
 * loadChainNode asks by uid and nodeId, and setResourcePublic asks by resId and isPublic. The
 * caller's mode is never sent to the server; each method only hands it back with the data, so the
 * view can tell the calls apart. Both methods share one failure rule: three result codes end
 * silently, and every other code reaches showError.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import com.cn.zenlerix.cloudrefersclassroom.bean.BlockChainEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject
import app.classroom.contract.BlockChainView
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository

class BlockChainPresenter @Inject constructor(
    private var retrofitEntity: ClassroomRepository,
) : BasePresenter<BlockChainView>() {
    /**
     * 获取节点区块链信息
     * @param uid Int
     * @param nodeId Int
     */
    fun loadChainNode(uid: Int, nodeId: Int ,mode: Int) {
        // Both ids are turned into strings because the repository takes a String-to-String map;
        // for uid 5 and nodeId 12 the request carries "5" and "12".
        val map = mutableMapOf<String, String>()
        map["uid"] = uid.toString()
        map["nodeId"] = nodeId.toString()
        // getView()!! is evaluated when the call is built, so the view must be attached before
        // calling; a detached view throws NullPointerException here.
        retrofitEntity.queryLearningRecord(
            map,
        ).compose(
            RxSchedulers.createLoadingTransformer(
                getView()!!,
                RxSchedulers.LoadingStatus.PAGE_LOADING,
                true
            )
        ).subscribe(object : BaseObserverNoLog<BlockChainEntity>(getView()!!) {
            override fun onSuccess(result: BaseEntity<BlockChainEntity>) {
                // A success that carries no data produces no view call at all.
                result.data?.let { view?.showBlockChain(it,mode) }
            }

            override fun onFailure(result: BaseEntity<BlockChainEntity>) {
                // Codes 50601, 50603 and 50604 return without calling the view; any other code
                // passes result.msg to showError.
                when(result.code){
                    // 这些错误码不提示
                    50601,
                    50603,
                    50604 -> {
                        return
                    }
                    else -> {
                        view?.showError(result.msg)
                    }
                }
            }
        })
    }

    /**
     * 获取资源区块链信息
     * @param resId Int
     * @param isPublic Int
     */
    fun setResourcePublic(resId: Int, isPublic: Int ,mode: Int) {
        // This sends resId and isPublic as strings to queryCopyright. The result goes to the
        // same showBlockChain as loadChainNode.
        val map = mutableMapOf<String, String>()
        map["resId"] = resId.toString()
        map["isPublic"] = isPublic.toString()
        retrofitEntity.queryCopyright(
            map,
        ).compose(
            RxSchedulers.createLoadingTransformer(
                getView()!!,
                RxSchedulers.LoadingStatus.PAGE_LOADING,
                true
            )
        ).subscribe(object : BaseObserverNoLog<BlockChainEntity>(getView()!!) {
            override fun onSuccess(result: BaseEntity<BlockChainEntity>) {
                result.data?.let { view?.showBlockChain(it,mode) }
            }

            override fun onFailure(result: BaseEntity<BlockChainEntity>) {
                when(result.code){
                    // 这些错误码不提示
                    50601,
                    50603,
                    50604 -> {
                        return
                    }
                    else -> {
                        view?.showError(result.msg)
                    }
                }
            }
        })
    }
}
