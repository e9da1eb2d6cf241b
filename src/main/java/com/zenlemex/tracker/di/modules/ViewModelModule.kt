/*
 * Registers the app's ViewModels with Dagger so each can be obtained by its class. Each @Binds
 * @IntoMap method with a @ViewModelKey adds one entry to a multibound map. The key is the
 * ViewModel's class, and the value is a provider of that ViewModel. AppViewModelFactory is bound
 * as the ViewModelProvider.Factory that callers inject.
 */
package com.zenlemex.tracker.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenlemex.tracker.ui.addportfolio.AddPortfolioViewModel
import com.zenlemex.tracker.ui.index.IndexViewModel
import com.zenlemex.tracker.ui.main.MainViewModel
import com.zenlemex.tracker.ui.portfolio.PortfolioViewModel
import com.zenlemex.tracker.ui.portfoliodetail.PortfolioDetailViewModel
import com.zenlemex.tracker.ui.stockdetail.StockDetailViewModel
import com.zenlemex.tracker.ui.watchlist.WatchListViewModel
import com.zenlemex.tracker.viewmodel.AppViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * Whoever requests ViewModelProvider.Factory receives the AppViewModelFactory instance, which
     * Dagger must be able to construct itself.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: AppViewModelFactory): ViewModelProvider.Factory

    // IndexViewModel
    @Binds
    @IntoMap
    @ViewModelKey(IndexViewModel::class)
    abstract fun bindIndexViewModel(viewModel: IndexViewModel): ViewModel

    // AddPortfolioViewModel
    @Binds
    @IntoMap
    @ViewModelKey(AddPortfolioViewModel::class)
    abstract fun bindAddPortfolioViewModel(viewModel: AddPortfolioViewModel): ViewModel

    // PortfolioViewModel
    @Binds
    @IntoMap
    @ViewModelKey(PortfolioViewModel::class)
    abstract fun bindPortfolioViewModel(viewModel: PortfolioViewModel): ViewModel

    // StockDetailViewModel
    @Binds
    @IntoMap
    @ViewModelKey(StockDetailViewModel::class)
    abstract fun bindStockDetailViewModel(viewModel: StockDetailViewModel): ViewModel

    // WatchListViewModel
    @Binds
    @IntoMap
    @ViewModelKey(WatchListViewModel::class)
    abstract fun bindWatchListViewModel(viewModel: WatchListViewModel): ViewModel

    // PortfolioDetailViewModel
    @Binds
    @IntoMap
    @ViewModelKey(PortfolioDetailViewModel::class)
    abstract fun bindPortfolioDetailViewModel(viewModel: PortfolioDetailViewModel): ViewModel

    // MainViewModel
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel
}
