/*
 * Hosts the React Native root component "Elvaren" and makes its window draw edge to edge behind
 * transparent status and navigation bars. onCreate keeps a fixed order: the boot splash and the
 * optional fragment factory go in before super.onCreate, where the fragment manager is first used,
 * and the window flags are set after it.
 */
package com.elvaren

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentFactory

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.zoontek.rnbootsplash.RNBootSplash

class MainActivity : ReactActivity() {

    override fun getMainComponentName(): String = "Elvaren"

    /**
     * Fabric rendering is on only when the new-architecture entry point reports it enabled.
     */
    override fun createReactActivityDelegate(): ReactActivityDelegate =
        DefaultReactActivityDelegate(this, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled)

    override fun onCreate(savedInstanceState: Bundle?) {
        RNBootSplash.init(this, R.style.BootTheme)
        // Install react-native-screens' fragment factory when the library provides one.
        try {
            val clazz = Class.forName("com.swmansion.rnscreens.fragment.restoration.RNScreensFragmentFactory")
            // as? yields null for a class that isn't a FragmentFactory, so the current factory is
            // then left unchanged.
            val factory = clazz.getDeclaredConstructor().newInstance() as? FragmentFactory
            if (factory != null) {
                supportFragmentManager.fragmentFactory = factory
            }
        } catch (_: Throwable) {
            // Factory unavailable — skip silently.
        }
        // Passes null instead of the saved state, so nothing saved before process death is
        // restored.
        super.onCreate(null)

        // Edge-to-edge: draw content behind transparent system bars.
        // setDecorFitsSystemWindows needs API 30; older versions fall back to the deprecated
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }
}
