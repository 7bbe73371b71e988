/*
 * Declares how a single entry is picked from a list by its integer type.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.sign

import com.cn.zenlerix.cloudrefersclassroom.bean.SignInTypeEntity

interface SignInTypeSelector {
    fun select(data: List<SignInTypeEntity>, type: Int): SignInTypeEntity
}
