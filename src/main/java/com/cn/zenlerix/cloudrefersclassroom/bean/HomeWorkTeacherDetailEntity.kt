/*
 * Bundles a full and a shrunk list of submission entries with a Fragment list and its fragmentTile
 * strings.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import androidx.fragment.app.Fragment

data class HomeWorkTeacherDetailEntity(
    var dataList:List<HomeWorkStudentCommitEntity>,
    var fragments:List<Fragment>,
    var fragmentTile:List<String>,
    var shrinkList:List<HomeWorkStudentCommitEntity>
)
