/*
 * Supplies the main item list by calling MainModule.provideMainItems on every get, which builds a
 * new four-item list each time, and passes the result through NullChecks.checkProvidedNotNull.
 */
package com.cn.zenlerix.cloudrefersclassroom.di.module;

import com.cn.zenlerix.cloudrefersclassroom.bean.MainItemEntity;

import dagger.internal.DaggerGenerated;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class MainItemListFactory implements Provider<List<MainItemEntity>> {
  private final MainModule module;

  public MainItemListFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public List<MainItemEntity> get() {
    return provideMainItems(module);
  }

  public static List<MainItemEntity> provideMainItems(MainModule module) {
    return app.check.NullChecks.checkProvidedNotNull(module.provideMainItems());
  }
}
