/*
 * Builds a COMMON sign-in entity from the list's type-3 entry. That entry's isLocation value seeds
 * a one-entry map for collectConditions, and its isLocation and signTime are copied into a new
 * entity. The new entity has type 0, a blank password and blank location fields, and it is handed
 * to the callback.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.sign

import com.cn.zenlerix.cloudrefersclassroom.bean.SignInTypeEntity

class CommonSignInStrategy : LocationServer(){
    override fun start(data: List<SignInTypeEntity>, entity: (SignInTypeEntity) -> Unit) {
        // filter must be non-null here; SignInFactor calls setSelector just before start. A
        // missing type-3 entry makes the selector throw.
        val common = filter!!.select(data, 3)
        val startCondition = mutableMapOf(common.isLocation to "LOCATION")
        val condition = collectConditions(startCondition)
        entity(
            SignInTypeEntity(
                type = 0,
                password = "",
                isLocation = common.isLocation,
                signTime = common.signTime,
                longitude = "",
                latitude = "",
                signType = "COMMON",
                conditions = condition,
                address = ""
            )
        )
    }

}
