// Stand-in for StickyDecoration (not served): only the members this app calls.
package com.gavin.com.library.listener;

public interface GroupListener {
    /** The group of the item at this position, or null for an item in no group. */
    String getGroupName(int position);
}
