/*
 * Holds one blockchain record as an immutable Parcelable value, so it can travel in Android
 * Intents or Bundles.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so the no-argument constructor yields zeros and empty strings;
 * createAt alone also accepts null.
 */
@Parcelize
data class BlockChainEntity(
	val blockHeight: Int = 0,
	val createAt: String? = "",
	val evidenceTime: Long = 0,
	val filename: String = "",
	val gasUsed: Int = 0,
	val hash: String = "",
	val id: Int = 0,
	val isPublic: Int = 0,
	val modifyAt: String = "",
	val name: String = "",
	val noid: String = "",
	val resourceId: Int = 0, // 当前区块链的资源id
	val size: Int = 0,
	val status: String = "",
	val txhash: String = "",
	val username: String = "",
	val progress: String = "",
	val calcDate: String = ""
) : Parcelable
