package com.cn.zenlerix.cloudrefersclassroom.net.interceptor;

import com.cn.zenlerix.cloudrefersclassroom.bean.UserTokenEntity;
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored token as the Authorization header of every request. Before login the stored
 * token holds the app's client credentials ("Basic ..."), after login "<token_type> <access_token>".
 */
public class TokenRefreshInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        UserTokenEntity token = MmkvStore.INSTANCE.getParcelable("token", UserTokenEntity.class);
        if (token == null || token.getAccessToken().isEmpty()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", token.getAccessToken()).build());
    }
}
