/*
 * Empty base type that every channel held by PayFactory must extend.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.pay

abstract class PayChannel
