/*
 * Gives StockDetailActivity its own injector subcomponent, which adds no modules and resolves
 * dependencies from its parent.
 */
package com.zenlemex.tracker.di.modules.ui

import com.zenlemex.tracker.ui.stockdetail.StockDetailActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class StockDetailActivityModule {
    @ContributesAndroidInjector
    abstract fun contributeStockDetailActivity(): StockDetailActivity
}
