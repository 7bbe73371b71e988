/*
 * Quick adapter listing File objects with name, path and an icon chosen from the extension. The
 * same extension helper backs isImageFile, which checks the extension against a fixed list.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.zenlerix.cloudrefersclassroom.R;

import java.io.File;
import java.util.List;

public class FolderShowAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    public FolderShowAdapter(@Nullable List<File> data) {
        super(R.layout.recycler_folder_show, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, File item) {
        helper.setText(R.id.tv_fileName,item.getName())
                .setText(R.id.tv_filePath,item.getPath())
                .setImageResource(R.id.iv_fileType, getFileIcon(item.getName()));
    }

    /**
     * Matching is case-sensitive, so "report.PDF" yields "PDF" and falls through to icon_file_img.
     * Any unlisted extension, such as "xls", does the same.
     */
    private int getFileIcon(String fileName) {
        String extension = getExtension(fileName);
        switch (extension) {
            case "pdf":
                return R.drawable.icon_pdf;
            case "doc":
            case "docx":
                return R.drawable.icon_word;
            case "ppt":
                return R.drawable.icon_ppt;
            case "xlsx":
                return R.drawable.icon_excel;
            case "txt":
                return R.drawable.icon_txt;
        }
        return R.drawable.icon_file_img;
    }

    /**
     * Returns the text after the last dot. With no dot, lastIndexOf gives -1, so "README" returns
     * the whole name; an empty name returns "unknown".
     */
    private static String getExtension(String name) {
        if(!name.isEmpty()){
            return name.substring(name.lastIndexOf(".")+1, name.length());
        }
        return "unknown";
    }

    public boolean isImageFile(String name) {
        // The list holds both picture and video extensions, so "clip.mp4" returns true.
        return contains(getExtension(name), new String[]{"png", "jpg", "jpeg", "tiff", "gif", "bmp", "mp4","webm","rmvb","avi","dat","mkv","flv","vob"});
    }

    private static boolean contains(@NonNull String extension, String[] possibilities) {
        for (String possibility : possibilities) {
            if (extension.equals(possibility)) return true;
        }
        return false;
    }
}
