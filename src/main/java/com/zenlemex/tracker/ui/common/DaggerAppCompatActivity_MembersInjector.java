/*
 * Supplies a DaggerAppCompatActivity with the DispatchingAndroidInjector it holds for
 * support-library fragments. injectMembers asks the provider for an injector and passes it to the
 * static injectSupportFragmentInjector, which injectors of subclasses such as MainActivity call as
 * their first step so the base field is filled before their own.
 */
package com.zenlemex.tracker.ui.common;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerAppCompatActivity_MembersInjector implements MembersInjector<DaggerAppCompatActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public DaggerAppCompatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<DaggerAppCompatActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new DaggerAppCompatActivity_MembersInjector(supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerAppCompatActivity instance) {
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  public static void injectSupportFragmentInjector(DaggerAppCompatActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    // Static so that subclass injectors can reuse this assignment without an instance of this
    // class.
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
