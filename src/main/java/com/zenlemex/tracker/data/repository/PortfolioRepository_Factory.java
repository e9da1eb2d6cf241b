/*
 * A Dagger factory that builds a new PortfolioRepository on each get call, drawing the dao from
 * its provider at that moment. The static create method wraps a provider in a factory, and
 * newPortfolioRepository builds one directly from a dao without any provider.
 */
package com.zenlemex.tracker.data.repository;

import com.zenlemex.tracker.data.db.dao.PortfolioDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PortfolioRepository_Factory implements Factory<PortfolioRepository> {
  private final Provider<PortfolioDao> portfolioDaoProvider;

  public PortfolioRepository_Factory(Provider<PortfolioDao> portfolioDaoProvider) {
    this.portfolioDaoProvider = portfolioDaoProvider;
  }

  @Override
  public PortfolioRepository get() {
    return provideInstance(portfolioDaoProvider);
  }

  public static PortfolioRepository provideInstance(Provider<PortfolioDao> portfolioDaoProvider) {
    // The provider is queried at build time, not when the factory is made.
    return new PortfolioRepository(portfolioDaoProvider.get());
  }

  public static PortfolioRepository_Factory create(Provider<PortfolioDao> portfolioDaoProvider) {
    return new PortfolioRepository_Factory(portfolioDaoProvider);
  }

  public static PortfolioRepository newPortfolioRepository(PortfolioDao portfolioDao) {
    return new PortfolioRepository(portfolioDao);
  }
}
