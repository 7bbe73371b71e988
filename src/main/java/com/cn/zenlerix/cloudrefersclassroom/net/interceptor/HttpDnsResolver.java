/*
 * OkHttp Dns implementation that asks the HttpDNS service for a host's address and otherwise uses
 * the system resolver. One instance is built eagerly and is shared through getInstance.
 */
package com.cn.zenlerix.cloudrefersclassroom.net.interceptor;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class HttpDnsResolver implements Dns {

    /**
     * Singleton instance.
     */
    private static final HttpDnsResolver instance = new HttpDnsResolver();
    private final HttpDnsService httpDnsService;

    private HttpDnsResolver(){
        // Runs during class initialisation, because the static instance is built then, so the
        // application context must already be available the first time this class is used.
        this.httpDnsService = HttpDns.getService(BaseApplication.Companion.getAppContext());
    }

    public static HttpDnsResolver getInstance(){
        return instance;
    }

    // Falls back to the system resolver when HttpDNS has no address for the host.
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        String ip = httpDnsService.getIpByHostAsync(hostname);
        if(ip != null){
            // The string is an IP literal, so getAllByName parses it without a name lookup and the
            // list holds that single address.
            return Arrays.asList(InetAddress.getAllByName(ip));
        }else {
            return Dns.SYSTEM.lookup(hostname);
        }
    }

}
