/*
 * Carries an image path string with a mutable list of CatalogueEntiy.FilesBean entries.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class RealPathNameEvent(val imagePath: String, val entity: MutableList<CatalogueEntiy.FilesBean>)
