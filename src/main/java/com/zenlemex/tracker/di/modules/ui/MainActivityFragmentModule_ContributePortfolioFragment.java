/*
 * Adds PortfolioFragment to the map of fragment injector factories. The key is
 * PortfolioFragment.class and the value is the PortfolioFragmentSubcomponent Builder, so each
 * injection of that fragment builds a fresh subcomponent. The private constructor keeps the module
 * from being instantiated.
 */
package com.zenlemex.tracker.di.modules.ui;

import androidx.fragment.app.Fragment;

import com.zenlemex.tracker.ui.portfolio.PortfolioFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentModule_ContributePortfolioFragment.PortfolioFragmentSubcomponent.class)
public abstract class MainActivityFragmentModule_ContributePortfolioFragment {
  private MainActivityFragmentModule_ContributePortfolioFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PortfolioFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PortfolioFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so every dependency the fragment receives comes from the parent component.
   */
  @Subcomponent
  public interface PortfolioFragmentSubcomponent extends AndroidInjector<PortfolioFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PortfolioFragment> {
    }
  }
}
