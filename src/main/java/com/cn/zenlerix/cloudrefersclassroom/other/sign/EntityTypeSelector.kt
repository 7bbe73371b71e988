/*
 * Returns the entry whose type equals the requested one after scanning the whole list, so the last
 * match wins; with no match, the final !! throws.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.sign

import com.cn.zenlerix.cloudrefersclassroom.bean.SignInTypeEntity

class EntityTypeSelector : SignInTypeSelector{
    override fun select(data: List<SignInTypeEntity>, type: Int): SignInTypeEntity {
        var signInTypeEntity: SignInTypeEntity? = null
        data.forEach {
            if (type == it.type) {
                signInTypeEntity = it
            }
        }
        return signInTypeEntity!!
    }
}
