/*
 * Supplies the ClassroomRepository binding. Each get call takes an OkHttpClient from the injected
 * provider and passes it to NetworkModule.provideApiService. The static method lets the value be
 * built without a factory instance, and the module's result goes through
 * NullChecks.checkProvidedNotNull before it is returned.
 */
package com.cn.zenlerix.cloudrefersclassroom.di.module;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import app.api.ClassroomRepository;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ApiServiceFactory implements Provider<ClassroomRepository> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiServiceFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ClassroomRepository get() {
    return provideApiService(module, okHttpClientProvider.get());
  }

  public static ClassroomRepository provideApiService(NetworkModule module,
      OkHttpClient okHttpClient) {
    return app.check.NullChecks.checkProvidedNotNull(module.provideApiService(okHttpClient));
  }
}
