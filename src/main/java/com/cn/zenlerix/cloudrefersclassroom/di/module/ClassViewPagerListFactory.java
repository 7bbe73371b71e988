/*
 * Supplies the list of course-home entities by calling ClassViewPagerModule.provideEntities on
 * every get and passing the result through NullChecks.checkProvidedNotNull. The static method
 * allows use without a factory instance.
 */
package com.cn.zenlerix.cloudrefersclassroom.di.module;

import com.cn.zenlerix.cloudrefersclassroom.bean.ClassViewPagerEntiy;

import dagger.internal.DaggerGenerated;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class ClassViewPagerListFactory implements Provider<List<ClassViewPagerEntiy>> {
  private final ClassViewPagerModule module;

  public ClassViewPagerListFactory(ClassViewPagerModule module) {
    this.module = module;
  }

  @Override
  public List<ClassViewPagerEntiy> get() {
    return provideEntities(module);
  }

  public static List<ClassViewPagerEntiy> provideEntities(ClassViewPagerModule module) {
    return app.check.NullChecks.checkProvidedNotNull(module.provideEntities());
  }
}
