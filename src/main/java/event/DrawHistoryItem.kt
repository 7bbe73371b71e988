package event

import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenEntity

/**
 * The students of one pick, handed to the pick result screen.
 */
data class DrawHistoryItem(val list: List<ChouRenEntity>)
