/*
 * Prints a Throwable's stack trace, used as a shared Rx error handler.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import io.reactivex.rxjava3.functions.Consumer

object ErrorPrinter : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
