/*
 * Constructs PortfolioDetailViewModel objects from a single PortfolioRepository provider, in the
 * same shape as AddPortfolioViewModel_Factory: get goes through provideInstance, which resolves
 * the repository on each call, while newPortfolioDetailViewModel accepts a repository directly.
 */
package com.zenlemex.tracker.ui.portfoliodetail;

import com.zenlemex.tracker.data.repository.PortfolioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioDetailViewModel_Factory implements Factory<PortfolioDetailViewModel> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  public PortfolioDetailViewModel_Factory(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
  }

  @Override
  public PortfolioDetailViewModel get() {
    return provideInstance(portfolioRepositoryProvider);
  }

  public static PortfolioDetailViewModel provideInstance(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    // A new view model per call; any sharing of the repository between instances comes from the
    // provider, not from this factory.
    return new PortfolioDetailViewModel(portfolioRepositoryProvider.get());
  }

  public static PortfolioDetailViewModel_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    return new PortfolioDetailViewModel_Factory(portfolioRepositoryProvider);
  }

  public static PortfolioDetailViewModel newPortfolioDetailViewModel(
      PortfolioRepository portfolioRepository) {
    return new PortfolioDetailViewModel(portfolioRepository);
  }
}
