package com.cn.zenlerix.cloudrefersclassroom.utilts.appupdate

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An offered version's code orders as its parts do, against the installed 4.3.42 (code 4342). */
class VersionOrderTest {
    private fun code(version: String) = AppUpdateChecker.UpdateResponseParser().parse(
        """{"code":200,"data":{"sizeStatus":1,"latestVersion":"$version","url":"","remark":"","isForce":false}}"""
    ).versionCode

    @Test
    fun partsCompareInOrder() {
        assertEquals(4342, code("4.3.42"))
        assertTrue(code("4.4.0") > 4342)
        assertTrue(code("4.3.5") < 4342)
    }
}
