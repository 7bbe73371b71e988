/*
 * Declares a sign-in strategy: SignInFactor sets a selector, starts it on the entry list to
 * receive one built entity through the callback, and later releases it.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.sign

import com.cn.zenlerix.cloudrefersclassroom.bean.SignInTypeEntity

interface SignInStrategy {
    fun setSelector(selector: SignInTypeSelector)
    fun start(data: List<SignInTypeEntity>, entity: (SignInTypeEntity)->Unit)
    fun release()
}
