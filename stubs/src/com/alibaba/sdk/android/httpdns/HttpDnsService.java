// Stand-in for Aliyun HttpDNS's service (not served): answers a host's address from what it has already resolved.
package com.alibaba.sdk.android.httpdns;

public interface HttpDnsService {
    /** The address already known for the host, or null while it is looked up in the background. */
    String getIpByHostAsync(String host);
}
