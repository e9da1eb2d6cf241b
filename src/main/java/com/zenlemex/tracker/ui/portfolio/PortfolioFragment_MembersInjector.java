/*
 * Gives a PortfolioFragment its ViewModelProvider.Factory: injectMembers fetches one from the
 * stored provider and passes it to injectViewModelFactory, a static setter that can also be called
 * with a factory obtained elsewhere.
 */
package com.zenlemex.tracker.ui.portfolio;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortfolioFragment_MembersInjector implements MembersInjector<PortfolioFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PortfolioFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PortfolioFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PortfolioFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PortfolioFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PortfolioFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Until this runs the field keeps its default null, so the fragment must not ask for view
    // models before injection.
    instance.viewModelFactory = viewModelFactory;
  }
}
