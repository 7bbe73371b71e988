/*
 * Mutable record of one download, which DownloadManager fills in step by step: the URL at
 * construction, then total size, file name, path and bytes already on disk.
 */
package download;

public class DownloadInfo {

    private String url;
    private String path;
    private String fileName;
    private long downloadedSize;
    /**
     * DownloadManager sets this to -1 when the length is unknown or the request fails, and leaves
     * it at 0 in the info it returns after writing.
     */
    private long totalSize;

    public String getFileName() {
        return fileName;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public String getUrl() {
        return url;
    }

    public DownloadInfo(String url) {
        this.url = url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }


}
