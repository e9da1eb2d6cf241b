/*
 * Generates a Dagger subcomponent injector for each listed fragment. MainActivityModule installs
 * this module, so these subcomponents sit beneath MainActivity's. The fragments can therefore
 * resolve bindings from the activity's scope as well as the app's.
 */
package com.zenlemex.tracker.di.modules.ui

import com.zenlemex.tracker.ui.addportfolio.AddPortfolioDialogFragment
import com.zenlemex.tracker.ui.index.IndexFragment
import com.zenlemex.tracker.ui.portfolio.PortfolioFragment
import com.zenlemex.tracker.ui.watchlist.WatchListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainActivityFragmentModule {
    @ContributesAndroidInjector
    abstract fun contributeAddPortfolioDialogFragment(): AddPortfolioDialogFragment

    @ContributesAndroidInjector
    abstract fun contributeWatchListFragment() : WatchListFragment

    @ContributesAndroidInjector
    abstract fun contributeIndexFragment() : IndexFragment

    @ContributesAndroidInjector
    abstract fun contributePortfolioFragment() : PortfolioFragment
}
