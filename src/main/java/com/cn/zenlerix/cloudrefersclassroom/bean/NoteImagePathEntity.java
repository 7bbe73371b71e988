/*
 * Pairs an image path with two flags, jugdeImageType and showDeleteImage, all set together by the
 * only constructor, so there is no no-argument construction. getPath returns an empty string when
 * path is null, and each setter changes one value afterwards.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class NoteImagePathEntity {
    private String path;
    private boolean jugdeImageType;
    private boolean showDeleteImage;

    public NoteImagePathEntity(String path, boolean jugdeImageType, boolean showDeleteImage) {
        this.showDeleteImage = showDeleteImage;
        this.path = path;
        this.jugdeImageType = jugdeImageType;
    }

    public boolean getJugdeImageType() {
        return jugdeImageType;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public boolean getShowDeleteImage() {
        return showDeleteImage;
    }

    public void setJugdeImageType(boolean jugdeImageType) {
        this.jugdeImageType = jugdeImageType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setShowDeleteImage(boolean showDeleteImage) {
        this.showDeleteImage = showDeleteImage;
    }
}
