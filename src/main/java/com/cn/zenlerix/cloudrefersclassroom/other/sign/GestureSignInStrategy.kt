/*
 * Builds a GESTURE sign-in entity from two entries. The password comes from the type-1 entry,
 * while isLocation, signTime and the conditions seed come from the type-3 entry. Location fields
 * stay blank for the caller to fill in.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.sign

import com.cn.zenlerix.cloudrefersclassroom.bean.SignInTypeEntity

class GestureSignInStrategy : LocationServer() {
    override fun start(data: List<SignInTypeEntity>, entity: (SignInTypeEntity) -> Unit) {
        val gesture = filter!!.select(data,1)
        // Both selects throw when their type is absent, so the list must hold a type-1 and a
        // type-3 entry.
        val common = filter!!.select(data,3)
        val startCondition = mutableMapOf(common.isLocation to "LOCATION")
        val condition = collectConditions(startCondition)
        entity(
            SignInTypeEntity(
                type = 0,
                password = gesture.password,
                isLocation = common.isLocation,
                signTime = common.signTime,
                longitude = "",
                latitude = "",
                signType = "GESTURE",
                conditions = condition,
                address = ""
            )
        )
    }


}
