/*
 * Application entry point that sets up dependency injection, the mobile ads SDK and, on API level
 * 19 only, the Play services security provider. It then hands the injected activity injector to
 * Dagger. Android calls attachBaseContext before onCreate, so MultiDex is in place before any of
 * that setup runs.
 */
package com.zenlemex.tracker

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import androidx.multidex.MultiDex
import com.zenlemex.tracker.di.AppInjector
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.security.ProviderInstaller
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import javax.inject.Inject

class App : Application(), HasActivityInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    override fun onCreate() {
        super.onCreate()
        // Injection is the first step after super.onCreate; activityInjector reads the lateinit
        // field and throws if it is called before the field is set.
        AppInjector.init(this)
        MobileAds.initialize(this, "{ca-app-pub-0000000000000000~0000000000}")
        // This applies only on API level 19, and any exception from installIfNeeded is swallowed
        // so startup still finishes.
        if (Build.VERSION.SDK_INT == 19) {
            try {
                ProviderInstaller.installIfNeeded(this)
            } catch (ignore: Exception) {
            }
        }
    }

    override fun activityInjector(): DispatchingAndroidInjector<Activity> = dispatchingAndroidInjector

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
}
