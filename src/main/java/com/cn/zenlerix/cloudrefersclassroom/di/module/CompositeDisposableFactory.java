/*
 * Supplies a CompositeDisposable through NetworkModule.provideCompositeDisposable, which creates a
 * new one on each call, so every get returns a separate container. The static method allows use
 * without a factory instance.
 */
package com.cn.zenlerix.cloudrefersclassroom.di.module;

import dagger.internal.DaggerGenerated;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
public final class CompositeDisposableFactory implements Provider<CompositeDisposable> {
  private final NetworkModule module;

  public CompositeDisposableFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static CompositeDisposable provideCompositeDisposable(NetworkModule module) {
    return app.check.NullChecks.checkProvidedNotNull(module.provideCompositeDisposable());
  }
}
