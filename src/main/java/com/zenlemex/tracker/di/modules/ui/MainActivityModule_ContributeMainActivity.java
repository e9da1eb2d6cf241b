/*
 * Registers MainActivity for Dagger's Android injection. A map entry keyed by the MainActivity
 * class binds the subcomponent's builder as that activity's injector factory, and the subcomponent
 * then performs the injection.
 */
package com.zenlemex.tracker.di.modules.ui;

import android.app.Activity;

import com.zenlemex.tracker.ui.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeMainActivity {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private MainActivityModule_ContributeMainActivity() {}

  /**
   * Without this entry, injecting a MainActivity finds no factory for its class and fails.
   */
  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  /**
   * Installs MainActivityFragmentModule, so the fragment injectors live in this subcomponent.
   */
  @Subcomponent(modules = MainActivityFragmentModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
  }
}
