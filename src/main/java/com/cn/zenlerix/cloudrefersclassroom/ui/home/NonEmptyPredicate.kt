/*
 * Rx filter predicate that passes only non-empty strings, dropping blank search queries.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import io.reactivex.rxjava3.functions.Predicate

object NonEmptyPredicate : Predicate<String> {
    override fun test(t: String): Boolean {
        return !t.isNullOrEmpty()
    }
}
