/*
 * Supplies the main screen's fragment list by calling MainModule.provideFragments on every get, so
 * each call builds new fragment instances, and passes the result through
 * NullChecks.checkProvidedNotNull.
 */
package com.cn.zenlerix.cloudrefersclassroom.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class FragmentListFactory implements Provider<List<Fragment>> {
  private final MainModule module;

  public FragmentListFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public List<Fragment> get() {
    return provideFragments(module);
  }

  public static List<Fragment> provideFragments(MainModule module) {
    return app.check.NullChecks.checkProvidedNotNull(module.provideFragments());
  }
}
