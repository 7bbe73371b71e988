package com.cn.zenlerix.cloudrefersclassroom.other.sign

import com.cn.zenlerix.cloudrefersclassroom.bean.SignInTypeEntity

class GestureSignInStrategy : LocationServer() {
    override fun start(data: List<SignInTypeEntity>, entity: (SignInTypeEntity) -> Unit) {
        // Throws unless a selector is set and the list holds both a type 1 and a type 3 entry. The
        // password comes from type 1; location and time come from type 3.
        val gesture = getFilter()!!.select(data,1)
        val common = getFilter()!!.select(data,3)
        val startCondition = mutableMapOf(common.isLocation to "LOCATION")
        val condition = convertStartContain(startCondition)
        entity(
            SignInTypeEntity(
                courseId = 0,
                password = gesture.password,
                isLocation = common.isLocation,
                signTime = common.signTime,
                address = "",
                address_text = "",
                signType = "GESTURE",
                signContion = condition,
                timeIntervalType = ""
            )
        )
    }


}
