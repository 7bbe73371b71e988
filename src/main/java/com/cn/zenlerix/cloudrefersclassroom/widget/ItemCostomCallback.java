/*
 * Limits drag reordering so that an item can be dropped only over another item with the same view
 * type. Where the list data can be read, both items must also have the same entity type.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiTiListEntity;

public class ItemCostomCallback extends ItemDragAndSwipeCallback {

    public ItemCostomCallback(BaseItemDraggableAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        try {
            BaseQuickAdapter adapter = (BaseItemDraggableAdapter) recyclerView.getAdapter();
            // Layout positions are reduced by one before the lookup, so layout slot 3 reads data
            // item 2; the first slot has no data item of its own.
            int fromType = ((ShiTiListEntity) adapter.getItem(viewHolder.getLayoutPosition() - 1)).getType();
            int toType = ((ShiTiListEntity) adapter.getItem(target.getLayoutPosition() - 1)).getType();
            return viewHolder.getItemViewType() == target.getItemViewType() && fromType == toType;
        }catch (Exception e){
            return viewHolder.getItemViewType() == target.getItemViewType();
        }
    }
}
