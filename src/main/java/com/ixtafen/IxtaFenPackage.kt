package com.ixtafen

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

import java.util.HashMap

/**
 * Only the name "IxtaFen" resolves to a module. It must match the map key and
 * ReactModuleInfo name below, or the TurboModule is never found.
 */
class IxtaFenPackage : BaseReactPackage() {
  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? =
    if (name == "IxtaFen") IxtaFenModule(reactContext) else null

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider = ReactModuleInfoProvider {
    HashMap<String, ReactModuleInfo>().apply {
      put(
        "IxtaFen",
        ReactModuleInfo(
          name = "IxtaFen",
          className = "IxtaFen",
          canOverrideExistingModule = false,
          needsEagerInit = false,
          isCxxModule = false,
          isTurboModule = true
        )
      )
    }
  }
}
