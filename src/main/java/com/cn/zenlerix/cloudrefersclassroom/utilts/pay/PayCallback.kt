/*
 * Callbacks for a payment outcome: success, coded result, or cancellation.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.pay

interface PayCallback {


    fun onSuccess()


    fun onResult(code: Int, message: String)


    fun cancel()

}
