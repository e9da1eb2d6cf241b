/*
 * Supplies MainViewModel instances. create hands out the one shared factory, while get,
 * provideInstance and newMainViewModel each build a new MainViewModel.
 */
package com.zenlemex.tracker.ui.main;

import dagger.internal.Factory;

/**
 * MainViewModel has no dependencies, so one stateless factory instance is shared.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private static final MainViewModel_Factory INSTANCE = new MainViewModel_Factory();

  @Override
  public MainViewModel get() {
    return provideInstance();
  }

  public static MainViewModel provideInstance() {
    return new MainViewModel();
  }

  public static MainViewModel_Factory create() {
    return INSTANCE;
  }

  public static MainViewModel newMainViewModel() {
    return new MainViewModel();
  }
}
