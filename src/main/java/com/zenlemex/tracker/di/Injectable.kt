package com.zenlemex.tracker.di

/**
 * Marks Fragment components that need to be injected with the {@link dagger.android.AndroidInjector}.
 */
interface Injectable
