// Stand-in for Aliyun HttpDNS (not served): resolves hosts with the system resolver on a background thread and keeps each answer for a minute.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpDns implements HttpDnsService {
    /**
     * Answers are kept for a fixed minute here, while the library keeps each one for the TTL its
     * HTTP DNS server returns.
     */
    private static final long TTL_MILLIS = 60_000;
    private static HttpDns instance;
    private final Map<String, String> addresses = new ConcurrentHashMap<>();
    private final Map<String, Long> resolvedAt = new ConcurrentHashMap<>();
    private final Map<String, Boolean> resolving = new ConcurrentHashMap<>();
    private final ExecutorService resolver = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "httpdns");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized HttpDnsService getService(Context context) {
        if (instance == null) instance = new HttpDns();
        return instance;
    }

    @Override
    public String getIpByHostAsync(String host) {
        Long at = resolvedAt.get(host);
        boolean fresh = at != null && System.currentTimeMillis() - at < TTL_MILLIS;
        if (!fresh && resolving.putIfAbsent(host, true) == null) {
            resolver.execute(() -> {
                try {
                    addresses.put(host, InetAddress.getByName(host).getHostAddress());
                    resolvedAt.put(host, System.currentTimeMillis());
                } catch (Exception e) {
                    addresses.remove(host);
                } finally {
                    resolving.remove(host);
                }
            });
        }
        return fresh ? addresses.get(host) : null;
    }
}
