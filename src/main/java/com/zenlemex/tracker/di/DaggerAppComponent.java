/*
 * Builds the application's dependency graph and injects screens with it. The builder needs an
 * Application; the three modules are created by default. initialize() then wires providers from
 * the network and storage layers up through the repositories to one map of ViewModel providers,
 * which backs a single cached AppViewModelFactory. inject(App) gives the App a dispatching
 * injector keyed by activity class. Each activity is injected by its own short-lived subcomponent,
 * and MainActivity's subcomponent holds a second dispatching injector for its four fragments.
 * Every screen receives the same factory instance.
 */
package com.zenlemex.tracker.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenlemex.tracker.App;
import com.zenlemex.tracker.App_MembersInjector;
import com.zenlemex.tracker.data.db.AppDatabase;
import com.zenlemex.tracker.data.db.dao.PortfolioDao;
import com.zenlemex.tracker.data.db.dao.StockDao;
import com.zenlemex.tracker.data.network.StockService;
import com.zenlemex.tracker.data.repository.PortfolioRepository_Factory;
import com.zenlemex.tracker.data.repository.PreferenceRepository;
import com.zenlemex.tracker.data.repository.PreferenceRepository_Factory;
import com.zenlemex.tracker.data.repository.StockRepository;
import com.zenlemex.tracker.data.repository.StockRepository_Factory;
import com.zenlemex.tracker.di.modules.AppModule;
import com.zenlemex.tracker.di.modules.AppModule_ProvideContextFactory;
import com.zenlemex.tracker.di.modules.AppModule_ProvideSharedPreferenceFactory;
import com.zenlemex.tracker.di.modules.DatabaseModule;
import com.zenlemex.tracker.di.modules.DatabaseModule_ProvideDatabaseFactory;
import com.zenlemex.tracker.di.modules.DatabaseModule_ProvidePortfolioDaoFactory;
import com.zenlemex.tracker.di.modules.DatabaseModule_ProvideStockDaoFactory;
import com.zenlemex.tracker.di.modules.NetworkModule;
import com.zenlemex.tracker.di.modules.NetworkModule_ProvideGsonFactory;
import com.zenlemex.tracker.di.modules.NetworkModule_ProvideHttpClientFactory;
import com.zenlemex.tracker.di.modules.NetworkModule_ProvideRetrofitFactory;
import com.zenlemex.tracker.di.modules.NetworkModule_ProvideStockServiceFactory;
import com.zenlemex.tracker.di.modules.ui.MainActivityFragmentModule_ContributeWatchListFragment;
import com.zenlemex.tracker.di.modules.ui.MainActivityFragmentModule_ContributeAddPortfolioDialogFragment;
import com.zenlemex.tracker.di.modules.ui.MainActivityFragmentModule_ContributeIndexFragment;
import com.zenlemex.tracker.di.modules.ui.MainActivityFragmentModule_ContributePortfolioFragment;
import com.zenlemex.tracker.di.modules.ui.MainActivityModule_ContributeMainActivity;
import com.zenlemex.tracker.di.modules.ui.PortfolioDetailActivityModule_ContributePortfolioDetailActivity;
import com.zenlemex.tracker.di.modules.ui.StockDetailActivityModule_ContributeStockDetailActivity;
import com.zenlemex.tracker.ui.addportfolio.AddPortfolioDialogFragment;
import com.zenlemex.tracker.ui.addportfolio.AddPortfolioDialogFragment_MembersInjector;
import com.zenlemex.tracker.ui.addportfolio.AddPortfolioViewModel;
import com.zenlemex.tracker.ui.addportfolio.AddPortfolioViewModel_Factory;
import com.zenlemex.tracker.ui.common.DaggerAppCompatActivity_MembersInjector;
import com.zenlemex.tracker.ui.index.IndexFragment;
import com.zenlemex.tracker.ui.index.IndexViewModel;
import com.zenlemex.tracker.ui.index.IndexViewModel_Factory;
import com.zenlemex.tracker.ui.main.MainActivity;
import com.zenlemex.tracker.ui.main.MainActivity_MembersInjector;
import com.zenlemex.tracker.ui.main.MainViewModel;
import com.zenlemex.tracker.ui.main.MainViewModel_Factory;
import com.zenlemex.tracker.ui.portfolio.PortfolioFragment;
import com.zenlemex.tracker.ui.portfolio.PortfolioFragment_MembersInjector;
import com.zenlemex.tracker.ui.portfolio.PortfolioViewModel;
import com.zenlemex.tracker.ui.portfolio.PortfolioViewModel_Factory;
import com.zenlemex.tracker.ui.portfoliodetail.PortfolioDetailActivity;
import com.zenlemex.tracker.ui.portfoliodetail.PortfolioDetailActivity_MembersInjector;
import com.zenlemex.tracker.ui.portfoliodetail.PortfolioDetailViewModel;
import com.zenlemex.tracker.ui.portfoliodetail.PortfolioDetailViewModel_Factory;
import com.zenlemex.tracker.ui.stockdetail.StockDetailActivity;
import com.zenlemex.tracker.ui.stockdetail.StockDetailActivity_MembersInjector;
import com.zenlemex.tracker.ui.stockdetail.StockDetailViewModel;
import com.zenlemex.tracker.ui.stockdetail.StockDetailViewModel_Factory;
import com.zenlemex.tracker.ui.stocklist.StockListFragment_MembersInjector;
import com.zenlemex.tracker.ui.watchlist.WatchListFragment;
import com.zenlemex.tracker.ui.watchlist.WatchListViewModel;
import com.zenlemex.tracker.ui.watchlist.WatchListViewModel_Factory;
import com.zenlemex.tracker.viewmodel.AppViewModelFactory;
import com.zenlemex.tracker.viewmodel.AppViewModelFactory_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The raw (Provider) casts used to fill the activity, fragment and ViewModel maps bypass generic
 * type checks, and this suppression keeps the compiler from warning about them.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each of these three holders returns a new subcomponent builder on every get(), so every
     * activity instance gets its own subcomponent rather than sharing one.
     */
    private Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
            mainActivitySubcomponentBuilderProvider;

    private Provider<StockDetailActivityModule_ContributeStockDetailActivity.StockDetailActivitySubcomponent.Builder>
            stockDetailActivitySubcomponentBuilderProvider;

    private Provider<PortfolioDetailActivityModule_ContributePortfolioDetailActivity.PortfolioDetailActivitySubcomponent.Builder>
            portfolioDetailActivitySubcomponentBuilderProvider;

    /**
     * These three factories are not wrapped in DoubleCheck, so this component adds no caching to
     * them. In this component only the cached StockService provider pulls on Retrofit, so the
     * client, Gson and Retrofit are built only when that service is first created.
     */
    private NetworkModule_ProvideHttpClientFactory provideHttpClientProvider;

    private NetworkModule_ProvideGsonFactory provideGsonProvider;

    private NetworkModule_ProvideRetrofitFactory provideRetrofitProvider;

    /**
     * Declared as a plain Provider because it holds the DoubleCheck wrapper rather than the bare
     * factory, so the service is created once and then reused.
     */
    private Provider<StockService> provideStockServiceProvider;

    /**
     * Wraps the Application handed to the builder; it is the root that the Context,
     * SharedPreferences and database providers derive from.
     */
    private Provider<Application> applicationProvider;

    private Provider<Context> provideContextProvider;

    private Provider<SharedPreferences> provideSharedPreferenceProvider;

    private Provider<PreferenceRepository> preferenceRepositoryProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<StockDao> provideStockDaoProvider;

    private Provider<StockRepository> stockRepositoryProvider;

    private Provider<PortfolioDao> providePortfolioDaoProvider;

    /**
     * Left unwrapped, unlike the other repositories, so each ViewModel creation gets its
     * repository straight from this factory with no caching added here.
     */
    private PortfolioRepository_Factory portfolioRepositoryProvider;

    /**
     * These six factories are also uncached, so a new ViewModel is constructed every time the
     * factory map is asked for one. Their lifetime is then governed by the ViewModelProvider that
     * requests them.
     */
    private IndexViewModel_Factory indexViewModelProvider;

    private WatchListViewModel_Factory watchListViewModelProvider;

    private StockDetailViewModel_Factory stockDetailViewModelProvider;

    private PortfolioViewModel_Factory portfolioViewModelProvider;

    private AddPortfolioViewModel_Factory addPortfolioViewModelProvider;

    private PortfolioDetailViewModel_Factory portfolioDetailViewModelProvider;

    /**
     * Maps each ViewModel class to the provider that builds it; it is the only input of
     * AppViewModelFactory.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
            mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Cached with DoubleCheck, so every activity and fragment injected below receives the same
     * factory object.
     */
    private Provider<AppViewModelFactory> appViewModelFactoryProvider;

    /**
     * Private, so the only way to obtain a component is builder().build(), which checks that the
     * required Application is present first.
     */
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns the interface type, so callers can reach only the methods AppComponent.Builder
     * declares, such as application(..) and build().
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Capacity 3 matches the three activity keys. The builder providers must be cast to raw
     * Provider because their element types are subclasses of AndroidInjector.Factory, and Java
     * generics do not treat Provider<Subtype> as a Provider<Factory>.
     */
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            getMapOfClassOfAndProviderOfFactoryOf() {
        return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(
                3)
                .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
                .put(StockDetailActivity.class, (Provider) stockDetailActivitySubcomponentBuilderProvider)
                .put(
                        PortfolioDetailActivity.class,
                        (Provider) portfolioDetailActivitySubcomponentBuilderProvider)
                .build();
    }

    /**
     * Builds a new map and a new injector on each call. dagger.android looks up the injected
     * object's class here, then creates and runs the matching subcomponent, so an activity class
     * with no entry cannot be injected through it.
     */
    private DispatchingAndroidInjector<Activity>
            getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Order matters: each factory keeps the provider references it is given at creation. If a line
     * ran before the field it reads had been assigned, it would capture null and fail only later,
     * at the first get(). For example, the repository line must follow the StockService,
     * preference and StockDao lines.
     */
    private void initialize(final Builder builder) {
        // Anonymous providers are used because builders carry per-activity state and must not be
        // shared; a cached provider would hand the same seeded builder to two activities.
        this.mainActivitySubcomponentBuilderProvider =
                new Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
                    @Override
                    public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
                        return new MainActivitySubcomponentBuilder();
                    }
                };
        this.stockDetailActivitySubcomponentBuilderProvider =
                new Provider<StockDetailActivityModule_ContributeStockDetailActivity.StockDetailActivitySubcomponent.Builder>() {
                    @Override
                    public StockDetailActivityModule_ContributeStockDetailActivity.StockDetailActivitySubcomponent.Builder
                    get() {
                        return new StockDetailActivitySubcomponentBuilder();
                    }
                };
        this.portfolioDetailActivitySubcomponentBuilderProvider =
                new Provider<PortfolioDetailActivityModule_ContributePortfolioDetailActivity.PortfolioDetailActivitySubcomponent.Builder>() {
                    @Override
                    public PortfolioDetailActivityModule_ContributePortfolioDetailActivity
                    .PortfolioDetailActivitySubcomponent.Builder
                    get() {
                        return new PortfolioDetailActivitySubcomponentBuilder();
                    }
                };
        // All network factories read the same NetworkModule instance, which is the default one
        // made in Builder.build() since this builder offers no setter for it.
        this.provideHttpClientProvider = NetworkModule_ProvideHttpClientFactory.create(builder.networkModule);
        this.provideGsonProvider = NetworkModule_ProvideGsonFactory.create(builder.networkModule);
        this.provideRetrofitProvider = NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideHttpClientProvider, provideGsonProvider);
        // Needs the Retrofit factory already built above; DoubleCheck makes the first get() create
        // the service and every later get() return that same object.
        this.provideStockServiceProvider = DoubleCheck.provider(NetworkModule_ProvideStockServiceFactory.create(builder.networkModule, provideRetrofitProvider));
        // Here the builder's Application becomes a Provider, so the module factories below can
        // take it like any other dependency.
        this.applicationProvider = InstanceFactory.create(builder.application);
        // Context comes from the Application and is cached. The SharedPreferences and database
        // providers below both read it, so it has to be set before them.
        this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
        this.provideSharedPreferenceProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferenceFactory.create(builder.appModule, provideContextProvider));
        // The preference repository is cached and shared by the stock repository and three of the
        // ViewModels, so all of them see one instance.
        this.preferenceRepositoryProvider = DoubleCheck.provider(PreferenceRepository_Factory.create(provideSharedPreferenceProvider));
        this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(builder.databaseModule, provideContextProvider));
        this.provideStockDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideStockDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
        // Combines the network service, preferences and the stock DAO. All three inputs are
        // assigned above, and all are cached, as is this repository.
        this.stockRepositoryProvider = DoubleCheck.provider(StockRepository_Factory.create(provideStockServiceProvider, preferenceRepositoryProvider, provideStockDaoProvider));
        this.providePortfolioDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidePortfolioDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
        // Needs the portfolio DAO provider from the line above; it must come before the ViewModel
        // factories, which all take it except MainViewModel's.
        this.portfolioRepositoryProvider = PortfolioRepository_Factory.create(providePortfolioDaoProvider);
        // Index and WatchList ViewModels take the same three repositories in the same order;
        // StockDetail takes only stock and portfolio.
        this.indexViewModelProvider = IndexViewModel_Factory.create(stockRepositoryProvider, preferenceRepositoryProvider, portfolioRepositoryProvider);
        this.watchListViewModelProvider = WatchListViewModel_Factory.create(stockRepositoryProvider, preferenceRepositoryProvider, portfolioRepositoryProvider);
        this.stockDetailViewModelProvider = StockDetailViewModel_Factory.create(stockRepositoryProvider, portfolioRepositoryProvider);
        this.portfolioViewModelProvider = PortfolioViewModel_Factory.create(portfolioRepositoryProvider, stockRepositoryProvider, preferenceRepositoryProvider);
        this.addPortfolioViewModelProvider = AddPortfolioViewModel_Factory.create(portfolioRepositoryProvider);
        this.portfolioDetailViewModelProvider = PortfolioDetailViewModel_Factory.create(portfolioRepositoryProvider);
        // The initial size is 7, one for each ViewModel key. MainViewModel_Factory.create() takes
        // no arguments, so that entry has no dependencies. A ViewModel class missing from this map
        // would not be found by AppViewModelFactory.
        this.mapOfClassOfAndProviderOfViewModelProvider =
                MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7)
                        .put(MainViewModel.class, (Provider) MainViewModel_Factory.create())
                        .put(IndexViewModel.class, (Provider) indexViewModelProvider)
                        .put(WatchListViewModel.class, (Provider) watchListViewModelProvider)
                        .put(StockDetailViewModel.class, (Provider) stockDetailViewModelProvider)
                        .put(PortfolioViewModel.class, (Provider) portfolioViewModelProvider)
                        .put(AddPortfolioViewModel.class, (Provider) addPortfolioViewModelProvider)
                        .put(PortfolioDetailViewModel.class, (Provider) portfolioDetailViewModelProvider)
                        .build();
        // Must come last, since it reads the finished map provider; DoubleCheck ensures one
        // factory is built and then shared by all screens.
        this.appViewModelFactoryProvider =
                DoubleCheck.provider(
                        AppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(App app) {
        // Only the dispatching activity injector is set on App; App holds no other dependencies
        // from this component.
        injectApp(app);
    }

    private App injectApp(App instance) {
        // A fresh activity map and injector are built on each call, so injecting App twice gives
        // it a new but equal injector.
        App_MembersInjector.injectDispatchingAndroidInjector(
                instance, getDispatchingAndroidInjectorOfActivity());
        return instance;
    }

    /**
     * dagger.android creates these through the builder's create(instance), which calls
     * seedInstance and then build(). A builder used directly must therefore be seeded before
     * build().
     */
    private final class MainActivitySubcomponentBuilder
            extends MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
        private MainActivity seedInstance;

        @Override
        public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
            // Refuses to build without an activity, naming the missing class in the message so the
            // failure points at the subcomponent involved.
            if (seedInstance == null) {
                throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
            }
            return new MainActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MainActivity instance) {
            // A null activity fails right away with NullPointerException, not later in build().
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Scoped to one MainActivity; it owns the fragment builder providers, so fragment injection
     * runs only through this activity's injector.
     */
    private final class MainActivitySubcomponentImpl
            implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent {
        private Provider<MainActivityFragmentModule_ContributeIndexFragment.IndexFragmentSubcomponent.Builder>
                indexFragmentSubcomponentBuilderProvider;

        private Provider<MainActivityFragmentModule_ContributeWatchListFragment.WatchListFragmentSubcomponent.Builder>
                watchListFragmentSubcomponentBuilderProvider;

        private Provider<MainActivityFragmentModule_ContributePortfolioFragment.PortfolioFragmentSubcomponent.Builder>
                portfolioFragmentSubcomponentBuilderProvider;

        private Provider<MainActivityFragmentModule_ContributeAddPortfolioDialogFragment.AddPortfolioDialogFragmentSubcomponent.Builder>
                addPortfolioDialogFragmentSubcomponentBuilderProvider;

        private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Capacity 4 matches the four fragment keys; the raw casts serve the same purpose as in
         * the activity map.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                            newMapBuilder(4)
                    .put(IndexFragment.class, (Provider) indexFragmentSubcomponentBuilderProvider)
                    .put(WatchListFragment.class, (Provider) watchListFragmentSubcomponentBuilderProvider)
                    .put(PortfolioFragment.class, (Provider) portfolioFragmentSubcomponentBuilderProvider)
                    .put(
                            AddPortfolioDialogFragment.class,
                            (Provider) addPortfolioDialogFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * A new injector is built for each MainActivity injection and handed to that activity,
         * which then uses it to inject its fragments.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * As at the component level, each get() returns a new builder, so each fragment instance
         * gets its own subcomponent.
         */
        private void initialize(final MainActivitySubcomponentBuilder builder) {
            this.indexFragmentSubcomponentBuilderProvider =
                    new Provider<MainActivityFragmentModule_ContributeIndexFragment.IndexFragmentSubcomponent.Builder>() {
                        @Override
                        public MainActivityFragmentModule_ContributeIndexFragment.IndexFragmentSubcomponent.Builder
                        get() {
                            return new IndexFragmentSubcomponentBuilder();
                        }
                    };
            this.watchListFragmentSubcomponentBuilderProvider =
                    new Provider<MainActivityFragmentModule_ContributeWatchListFragment.WatchListFragmentSubcomponent.Builder>() {
                        @Override
                        public MainActivityFragmentModule_ContributeWatchListFragment.WatchListFragmentSubcomponent
                                .Builder
                        get() {
                            return new WatchListFragmentSubcomponentBuilder();
                        }
                    };
            this.portfolioFragmentSubcomponentBuilderProvider =
                    new Provider<MainActivityFragmentModule_ContributePortfolioFragment.PortfolioFragmentSubcomponent.Builder>() {
                        @Override
                        public MainActivityFragmentModule_ContributePortfolioFragment.PortfolioFragmentSubcomponent
                                .Builder
                        get() {
                            return new PortfolioFragmentSubcomponentBuilder();
                        }
                    };
            this.addPortfolioDialogFragmentSubcomponentBuilderProvider =
                    new Provider<MainActivityFragmentModule_ContributeAddPortfolioDialogFragment.AddPortfolioDialogFragmentSubcomponent.Builder>() {
                        @Override
                        public MainActivityFragmentModule_ContributeAddPortfolioDialogFragment
                                .AddPortfolioDialogFragmentSubcomponent.Builder
                        get() {
                            return new AddPortfolioDialogFragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        private MainActivity injectMainActivity(MainActivity instance) {
            // The fragment injector is set first, then the factory. Both come from state that
            // already exists when the activity is injected, so the two steps read nothing from
            // each other.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // The cast gives the injector the type it accepts; the object is the one cached
            // factory shared with every other screen.
            MainActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
            return instance;
        }

        /**
         * build() follows the same seeded-instance rule as the activity builders.
         */
        private final class IndexFragmentSubcomponentBuilder
                extends MainActivityFragmentModule_ContributeIndexFragment.IndexFragmentSubcomponent
                        .Builder {
            private IndexFragment seedInstance;

            @Override
            public MainActivityFragmentModule_ContributeIndexFragment.IndexFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(IndexFragment.class.getCanonicalName() + " must be set");
                }
                return new IndexFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(IndexFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Holds no state of its own; it only forwards into the outer component's shared factory.
         */
        private final class IndexFragmentSubcomponentImpl
                implements MainActivityFragmentModule_ContributeIndexFragment.IndexFragmentSubcomponent {
            private IndexFragmentSubcomponentImpl(IndexFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(IndexFragment fragment) {
                injectIndexFragment(fragment);
            }

            private IndexFragment injectIndexFragment(IndexFragment instance) {
                // The factory is set through StockListFragment_MembersInjector, the same injector
                // WatchListFragment uses below.
                StockListFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same seeding contract: seedInstance must get a non-null fragment before build().
         */
        private final class WatchListFragmentSubcomponentBuilder
                extends MainActivityFragmentModule_ContributeWatchListFragment.WatchListFragmentSubcomponent
                        .Builder {
            private WatchListFragment seedInstance;

            @Override
            public MainActivityFragmentModule_ContributeWatchListFragment.WatchListFragmentSubcomponent
            build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(WatchListFragment.class.getCanonicalName() + " must be set");
                }
                return new WatchListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(WatchListFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Like the index subcomponent, this one keeps no fields and reaches the outer component
         * for its one dependency.
         */
        private final class WatchListFragmentSubcomponentImpl
                implements MainActivityFragmentModule_ContributeWatchListFragment.WatchListFragmentSubcomponent {
            private WatchListFragmentSubcomponentImpl(WatchListFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(WatchListFragment fragment) {
                injectWatchListFragment(fragment);
            }

            private WatchListFragment injectWatchListFragment(WatchListFragment instance) {
                // Uses the StockList injector rather than one named for WatchListFragment, so both
                // list fragments receive the factory the same way.
                StockListFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Portfolio fragment builder; build() throws IllegalStateException if no fragment was
         * seeded.
         */
        private final class PortfolioFragmentSubcomponentBuilder
                extends MainActivityFragmentModule_ContributePortfolioFragment.PortfolioFragmentSubcomponent
                        .Builder {
            private PortfolioFragment seedInstance;

            @Override
            public MainActivityFragmentModule_ContributePortfolioFragment.PortfolioFragmentSubcomponent
            build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            PortfolioFragment.class.getCanonicalName() + " must be set");
                }
                return new PortfolioFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PortfolioFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Stateless beyond the shared factory, so creating one per fragment instance costs little.
         */
        private final class PortfolioFragmentSubcomponentImpl
                implements MainActivityFragmentModule_ContributePortfolioFragment.PortfolioFragmentSubcomponent {
            private PortfolioFragmentSubcomponentImpl(PortfolioFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(PortfolioFragment fragment) {
                injectPortfolioFragment(fragment);
            }

            private PortfolioFragment injectPortfolioFragment(PortfolioFragment instance) {
                // Unlike the two list fragments, this fragment uses an injector of its own.
                PortfolioFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * The dialog fragment is registered in MainActivity's fragment map like the others, so it
         * is injected through the same dispatching injector.
         */
        private final class AddPortfolioDialogFragmentSubcomponentBuilder
                extends MainActivityFragmentModule_ContributeAddPortfolioDialogFragment
                        .AddPortfolioDialogFragmentSubcomponent.Builder {
            private AddPortfolioDialogFragment seedInstance;

            @Override
            public MainActivityFragmentModule_ContributeAddPortfolioDialogFragment
                            .AddPortfolioDialogFragmentSubcomponent
            build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            AddPortfolioDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new AddPortfolioDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AddPortfolioDialogFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Gives the dialog the shared factory only; its AddPortfolioViewModel gets its repository
         * from the map's provider when requested.
         */
        private final class AddPortfolioDialogFragmentSubcomponentImpl
                implements MainActivityFragmentModule_ContributeAddPortfolioDialogFragment
                        .AddPortfolioDialogFragmentSubcomponent {
            private AddPortfolioDialogFragmentSubcomponentImpl(
                    AddPortfolioDialogFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(AddPortfolioDialogFragment fragment) {
                injectAddPortfolioDialogFragment(fragment);
            }

            private AddPortfolioDialogFragment injectAddPortfolioDialogFragment(
                    AddPortfolioDialogFragment instance) {
                // Each fragment kind has its own inject path, but all receive the one
                // DoubleCheck-cached factory instance.
                AddPortfolioDialogFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
                return instance;
            }
        }
    }

    /**
     * A direct child of the root component, not of MainActivity's, so a StockDetailActivity has no
     * fragment injector from this component.
     */
    private final class StockDetailActivitySubcomponentBuilder
            extends StockDetailActivityModule_ContributeStockDetailActivity
                    .StockDetailActivitySubcomponent.Builder {
        private StockDetailActivity seedInstance;

        @Override
        public StockDetailActivityModule_ContributeStockDetailActivity.StockDetailActivitySubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        StockDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new StockDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(StockDetailActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * The only member it sets is the ViewModel factory, read from the enclosing component at
     * injection time.
     */
    private final class StockDetailActivitySubcomponentImpl
            implements StockDetailActivityModule_ContributeStockDetailActivity
                    .StockDetailActivitySubcomponent {
        private StockDetailActivitySubcomponentImpl(StockDetailActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(StockDetailActivity activity) {
            injectStockDetailActivity(activity);
        }

        private StockDetailActivity injectStockDetailActivity(StockDetailActivity instance) {
            // The cached factory is read at each injection; after its first get() it returns the
            // same object on every call.
            StockDetailActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Same contract as the other activity builders: seedInstance rejects null and build() rejects
     * an unseeded builder.
     */
    private final class PortfolioDetailActivitySubcomponentBuilder
            extends PortfolioDetailActivityModule_ContributePortfolioDetailActivity
                    .PortfolioDetailActivitySubcomponent.Builder {
        private PortfolioDetailActivity seedInstance;

        @Override
        public PortfolioDetailActivityModule_ContributePortfolioDetailActivity
                .PortfolioDetailActivitySubcomponent
        build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PortfolioDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new PortfolioDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PortfolioDetailActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Mirrors the stock detail subcomponent, supplying only the shared factory.
     */
    private final class PortfolioDetailActivitySubcomponentImpl
            implements PortfolioDetailActivityModule_ContributePortfolioDetailActivity
                    .PortfolioDetailActivitySubcomponent {
        private PortfolioDetailActivitySubcomponentImpl(
                PortfolioDetailActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(PortfolioDetailActivity activity) {
            injectPortfolioDetailActivity(activity);
        }

        private PortfolioDetailActivity injectPortfolioDetailActivity(
                PortfolioDetailActivity instance) {
            // After this call, the activity's PortfolioDetailViewModel comes from the same map as
            // every other screen's.
            PortfolioDetailActivity_MembersInjector.injectViewModelFactory(
                    instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Holds the inputs to the root graph until build(). Only the Application can be set from
     * outside; the three module fields stay null until build() fills them.
     */
    private static final class Builder implements AppComponent.Builder {
        private NetworkModule networkModule;

        private DatabaseModule databaseModule;

        private AppModule appModule;

        private Application application;

        @Override
        public AppComponent build() {
            // Each module defaults to a new instance because no setter exists for it; the defaults
            // are made before the Application check, so a missing Application still throws.
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            // Application has no default, since Context, SharedPreferences and the database all
            // derive from it.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        @Override
        public Builder application(Application application) {
            // A null Application fails here with NullPointerException. Returning this lets callers
            // write builder().application(app).build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }
}
