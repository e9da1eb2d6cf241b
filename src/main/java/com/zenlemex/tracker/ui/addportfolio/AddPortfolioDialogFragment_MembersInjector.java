/*
 * Sets the viewModelFactory field of an AddPortfolioDialogFragment from a Provider. injectMembers
 * pulls one factory per call and hands it to the static injectViewModelFactory, which can also be
 * called directly with a factory obtained elsewhere.
 */
package com.zenlemex.tracker.ui.addportfolio;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPortfolioDialogFragment_MembersInjector implements MembersInjector<AddPortfolioDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddPortfolioDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddPortfolioDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddPortfolioDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPortfolioDialogFragment instance) {
    // Calls get() on every injection, so whether fragments share one factory depends on what the
    // provider returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddPortfolioDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it cannot be private; until this runs it holds null.
    instance.viewModelFactory = viewModelFactory;
  }
}
