/*
 * Plain holder for an app update's details: whether the update is forced or ignored, its
 * description, download URL, version code and name, and a changelog.
 */
package http;

public class UpdateInfo {

    /**
     * 是否强制更新
     */
    private boolean forced;
    /**
     * 新版本描述
     */
    private String updateContent;
    /**
     * 新版本下载地址
     */
    private String updateUrl;
    /**
     * 对应版本code号
     */
    private int versionCode;
    /**
     * 对应版本名
     */
    private String versionName;
    /**
     * 是否忽略此次更新
     */
    private boolean ignore;
    /**
     * Has a getter but no setter, and toString leaves it out.
     */
    private String changelog;

    public String getChangelog() {
        return changelog;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    /**
     * Returns 0 until setVersionCode is called.
     */
    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isForced() {
        return forced;
    }

    public boolean isIgnore() {
        return ignore;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Builds a debug string. Because the first field is also preceded by ", ", the output begins
     * "Update{, forced=".
     */
    @Override
    public String
    toString() {
        return "Update{" +
                ", forced=" + forced +
                ", updateContent='" + updateContent + '\'' +
                ", updateUrl='" + updateUrl + '\'' +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", ignore=" + ignore +
                '}';
    }
}
