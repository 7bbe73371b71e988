/*
 * Supplies a HomePagerAdapter by passing a fragment list to MainModule.provideHomePagerAdapter.
 * The module's result goes through NullChecks.checkProvidedNotNull, and the static method works
 * without a factory instance.
 */
package com.cn.zenlerix.cloudrefersclassroom.di.module;

import androidx.fragment.app.Fragment;

import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter;

import dagger.internal.DaggerGenerated;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class HomePagerAdapterFactory implements Provider<HomePagerAdapter> {
  private final MainModule module;

  private final Provider<List<Fragment>> fragmentsProvider;

  public HomePagerAdapterFactory(MainModule module, Provider<List<Fragment>> fragmentsProvider) {
    this.module = module;
    this.fragmentsProvider = fragmentsProvider;
  }

  @Override
  public HomePagerAdapter get() {
    // The fragment list is requested from fragmentsProvider on each get, so each adapter receives
    // whatever list that provider returns at that moment.
    return provideHomePagerAdapter(module, fragmentsProvider.get());
  }

  public static HomePagerAdapter provideHomePagerAdapter(MainModule module,
      List<Fragment> fragments) {
    return app.check.NullChecks.checkProvidedNotNull(module.provideHomePagerAdapter(fragments));
  }
}
