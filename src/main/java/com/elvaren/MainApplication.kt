/*
 * Builds the app's ReactHost lazily on first access. It registers the listed packages plus
 * LanScannerPackage and loads the JS bundle at the path UpdateContext returns. onCreate calls
 * loadReactNative once the base Application has been created.
 */
package com.elvaren

import android.app.Application

import cn.velrezo.modules.update.UpdateContext

import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.defaults.DefaultReactHost.getDefaultReactHost
import com.elvaren.network.LanScannerPackage

class MainApplication : Application(), ReactApplication {

  // 以 APK 内置 bundle 路径作为默认值，由 UpdateContext 决定实际加载的 bundle。
  override val reactHost: ReactHost by lazy {
    val builtinBundlePath = "assets://index.android.bundle"
    getDefaultReactHost(
      context = applicationContext,
      packageList =
        PackageList(this).packages.apply {
          add(LanScannerPackage())
        },
      jsBundleFilePath = UpdateContext.getBundleUrl(applicationContext, builtinBundlePath),
    )
  }

  override fun onCreate() {
    super.onCreate()
    ReactNativeApplicationEntryPoint.loadReactNative(this)
  }
}
