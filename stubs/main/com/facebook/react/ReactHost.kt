// Stand-in for React Native (react-android is not served here, and its engine is native code): the
// application's host and the packages it makes modules from. It runs no JavaScript.
package com.facebook.react

import android.app.Activity

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfoProvider

interface ReactApplication {
  val reactHost: ReactHost
}

interface ReactHost {
  val currentReactContext: ReactApplicationContext?

  /** The bundle the next start or reload loads; a hot-update module sets it before reloading. */
  var jsBundleFilePath: String

  fun onHostResume(activity: Activity?)

  fun reload(reason: String)

  /**
   * Returns nothing here; React Native's reload and destroy return a task, and its destroy also
   * takes an exception.
   */
  fun destroy(reason: String)
}

abstract class BaseReactPackage {
  abstract fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule?

  abstract fun getReactModuleInfoProvider(): ReactModuleInfoProvider
}
