/*
 * Registers member injection for AddPortfolioDialogFragment. The @Binds @IntoMap method places the
 * subcomponent's Builder into the map of fragment injector factories under the fragment's class
 * key. Each injection of such a fragment therefore builds a new
 * AddPortfolioDialogFragmentSubcomponent. The private constructor blocks instantiation.
 */
package com.zenlemex.tracker.di.modules.ui;

import androidx.fragment.app.Fragment;

import com.zenlemex.tracker.ui.addportfolio.AddPortfolioDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentModule_ContributeAddPortfolioDialogFragment.AddPortfolioDialogFragmentSubcomponent.class)
public abstract class MainActivityFragmentModule_ContributeAddPortfolioDialogFragment {
  private MainActivityFragmentModule_ContributeAddPortfolioDialogFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(AddPortfolioDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AddPortfolioDialogFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules of its own, so the dialog sees only bindings reachable from its parent
   * component.
   */
  @Subcomponent
  public interface AddPortfolioDialogFragmentSubcomponent extends AndroidInjector<AddPortfolioDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddPortfolioDialogFragment> {
    }
  }
}
