package com.cn.zenlerix.cloudrefersclassroom.net.interceptor;

import com.cn.zenlerix.cloudrefersclassroom.utilts.RequestSigner;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gives every request its id and signature headers (nonce, timestamp, sign) and the device
 * headers, through RequestSigner.
 */
public class TaskIdInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        RequestSigner.getInstance().addSignHeaders(request, builder);
        return chain.proceed(builder.build());
    }
}
