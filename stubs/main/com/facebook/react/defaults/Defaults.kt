// Stand-in for React Native's defaults: the entry point, the activity delegate and the host. The
// host keeps its packages and bundle path; started, it makes a context and the packages' modules.
package com.facebook.react.defaults

import android.app.Activity
import android.content.Context

import com.facebook.react.BaseReactPackage
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactHost
import com.facebook.react.bridge.ReactApplicationContext

object DefaultNewArchitectureEntryPoint {
  @JvmStatic
  var fabricEnabled: Boolean = false
    private set

  @JvmStatic
  fun load() {
    fabricEnabled = true
  }
}

class DefaultReactActivityDelegate(
  activity: ReactActivity,
  mainComponentName: String,
  val fabricEnabled: Boolean = false,
) : ReactActivityDelegate(activity, mainComponentName)

object DefaultReactHost {
  @JvmStatic
  fun getDefaultReactHost(
    context: Context,
    packageList: List<BaseReactPackage>,
    jsBundleFilePath: String,
  ): ReactHost = Host(context, packageList, jsBundleFilePath)

  private class Host(
    private val context: Context,
    private val packages: List<BaseReactPackage>,
    override var jsBundleFilePath: String,
  ) : ReactHost {
    override var currentReactContext: ReactApplicationContext? = null
    private var activity: Activity? = null

    override fun onHostResume(activity: Activity?) {
      this.activity = activity
      currentReactContext?.currentActivity = activity
      if (currentReactContext == null) start()
    }

    // Makes every listed module as soon as the host starts. React Native makes a module when it is
    // first requested, unless it needs eager init.
    private fun start() {
      val reactContext = ReactApplicationContext(context)
      reactContext.currentActivity = activity
      for (reactPackage in packages) {
        for (name in reactPackage.getReactModuleInfoProvider().getReactModuleInfos().keys) {
          reactPackage.getModule(name, reactContext)?.let { reactContext.modules[name] = it }
        }
      }
      currentReactContext = reactContext
    }

    override fun reload(reason: String) {
      destroy(reason)
      start()
    }

    override fun destroy(reason: String) {
      currentReactContext?.modules?.values?.forEach { it.invalidate() }
      currentReactContext = null
    }
  }
}
