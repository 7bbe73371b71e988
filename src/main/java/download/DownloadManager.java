/*
 * Downloads a URL into a file under a base directory, resuming from any part of the file already
 * on disk. download() builds an OkHttp client with RefererInterceptor and a Retrofit ClassroomApi,
 * then runs an Rx chain on the io scheduler. The chain fetches the content length, checks the
 * existing file, requests the remaining bytes with a Range header and appends them. The result or
 * error reaches the listener on the main thread. The singleton shares its base directory,
 * listener, client and task map across downloads, and init() must set the base directory before
 * any path is built.
 */
package download;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import app.api.ClassroomApi;
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule;

import rx.SchedulerProvider;

import io.reactivex.rxjava3.schedulers.Schedulers;

import progress.DownloadListener;

public class DownloadManager {

    /**
     * Static, so every path uses the last value given to init(); getFilePath joins it directly
     * with the URL's last segment, which begins with "/".
     */
    private static String baseDir;
    /**
     * volatile, so other threads see a fully constructed instance under the double-checked locking
     * in getInstance().
     */
    private static volatile DownloadManager instance;
    private OkHttpClient client;
    /**
     * In-flight downloads keyed by URL. Entries are added after subscription and removed in
     * onNext, onError, cancel or disposeAll; while a URL is present, another download() for it is
     * ignored.
     */
    HashMap<String, DownloadObserver> tasks = new HashMap<>();
    /**
     * One shared weak reference that each download() replaces; observers read the field when they
     * fire, so every running download reports to the listener registered last.
     */
    private Reference<DownloadListener> listener;

    private DownloadManager() {

    }

    /**
     * Blocking; it runs on the io scheduler inside the chain. The name keeps the leading slash, so
     * a URL ending in "/files/a.apk" gives "/a.apk".
     */
    private DownloadInfo createInfo(final String url) {
        DownloadInfo info = new DownloadInfo(url);
        long totalSize = fetchContentLength(client, url);
        info.setTotalSize(totalSize);
        info.setFileName(url.substring(url.lastIndexOf("/")));
        return info;
    }

    /**
     * Sends a full GET and reads only the content length. An unsuccessful response, an IOException
     * or a length of 0 all give -1, so callers treat empty and unknown lengths alike.
     */
    private long fetchContentLength(OkHttpClient client, String url) {
        Request request = new Request.Builder().url(url).build();
        Response response = null;
        try {
            response = client.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                response.close();
                return contentLength == 0 ? -1 : contentLength;
            }
            if (response != null) {
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }
    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }


    /**
     * Decides whether to resume. With a total of 1000 and 400 bytes on disk, the file is kept and
     * downloadedSize becomes 400. With 1000 or more on disk, or a total of -1, the file is deleted
     * and the download restarts at 0.
     */
    private DownloadInfo prepareFile(DownloadInfo info) {
        String fileName = info.getFileName();
        long totalSize = info.getTotalSize();
        long downloadedLength = 0;
        File file = new File(getFilePath(info.getUrl()));
        info.setPath(getFilePath(info.getUrl()));
        if (file.exists()) {
            downloadedLength = file.length();
        }
        // an existing file at least as large as the download is discarded
        if (downloadedLength >= totalSize) {
            file.delete();
        }
        // The length is read again after the possible delete; File.length() is 0 for a missing
        // file.
        file = new File(getFilePath(info.getUrl()));
        info.setDownloadedSize(file.length());
        info.setFileName(file.getName());
        info.setPath(getBaseDir() + file.getName());
        return info;
    }

    private String getBaseDir() {
        return this.baseDir;
    }

    private ObservableSource<DownloadInfo> createInfoObservable(String url) throws Throwable {
        return Observable.just(createInfo(url));
    }

    private DownloadInfo prepareInfo(DownloadInfo info) throws Throwable {
        return prepareFile(info);
    }

    /**
     * Requests only the bytes after those on disk, as an open-ended range: 400 bytes present gives
     * "bytes=400-".
     */
    private static ObservableSource<ResponseBody> requestRange(ClassroomApi apiService, DownloadInfo data) throws Throwable {
        Observable<ResponseBody> result = apiService.downloadStream(
                "bytes=" + data.getDownloadedSize() + "-", data.getUrl());
        return result;
    }

    /**
     * IOExceptions from writeBody are logged and become a null result; RxJava 3's map rejects null
     * with a NullPointerException, so the failure still reaches onError.
     */
    private DownloadInfo readResponse(String url, ResponseBody responseBody) throws Throwable {
        DownloadInfo info = null;
        try {
            info = writeBody(responseBody, url);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * Appends the body at the current end of the file; read and write errors during the copy are
     * logged and rethrown.
     */
    private DownloadInfo writeBody(ResponseBody body, String url) throws IOException {
        RandomAccessFile downloadFile = null;
        InputStream is = null;
        File file = new File(getFilePath(url));
        try {
            try {
                downloadFile = new RandomAccessFile(getFilePath(url), "rw");
                is = body.byteStream();
                byte[] buffer = new byte[1024 * 4];
                int length;
                // append after the part already on disk
                downloadFile.seek(file.length());
                while ((length = is.read(buffer)) != -1) {
                    downloadFile.write(buffer, 0, length);
                }
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (downloadFile != null) {
                    try {
                        downloadFile.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Throwable t) {
            throw t;
        }

        // A fresh info with the URL, path, name and final file length; its total size stays at 0.
        DownloadInfo info = new DownloadInfo(url);
        info.setPath(getFilePath(url));
        info.setFileName(file.getName());
        info.setDownloadedSize(file.length());

        return info;
    }

    /**
     * Starts a download unless the URL is null or already in tasks. Each call overwrites the
     * shared client and listener fields.
     */
    public void download(final String url, final DownloadListener listener) {
        if (url == null) {
            return;
        }
        if (tasks.get(url) == null) {
            this.listener = new WeakReference<>(listener);
            RefererInterceptor interceptor = new RefererInterceptor(this.listener.get(), url);
            client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
            ClassroomApi api = new Retrofit
                    .Builder()
                    .client(client)
                    .baseUrl(NetworkModule.baseUrl())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(ClassroomApi.class);
            // The order of steps matters: prepareInfo needs the total length to judge the existing
            // file, and requestRange needs downloadedSize to build the Range header.
            DownloadObserver<DownloadInfo> observer = Observable.just(url)
                    .flatMap(s -> createInfoObservable(s))
                    .map(info -> prepareInfo(info))
                    .flatMap(downloadInfo -> requestRange(api, downloadInfo))
                    .map(responseBody -> readResponse(url, responseBody))
                    .subscribeOn(Schedulers.io())
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribeWith(new DownloadObserver<DownloadInfo>() {
                        @Override
                        public void onNext(DownloadInfo downloadInfo) {
                            // Falls back to the listener captured by this call only when the
                            // shared field is null.
                            if (DownloadManager.this.listener == null) {
                                DownloadManager.this.listener = new WeakReference<>(listener);
                            }
                            DownloadListener current = DownloadManager.this.listener.get();
                            if (current != null) {
                                current.onFinished(downloadInfo);
                            }
                            if (tasks != null && downloadInfo != null) {
                                tasks.remove(downloadInfo.getUrl());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (DownloadManager.this.listener == null) {
                                DownloadManager.this.listener = new WeakReference<>(listener);
                            }
                            DownloadListener current = DownloadManager.this.listener.get();
                            if (current != null) {
                                current.onFailed(e.getMessage());
                            }
                            if (tasks != null) {
                                tasks.remove(url);
                            }
                        }

                    });
            if (tasks != null) {
                tasks.put(url, observer);
            }
        }

    }

    /**
     * Instance method that writes the static base directory and returns the singleton; call it
     * before download().
     */
    public DownloadManager init(String baseDir) {
        this.baseDir = baseDir;
        return instance == null ? getInstance() : instance;
    }

    /**
     * Base "/data/dl" and a URL ending in "/a.apk" give "/data/dl/a.apk"; no separator is added.
     */
    public String getFilePath(String url) {
        return getBaseDir() + url.substring(url.lastIndexOf("/"));
    }

    /**
     * Disposed observers get no onNext or onError, so their entries are removed by the final
     * clear() and not by the callbacks.
     */
    public void disposeAll() {
        for (Map.Entry entry : tasks.entrySet()) {
            DownloadObserver downloadObserver = ((DownloadObserver) entry.getValue());
            if (!downloadObserver.isDisposed()) {
                downloadObserver.dispose();
            }
        }
        if (listener != null) {
            listener.clear();
        }
        if (client != null) {
            client = null;
        }
        tasks.clear();
    }

    /**
     * Disposal stops the chain without calling the listener. The partial file stays on disk, so a
     * later download() of the same URL resumes from it if it is below the total.
     */
    public void cancel(String url) {
        if (url == null) {
            return;
        }

        if (tasks.containsKey(url)) {
            tasks.get(url).dispose();
            tasks.remove(url);
        }

    }
}
