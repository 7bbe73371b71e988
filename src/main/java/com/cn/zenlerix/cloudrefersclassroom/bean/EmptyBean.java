/*
 * Final marker type with no fields, methods or constructor of its own.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public final class EmptyBean {
}
