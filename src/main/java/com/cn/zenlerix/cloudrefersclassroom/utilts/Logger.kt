/*
 * Offers debug, info and warning calls taking a tag and a message; the bodies are empty, so
 * nothing is logged.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

object Logger {
    fun logDebug(tagType: String, msg: String) {
    }

    fun logInfo(tagType: String, msg: String) {
    }

    fun logWarning(tagType: String, msg: String) {
    }
}
