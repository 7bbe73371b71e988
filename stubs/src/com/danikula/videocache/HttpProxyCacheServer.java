// Stand-in for AndroidVideoCache's HttpProxyCacheServer (not served): hands back a cached local copy of a media URL when one is complete, else the URL itself while a copy is fetched in the background; keeps the cache under its size limit.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.headers.HeaderInjector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final long maxCacheSize;
    private final HeaderInjector headerInjector;
    private final ExecutorService fetcher = Executors.newSingleThreadExecutor();
    private final Set<String> fetching = Collections.synchronizedSet(new HashSet<>());

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.maxCacheSize = builder.maxCacheSize;
        this.headerInjector = builder.headerInjector;
    }

    public File getCacheRoot() {
        return cacheRoot;
    }

    public String getProxyUrl(String url) {
        if (url == null || !url.startsWith("http")) return url;
        File cached = cacheFile(url);
        if (cached.exists()) {
            cached.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(cached).toString();
        }
        if (fetching.add(url)) fetcher.execute(() -> fetch(url, cached));
        // On a miss this stub returns the remote URL unchanged and downloads a copy in the
        // background. The library's server instead returns a local proxy URL that streams the
        // media while it caches it.
        return url;
    }

    private void fetch(String url, File target) {
        File partial = new File(target.getPath() + ".download");
        try {
            cacheRoot.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            Map<String, String> headers = headerInjector.addHeaders(url);
            if (headers != null) for (Map.Entry<String, String> header : headers.entrySet()) connection.setRequestProperty(header.getKey(), header.getValue());
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[64 * 1024];
                for (int read; (read = in.read(buffer)) != -1; ) out.write(buffer, 0, read);
            } finally {
                connection.disconnect();
            }
            if (partial.renameTo(target)) trim();
        } catch (Exception e) {
            partial.delete();
        } finally {
            fetching.remove(url);
        }
    }

    /** Deletes the least recently used files until the cache fits its limit. */
    private void trim() {
        File[] files = cacheRoot.listFiles(file -> !file.getName().endsWith(".download"));
        if (files == null) return;
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long total = 0;
        for (File file : files) total += file.length();
        for (int i = 0; i < files.length && total > maxCacheSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private File cacheFile(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        String extension = dot < 0 || path.length() - dot > 5 ? "" : path.substring(dot);
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"))) name.append(String.format("%02x", b));
            return new File(cacheRoot, name + extension);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private final File cacheRoot;
        private long maxCacheSize = 512L * 1024 * 1024;
        private HeaderInjector headerInjector = url -> Collections.emptyMap();

        public Builder(Context context) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            cacheRoot = new File(base, "video-cache");
        }

        public Builder maxCacheSize(long maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public Builder headerInjector(HeaderInjector headerInjector) {
            this.headerInjector = headerInjector;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
