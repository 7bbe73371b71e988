/*
 * Dagger members injector for BaseActivity. injectMembers gives each instance its own new
 * CompositeDisposable by writing the disposables field directly, which needs that field to be
 * visible in this package.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

@DaggerGenerated
public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  @Override
  public void injectMembers(BaseActivity instance) {
    injectDisposables(instance, new CompositeDisposable());
  }

  @InjectedFieldSignature("com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseActivity.disposables")
  public static void injectDisposables(BaseActivity instance, CompositeDisposable disposables) {
    instance.disposables = disposables;
  }
}
