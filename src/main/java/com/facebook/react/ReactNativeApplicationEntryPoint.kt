package com.facebook.react

import android.content.Context

import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint

/** Loads React Native for the app: the new architecture's entry point. */
object ReactNativeApplicationEntryPoint {
  @JvmStatic
  fun loadReactNative(context: Context) {
    DefaultNewArchitectureEntryPoint.load()
  }
}
