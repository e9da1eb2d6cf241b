/*
 * Supplies a StockService by taking a Retrofit instance from the held provider and passing it to
 * NetworkModule.provideStockService, and a null result is rejected. A component calls create once
 * to wire the factory, then calls get() each time a StockService is needed.
 */
package com.zenlemex.tracker.di.modules;

import com.zenlemex.tracker.data.network.StockService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideStockServiceFactory implements Factory<StockService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideStockServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StockService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static StockService provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched per call, so a new service object is built on each call unless the
    // caller caches or scopes this binding.
    return proxyProvideStockService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideStockServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideStockServiceFactory(module, retrofitProvider);
  }

  public static StockService proxyProvideStockService(NetworkModule instance,
      Retrofit retrofit) {
    // Fails fast with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideStockService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
