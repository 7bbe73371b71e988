/*
 * Marker interface with no members, so implementing it adds no behaviour.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.pay

interface Payable
