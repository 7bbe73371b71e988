// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): only the members this app calls.
package com.chad.library.adapter.base.entity

/**
 * An item that picks its own row layout; Kotlin items override the property, Java items
 * implement getItemType().
 */
interface MultiItemEntity {
    val itemType: Int
}
