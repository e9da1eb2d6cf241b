/*
 * Creates an injector subcomponent for PortfolioDetailActivity, which adds no modules and resolves
 * dependencies only from its parent.
 */
package com.zenlemex.tracker.di.modules.ui

import com.zenlemex.tracker.ui.portfoliodetail.PortfolioDetailActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PortfolioDetailActivityModule {
    @ContributesAndroidInjector
    abstract fun contributePortfolioDetailActivity(): PortfolioDetailActivity
}
