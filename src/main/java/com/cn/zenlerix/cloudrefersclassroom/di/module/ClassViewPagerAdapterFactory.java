/*
 * Supplies a ClassViewPagerAdapter by passing a list of entities to
 * ClassViewPagerModule.provideAdapter. The module's result goes through
 * NullChecks.checkProvidedNotNull, and the static method can be called without a factory instance.
 */
package com.cn.zenlerix.cloudrefersclassroom.di.module;

import com.cn.zenlerix.cloudrefersclassroom.bean.ClassViewPagerEntiy;
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ClassViewPagerAdapter;

import dagger.internal.DaggerGenerated;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class ClassViewPagerAdapterFactory implements Provider<ClassViewPagerAdapter> {
  private final ClassViewPagerModule module;

  private final Provider<List<ClassViewPagerEntiy>> listProvider;

  public ClassViewPagerAdapterFactory(ClassViewPagerModule module,
      Provider<List<ClassViewPagerEntiy>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ClassViewPagerAdapter get() {
    // The list is fetched from listProvider on every get, so each adapter is built from whatever
    // list that provider returns at that moment.
    return provideAdapter(module, listProvider.get());
  }

  public static ClassViewPagerAdapter provideAdapter(ClassViewPagerModule module,
      List<ClassViewPagerEntiy> list) {
    return app.check.NullChecks.checkProvidedNotNull(module.provideAdapter(list));
  }
}
