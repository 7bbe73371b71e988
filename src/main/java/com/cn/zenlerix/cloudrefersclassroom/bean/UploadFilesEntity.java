/*
 * Carries the descriptive strings for one uploaded file: its name, icon, preview address, size,
 * type and address. Each getter turns a stored null into an empty string, so callers can read any
 * value without a null check. The setters store exactly what they are given, including null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class UploadFilesEntity {

    private String fileName;
    private String icon;
    private String previewUrl;
    /**
     * Size is held as text, so no unit conversion or numeric parsing happens in this class.
     */
    private String size;
    private String type;
    private String url;

    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getPreviewUrl() {
        return previewUrl == null ? "" : previewUrl;
    }

    public String getSize() {
        return size == null ? "" : size;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
