/*
 * Mutable description of an HTTP request with chainable setters; the method defaults to GET.
 */
package http;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {
    private Map<String, String> params;
    private String url;
    private Map<String, String> headers;
    private String method = "GET";


    /**
     * Created on first call so callers can add headers through the returned map; with no setter,
     * this is the only way to fill it.
     */
    public Map<String, String> getHeaders() {
        if (headers == null) {
            headers = new HashMap<>();
        }
        return headers;
    }

    public String getMethod() {
        return method;
    }

    /**
     * Also created lazily, so after setParams(null) the next call returns a fresh empty map.
     */
    public Map<String, String> getParams() {
        if (params == null) {
            params = new HashMap<>();
        }
        return params;
    }

    public String getUrl() {
        return url;
    }


    public HttpRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    public HttpRequest setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

}
