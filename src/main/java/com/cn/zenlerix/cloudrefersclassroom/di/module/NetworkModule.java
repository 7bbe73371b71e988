/*
 * Builds the networking stack. provideOkHttpClient sets up an OkHttpClient with a task-ID
 * interceptor, a token-refresh interceptor, a custom DNS resolver, fifteen-second timeouts and TLS
 * settings. createApi wraps that client in Retrofit to produce ClassroomApi, and provideApiService
 * hands the API to ClassroomRepository.getInstance. The base URL is read from a system property
 * each time createApi runs.
 */
package com.cn.zenlerix.cloudrefersclassroom.di.module;

import com.cn.zenlerix.cloudrefersclassroom.net.GsonTypeAdapterFactory;
import com.cn.zenlerix.cloudrefersclassroom.net.interceptor.HttpDnsResolver;
import com.cn.zenlerix.cloudrefersclassroom.net.interceptor.TaskIdInterceptor;
import com.cn.zenlerix.cloudrefersclassroom.net.interceptor.TokenRefreshInterceptor;
import com.cn.zenlerix.cloudrefersclassroom.utilts.Logger;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import app.api.ClassroomApi;
import app.api.ClassroomRepository;
import app.api.SslConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络框架  Retrofit  + okHttp
 * 添加Gson转换器
 * 添加RxJava适配器
 * */

@Module
public class NetworkModule {

    @Provides
    ClassroomRepository provideApiService(OkHttpClient okHttpClient) {
        // createApi builds a new Retrofit instance and API proxy on every call, before the result
        // is passed to getInstance.
        return ClassroomRepository.getInstance(createApi(okHttpClient));
    }

    /**
     * The server every request goes to: the system property classroom.server, by default
     * http://127.0.0.1:18080/.
     */
    public static String baseUrl() {
        return System.getProperty("classroom.server", "http://127.0.0.1:18080/");
    }

    public ClassroomApi createApi(OkHttpClient okHttpClient) {
        // Retrofit rejects a base URL whose path does not end in "/", so a value set through
        // classroom.server needs the trailing slash. Gson is given the project's
        // GsonTypeAdapterFactory for its type handling.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory
                        .create(new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapterFactory()).create()))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build();
        // Returns a proxy whose methods Retrofit implements from the annotations on ClassroomApi.
        return retrofit.create(ClassroomApi.class);
    }

    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    public OkHttpClient provideOkHttpClient() {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> logMessage(message));
        TokenRefreshInterceptor refreshInterceptor = new TokenRefreshInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // OkHttp runs application interceptors in the order they are added, so TaskIdInterceptor
        // sees each request before TokenRefreshInterceptor does. Host names are resolved through
        // HttpDnsResolver instead of the system DNS.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .addInterceptor (new TaskIdInterceptor())
                .addInterceptor(refreshInterceptor)
                .dns(HttpDnsResolver.getInstance());

        // Connect, read and write each get their own 15-second limit.
        client.connectTimeout(15L, TimeUnit.SECONDS);
        client.readTimeout(15L, TimeUnit.SECONDS);
        client.writeTimeout(15L, TimeUnit.SECONDS);
        // Any exception during TLS setup is logged and swallowed, and the client is still built
        // with OkHttp's default socket factory and hostname verifier.
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            SslConfig sslConfig = new SslConfig(KeyStore.getInstance(KeyStore.getDefaultType()));
            // Accepts the session when its certificate matches the requested host
            HostnameVerifier ignoreAuthHostNameVerifier = new HostnameVerifier() {
                @Override
                public boolean verify(String host, SSLSession sslSession) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSession);

                }
            };
            // OkHttp is given both the socket factory and the trust manager from SslConfig, paired
            // with the verifier above.
            client.sslSocketFactory(sslConfig.getSslContext().getSocketFactory(), sslConfig.getTrustManager())
                    .hostnameVerifier(ignoreAuthHostNameVerifier);
        } catch (Exception e) {
            logMessage("SSL configuration failed: " + e);
        }
        return client.build();
    }


    /**
     * Sends every message at info level with the fixed tag "tag".
     */
    private static void logMessage(String message) {
        Logger.INSTANCE.logInfo("tag", message);
    }
}
