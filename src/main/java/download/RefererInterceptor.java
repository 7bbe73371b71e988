/*
 * OkHttp interceptor that adds a fixed Referer header to each request and swaps the response body
 * for a ProgressResponseBody, so reading the body reports download progress.
 */
package download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import progress.DownloadListener;

public class RefererInterceptor implements Interceptor {

    private DownloadListener listener;
    /**
     * The download URL, which ProgressResponseBody uses to find the file on disk.
     */
    private String tag;

    public RefererInterceptor(DownloadListener listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request newest = chain.request().newBuilder().addHeader("Referer", "https://app.example").build();
        Response originalResponse = chain.proceed(newest);
        return originalResponse.newBuilder().body(new ProgressResponseBody(originalResponse.body(), listener, tag)).build();
    }
}
