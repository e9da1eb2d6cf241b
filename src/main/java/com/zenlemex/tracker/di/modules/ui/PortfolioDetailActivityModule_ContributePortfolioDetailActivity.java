/*
 * Registers PortfolioDetailActivity for member injection. Unlike the fragment modules, it keys an
 * activity injector map with @ActivityKey and binds the Activity-typed factory. The
 * PortfolioDetailActivitySubcomponent Builder is the map value, and one new subcomponent is built
 * for each injected activity.
 */
package com.zenlemex.tracker.di.modules.ui;

import android.app.Activity;

import com.zenlemex.tracker.ui.portfoliodetail.PortfolioDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PortfolioDetailActivityModule_ContributePortfolioDetailActivity.PortfolioDetailActivitySubcomponent.class)
public abstract class PortfolioDetailActivityModule_ContributePortfolioDetailActivity {
  private PortfolioDetailActivityModule_ContributePortfolioDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PortfolioDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PortfolioDetailActivitySubcomponent.Builder builder);

  /**
   * Has no modules, so the activity gets only what the enclosing component exposes.
   */
  @Subcomponent
  public interface PortfolioDetailActivitySubcomponent extends AndroidInjector<PortfolioDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PortfolioDetailActivity> {
    }
  }
}
