/*
 * Declares the app-wide singleton Dagger graph from the listed modules, which a Builder creates
 * once the Application has been bound with application(); inject then fills the App's injected
 * members.
 */
package com.zenlemex.tracker.di

import android.app.Application
import com.zenlemex.tracker.App
import com.zenlemex.tracker.di.modules.AppModule
import com.zenlemex.tracker.di.modules.DatabaseModule
import com.zenlemex.tracker.di.modules.NetworkModule
import com.zenlemex.tracker.di.modules.ViewModelModule
import com.zenlemex.tracker.di.modules.ui.MainActivityModule
import com.zenlemex.tracker.di.modules.ui.PortfolioDetailActivityModule
import com.zenlemex.tracker.di.modules.ui.StockDetailActivityModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [AppModule::class, NetworkModule::class,
        DatabaseModule::class, AndroidInjectionModule::class,
        ViewModelModule::class, MainActivityModule::class,
        StockDetailActivityModule::class, PortfolioDetailActivityModule::class]
)
interface AppComponent {

    fun inject(app: App)

    @Component.Builder
    interface Builder {

        // Binds the given Application into the graph so modules can request it without providing
        // it themselves.
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
