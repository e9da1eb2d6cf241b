/*
 * Builds the Dagger component, injects the App, and then hooks into lifecycle callbacks so
 * fragments get injected as they are created. Each created activity that is a FragmentActivity
 * gets fragment callbacks registered, and fragments marked Injectable are then injected by
 * AndroidSupportInjection.
 */
package com.zenlemex.tracker.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zenlemex.tracker.App
import dagger.android.support.AndroidSupportInjection

object AppInjector {
    fun init(app: App) {
        DaggerAppComponent.builder().application(app)
            .build().inject(app)
        // Only onActivityCreated does work; the other callbacks are empty.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                handleActivity(activity)
            }

            override fun onActivityStarted(activity: Activity?) {

            }

            override fun onActivityResumed(activity: Activity?) {

            }

            override fun onActivityPaused(activity: Activity?) {

            }

            override fun onActivityStopped(activity: Activity?) {

            }

            override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {

            }

            override fun onActivityDestroyed(activity: Activity?) {

            }
        })
    }

    internal fun handleActivity(activity: Activity) {
        // Other activities have no support fragment manager, so their fragments are not injected
        // here.
        if (activity is FragmentActivity) {

            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                // Registered recursively through the true flag, so child fragments nested inside
                // other fragments are injected too.
                override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                    if (f is Injectable) {
                        AndroidSupportInjection.inject(f)
                    }
                }
            }, true)
        }
    }
}
