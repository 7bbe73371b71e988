// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): only the members this app calls.
package com.chad.library.adapter.base.provider;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Draws the rows of one view type for a MultipleItemRvAdapter.
 */
public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);
}
