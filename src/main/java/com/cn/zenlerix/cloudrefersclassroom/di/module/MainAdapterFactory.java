/*
 * Supplies a MainAdapter by passing a list of MainItemEntity to MainModule.provideMainAdapter. The
 * list is taken from listProvider on each get, and the module's result goes through
 * NullChecks.checkProvidedNotNull before it is returned.
 */
package com.cn.zenlerix.cloudrefersclassroom.di.module;

import com.cn.zenlerix.cloudrefersclassroom.bean.MainItemEntity;
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.MainAdapter;

import dagger.internal.DaggerGenerated;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class MainAdapterFactory implements Provider<MainAdapter> {
  private final MainModule module;

  private final Provider<List<MainItemEntity>> listProvider;

  public MainAdapterFactory(MainModule module, Provider<List<MainItemEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public MainAdapter get() {
    return provideMainAdapter(module, listProvider.get());
  }

  public static MainAdapter provideMainAdapter(MainModule module, List<MainItemEntity> list) {
    return app.check.NullChecks.checkProvidedNotNull(module.provideMainAdapter(list));
  }
}
