/*
 * A Dagger factory that builds a new PreferenceRepository on each get call from the
 * SharedPreferences its provider yields at that moment. The create method wraps a provider in a
 * factory, while newPreferenceRepository skips providers and builds straight from a given
 * SharedPreferences.
 */
package com.zenlemex.tracker.data.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PreferenceRepository_Factory implements Factory<PreferenceRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferenceRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferenceRepository get() {
    return provideInstance(sharedPreferencesProvider);
  }

  public static PreferenceRepository provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // get defers here, so each call asks the provider again rather than caching a result.
    return new PreferenceRepository(sharedPreferencesProvider.get());
  }

  public static PreferenceRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferenceRepository_Factory(sharedPreferencesProvider);
  }

  public static PreferenceRepository newPreferenceRepository(SharedPreferences sharedPreferences) {
    return new PreferenceRepository(sharedPreferences);
  }
}
