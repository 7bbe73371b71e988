// Part of the update library (not served): downloads the update's apk over OkHttp with progress, then offers to install it.
package defaults;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.update.UpdateManager;
import contract.UpdateDownloader;
import contract.UpdateNotifier;
import contract.UpdateResultHandler;
import http.UpdateInfo;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.lzh.framework.updatepluginlib.util.ActivityManager;

public class DefaultUpdateDownloader implements UpdateDownloader {
    private static final OkHttpClient client = new OkHttpClient();

    @Override
    public void download(final UpdateManager manager, final UpdateInfo update) {
        Context context = ActivityManager.get().getApplicationContext();
        final File apk = manager.getCreator().create(context, update);
        UpdateResultHandler results = manager.getResultHandler();
        UpdateNotifier notifier = manager.getNotifier();
        results.onDownloadStart();
        notifier.onDownloadStart(context, update);
        try {
            save(update.getUpdateUrl(), apk, results, notifier);
            notifier.onDownloadEnd();
            results.onDownloadComplete(apk);
            new Handler(Looper.getMainLooper()).post(() -> manager.getProcessor().promptInstall(manager, update, apk));
        } catch (IOException | RuntimeException e) {
            apk.delete();
            notifier.onDownloadEnd();
            results.onDownloadError(e);
            manager.getErrorHandler().onError(e);
        }
    }

    private static void save(String url, File apk, UpdateResultHandler results, UpdateNotifier notifier)
            throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("apk download failed: HTTP " + response.code());
            }
            long total = response.body().contentLength();
            long current = 0;
            long reported = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    // Reports each new percent, or each 256 KB when the size is unknown.
                    long step = total > 0 ? current * 100 / total : current >> 18;
                    if (step != reported) {
                        reported = step;
                        results.onDownloadProgress(current, total);
                        notifier.onDownloadProgress(current, total);
                    }
                }
            }
        }
    }
}
