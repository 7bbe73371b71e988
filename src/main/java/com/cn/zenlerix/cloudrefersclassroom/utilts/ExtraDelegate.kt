/*
 * Property delegate that reads a value by key from an Activity's intent extras or a Fragment's
 * arguments. It falls back to defaultValue when the key is missing, the value is null, or the
 * owner is neither type.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class ExtraDelegate<out T>(private val key: String, private val defaultValue:T){
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any, kProperty: KProperty<*>):T{
        return when (thisRef){
            is Activity -> thisRef.intent?.extras?.get(key)?:defaultValue
            is Fragment -> thisRef.arguments?.get(key)?: defaultValue
            else -> defaultValue
        }as T
    }

}
