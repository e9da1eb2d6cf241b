/*
 * Produces PortfolioViewModel instances from a portfolio, a stock and a preference repository. get
 * hands the three stored providers to provideInstance, which calls get() on each and passes the
 * results to the constructor, so every call yields a new view model built from whatever the
 * providers return at that time. create wraps providers into a factory, and newPortfolioViewModel
 * builds directly from resolved repositories.
 */
package com.zenlemex.tracker.ui.portfolio;

import com.zenlemex.tracker.data.repository.PortfolioRepository;
import com.zenlemex.tracker.data.repository.PreferenceRepository;
import com.zenlemex.tracker.data.repository.StockRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioViewModel_Factory implements Factory<PortfolioViewModel> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<StockRepository> stockRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  /**
   * Parameter order is portfolio, stock, preference, unlike IndexViewModel_Factory which takes
   * stock first; callers passing providers by position must follow this order.
   */
  public PortfolioViewModel_Factory(Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<StockRepository> stockRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.stockRepositoryProvider = stockRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public PortfolioViewModel get() {
    return provideInstance(portfolioRepositoryProvider, stockRepositoryProvider, preferenceRepositoryProvider);
  }

  public static PortfolioViewModel provideInstance(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<StockRepository> stockRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    // Arguments are evaluated left to right, so the portfolio repository is resolved first; an
    // exception from any provider stops construction.
    return new PortfolioViewModel(portfolioRepositoryProvider.get(), stockRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  public static PortfolioViewModel_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<StockRepository> stockRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new PortfolioViewModel_Factory(portfolioRepositoryProvider, stockRepositoryProvider, preferenceRepositoryProvider);
  }

  public static PortfolioViewModel newPortfolioViewModel(
      PortfolioRepository portfolioRepository, StockRepository stockRepository,
      PreferenceRepository preferenceRepository) {
    return new PortfolioViewModel(portfolioRepository, stockRepository, preferenceRepository);
  }
}
