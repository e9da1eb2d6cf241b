/*
 * Creates MainActivity's injector subcomponent and nests the fragment injectors inside it, so
 * fragments resolve through the activity.
 */
package com.zenlemex.tracker.di.modules.ui

import com.zenlemex.tracker.ui.main.MainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainActivityModule {
    @ContributesAndroidInjector(modules = [MainActivityFragmentModule::class])
    abstract fun contributeMainActivity(): MainActivity
}
