/*
 * Adds StockDetailActivity to the activity injector factory map. The key is
 * StockDetailActivity.class, set through @ActivityKey, and the value is its subcomponent Builder,
 * so each injected activity gets a newly built StockDetailActivitySubcomponent. The abstract
 * module cannot be instantiated.
 */
package com.zenlemex.tracker.di.modules.ui;

import android.app.Activity;

import com.zenlemex.tracker.ui.stockdetail.StockDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StockDetailActivityModule_ContributeStockDetailActivity.StockDetailActivitySubcomponent.class)
public abstract class StockDetailActivityModule_ContributeStockDetailActivity {
  private StockDetailActivityModule_ContributeStockDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(StockDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(StockDetailActivitySubcomponent.Builder builder);

  /**
   * Declares no modules, so its bindings come solely from the parent component.
   */
  @Subcomponent
  public interface StockDetailActivitySubcomponent extends AndroidInjector<StockDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StockDetailActivity> {
    }
  }
}
