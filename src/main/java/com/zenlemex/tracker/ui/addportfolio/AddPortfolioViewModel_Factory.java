/*
 * Builds AddPortfolioViewModel instances from a PortfolioRepository provider. get delegates to
 * provideInstance, which resolves the provider at that moment and passes the repository to the
 * constructor. create wraps a provider in a factory, and newAddPortfolioViewModel skips providers
 * when a repository is already at hand.
 */
package com.zenlemex.tracker.ui.addportfolio;

import com.zenlemex.tracker.data.repository.PortfolioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPortfolioViewModel_Factory implements Factory<AddPortfolioViewModel> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  public AddPortfolioViewModel_Factory(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
  }

  @Override
  public AddPortfolioViewModel get() {
    return provideInstance(portfolioRepositoryProvider);
  }

  public static AddPortfolioViewModel provideInstance(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    // Each call constructs a new view model, and no instance is kept here.
    return new AddPortfolioViewModel(portfolioRepositoryProvider.get());
  }

  public static AddPortfolioViewModel_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    return new AddPortfolioViewModel_Factory(portfolioRepositoryProvider);
  }

  public static AddPortfolioViewModel newAddPortfolioViewModel(
      PortfolioRepository portfolioRepository) {
    return new AddPortfolioViewModel(portfolioRepository);
  }
}
