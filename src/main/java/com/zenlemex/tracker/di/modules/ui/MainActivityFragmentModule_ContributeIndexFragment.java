/*
 * Lets IndexFragment be field-injected. Its subcomponent Builder is bound into the fragment
 * injector map, keyed by IndexFragment.class, and a new IndexFragmentSubcomponent is built for
 * each injected instance. The module is abstract and has a private constructor, so it is never
 * instantiated.
 */
package com.zenlemex.tracker.di.modules.ui;

import androidx.fragment.app.Fragment;

import com.zenlemex.tracker.ui.index.IndexFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentModule_ContributeIndexFragment.IndexFragmentSubcomponent.class)
public abstract class MainActivityFragmentModule_ContributeIndexFragment {
  private MainActivityFragmentModule_ContributeIndexFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(IndexFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(IndexFragmentSubcomponent.Builder builder);

  /**
   * Injects only from parent bindings, since it lists no modules.
   */
  @Subcomponent
  public interface IndexFragmentSubcomponent extends AndroidInjector<IndexFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IndexFragment> {
    }
  }
}
