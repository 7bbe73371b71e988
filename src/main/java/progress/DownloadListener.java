package progress;

import download.DownloadInfo;

/**
 * What DownloadManager reports about one download: bytes read so far out of the total, the
 * finished download, or why it failed.
 */
public interface DownloadListener {

    void onProgress(long downloaded, long total);

    void onFinished(DownloadInfo downloadInfo);

    void onFailed(String message);
}
