package com.elvaren.network

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

import java.util.HashMap

/**
 * Makes the "LanScanner" module. The name must match LanScannerModule.getName() and the
 * ReactModuleInfo below.
 */
class LanScannerPackage : BaseReactPackage() {
  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? =
    if (name == "LanScanner") LanScannerModule(reactContext) else null

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider = ReactModuleInfoProvider {
    HashMap<String, ReactModuleInfo>().apply {
      put(
        "LanScanner",
        ReactModuleInfo(
          name = "LanScanner",
          className = "LanScannerModule",
          canOverrideExistingModule = false,
          needsEagerInit = false,
          isCxxModule = false,
          isTurboModule = false
        )
      )
    }
  }
}
