package com.cn.zenlerix.cloudrefersclassroom.bean

/**
 * One icon of a function grid (the course home's menu, the personal tab's grids): its picture,
 * its title and the code of what it opens; redNum is its unread count.
 */
class ClassViewPagerEntiy(val image: Int, val name: String, val type: Int) {
    var redNum: Int = 0
}
