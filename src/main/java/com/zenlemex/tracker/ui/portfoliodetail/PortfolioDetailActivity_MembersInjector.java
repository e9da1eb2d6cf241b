/*
 * Sets a PortfolioDetailActivity's viewModelFactory field from a Provider. Unlike
 * MainActivity_MembersInjector it fills no fragment injector, so this activity receives only the
 * factory, through the static injectViewModelFactory that injectMembers calls.
 */
package com.zenlemex.tracker.ui.portfoliodetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortfolioDetailActivity_MembersInjector implements MembersInjector<PortfolioDetailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PortfolioDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PortfolioDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PortfolioDetailActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PortfolioDetailActivity instance) {
    // One factory per injection; calling injectMembers twice replaces the field with a second
    // get() result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PortfolioDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
