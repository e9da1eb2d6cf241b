/*
 * Shows a full-screen splash layout and opens the main screen when its view model signals. The
 * view model is created lazily on first use in onCreate, and its navigation event is observed with
 * this activity as lifecycle owner, so delivery follows the activity's lifecycle.
 */
package com.zenlemex.tracker.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zenlemex.tracker.R
import com.zenlemex.tracker.ui.main.MainActivity

class SplashActivity : AppCompatActivity(), Navigator {

    private val viewModel by lazy { ViewModelProviders.of(this).get(SplashViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Remove notification bar
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Hide navigation bar
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        // The title feature must be requested before the content view is set, because requesting
        // it afterwards throws.
        setContentView(R.layout.activity_splash)

        viewModel.navigateMainCommand.observe(this, Observer { navigateMain() })
    }

    override fun navigateMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing takes the splash off the back stack, so Back from the main screen does not
        // return here.
        finish()
    }
}
