/*
 * Supplies an OkHttpClient through NetworkModule.provideOkHttpClient, so each get builds a new
 * client with its own interceptors, timeouts and TLS settings. The static method allows use
 * without a factory instance.
 */
package com.cn.zenlerix.cloudrefersclassroom.di.module;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class OkHttpClientFactory implements Provider<OkHttpClient> {
  private final NetworkModule module;

  public OkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule module) {
    return app.check.NullChecks.checkProvidedNotNull(module.provideOkHttpClient());
  }
}
