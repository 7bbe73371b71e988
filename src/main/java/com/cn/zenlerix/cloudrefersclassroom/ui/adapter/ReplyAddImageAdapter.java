/*
 * RecyclerView adapter for reply images followed by one add tile. Rows 0..size-1 are mediaList
 * entries, and row size is the add tile while fewer than maxCount are held. Binding picks the
 * cropped, compressed or original path and loads it with Glide. Removal uses targeted notify calls
 * instead of a full refresh, and the add tile stays visible even when the list is empty.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cn.zenlerix.cloudrefersclassroom.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ReplyAddImageAdapter extends RecyclerView.Adapter<ReplyAddImageAdapter.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * The same reference is shared with setMediaList and getData, and removeItem changes it in
     * place.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private int maxCount = 9;
    private OnAddClickListener addClickListener;
    private OnItemClickListener itemClickListener;

    public ReplyAddImageAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Both branches give mediaList.size(), so 2 images put the add tile at row 2. At maxCount no
     * row is the tile, because getItemCount stops at size.
     */
    private boolean isAddItem(int adapterPosition) {
        return adapterPosition == (mediaList.size()==0?0:mediaList.size());
    }

    @Override
    public ReplyAddImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = inflater.inflate(R.layout.item_replylist_image, viewGroup, false);
        return new ReplyAddImageAdapter.ViewHolder(view);
    }

    private void removeItem(ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        // NO_POSITION means the holder is no longer bound to a row, and the size check rejects
        // indices past the list.
        if (position != RecyclerView.NO_POSITION && mediaList.size() > position) {
            mediaList.remove(position);
            // Trace with maxCount 9 and 9 images: removing row 4 leaves 8, removal is notified at
            // 4, and then the add tile is inserted at row 8.
            notifyItemRemoved(position);
            // A full list had no add tile: it comes back at the end.
            if (mediaList.size() == maxCount - 1) notifyItemInserted(mediaList.size());
            // Rebinds from the removed index onward, so rows that moved up show their new images.
            notifyItemRangeChanged(position, mediaList.size());
        }
    }

    private void onItemClicked(ViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        itemClickListener.onItemClick(view, position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            holder.image.setImageResource(R.mipmap.icon_add_photo);
            // There is no null check, so setAddClickListener must have been called before the tile
            // can be tapped.
            holder.image.setOnClickListener(view -> addClickListener.onAddClick());
            holder.removeButton.setVisibility(View.INVISIBLE);
        } else {
            holder.removeButton.setVisibility(View.VISIBLE);
            holder.removeButton.setOnClickListener(view -> removeItem(holder, view));
            LocalMedia media = mediaList.get(position);
            if (media != null && !TextUtils.isEmpty(media.getPath())) {
                String path = "";
                // A crop-only item takes the cut path and anything compressed takes the compressed
                // path; otherwise the original path is used.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                }
                // Glide gets a Uri only for an untouched content-scheme path; cut or compressed
                // outputs load as path strings.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ?
                                Uri.parse(path) : path).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image);
                if (itemClickListener != null) {
                    holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));
                }
            }
        }
    }

    public List<LocalMedia> getData() {
        return mediaList==null?new ArrayList<>():mediaList;
    }

    /**
     * With maxCount 9, 0 images give 1 row (the add tile alone), and 9 images give 9 rows.
     */
    @Override
    public int getItemCount() {
        // 如果已默认选择了图片也算在内
        return mediaList.size() < maxCount ? mediaList.size() + 1 : mediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAddItem(position) ? 1 : 2;
    }

    /**
     * Does not notify, so refresh the adapter after replacing the list.
     */
    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setAddClickListener(OnAddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView removeButton;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivReply);
            removeButton = itemView.findViewById(R.id.ivReplyRemove);
        }
    }

    public interface OnAddClickListener {
        void onAddClick();
    }
}
