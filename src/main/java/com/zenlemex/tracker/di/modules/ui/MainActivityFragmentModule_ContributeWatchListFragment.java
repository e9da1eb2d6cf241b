/*
 * Registers WatchListFragment for field injection. The @IntoMap binding stores the
 * WatchListFragmentSubcomponent Builder under WatchListFragment.class in the fragment injector
 * factory map, and each injection creates a new subcomponent from it. The class cannot be
 * instantiated.
 */
package com.zenlemex.tracker.di.modules.ui;

import androidx.fragment.app.Fragment;

import com.zenlemex.tracker.ui.watchlist.WatchListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentModule_ContributeWatchListFragment.WatchListFragmentSubcomponent.class)
public abstract class MainActivityFragmentModule_ContributeWatchListFragment {
  private MainActivityFragmentModule_ContributeWatchListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(WatchListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WatchListFragmentSubcomponent.Builder builder);

  /**
   * Adds no modules of its own, so injection draws only on parent-component bindings.
   */
  @Subcomponent
  public interface WatchListFragmentSubcomponent extends AndroidInjector<WatchListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WatchListFragment> {
    }
  }
}
