/*
 * Wraps a ResponseBody so that each read through its source reports progress to a
 * DownloadListener; length and media type come straight from the wrapped body. Progress is the
 * file's current length on disk, set against the length the file had when the source was wrapped
 * plus this response's content length.
 */
package download;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import progress.DownloadListener;

public class ProgressResponseBody extends ResponseBody {

    private ResponseBody body;
    private DownloadListener listener;
    /**
     * Holds the download URL, which is resolved to a file through DownloadManager.getFilePath, so
     * the base directory must already be set.
     */
    private String filePath;
    private BufferedSource cachedSource;

    public ProgressResponseBody(ResponseBody originalResponse, DownloadListener progressListener, String filePath) {
        this.body = originalResponse;
        this.listener = progressListener;
        this.filePath = filePath;
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public BufferedSource source() {
        // Wrapped once and cached, so repeated source() calls share one buffered stream.
        if (this.cachedSource == null) {
            cachedSource = Okio.buffer(source(body.source()));
        }
        return this.cachedSource;
    }


    private Source source(Source source) {
        return new ForwardingSource(source) {
            long bytesRead = 0;
            File file = new File(DownloadManager.getInstance().getFilePath(filePath));
            // Captured when the source is wrapped: 400 bytes already on disk plus a content length
            // of 600 reports a total of 1000.
            long startLength = file.length();

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long readNow = super.read(sink, byteCount);
                if (readNow != -1) {
                    bytesRead += readNow;
                } else {
                    bytesRead += 0;
                }
                // progress is reported as the size of the file on disk
                if (listener != null && readNow != -1) {
                    // Counts only bytes already written to the file, not the chunk just read.
                    long downloadLength = file.length();
                    long total = body.contentLength();
                    // An unknown content length of -1 is passed on as -1 rather than added to
                    // startLength.
                    listener.onProgress(downloadLength, total == -1 ? -1 : startLength + total);
                }
                return readNow;
            }
        };
    }

}
