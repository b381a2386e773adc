// Stand-in for React Native's bridge: the types that native modules are written against. A call
// from JavaScript is a plain method call here.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

annotation class ReactMethod(val isBlockingSynchronousMethod: Boolean = false)

interface NativeModule {
  fun getName(): String

  fun invalidate()
}

/**
 * Only reject(code, message) exists here; React Native's Promise has more reject overloads.
 */
interface Promise {
  fun resolve(value: Any?)

  fun reject(code: String, message: String?)
}

interface ReadableMap {
  fun hasKey(name: String): Boolean

  fun getString(name: String): String?

  fun getInt(name: String): Int

  fun toHashMap(): HashMap<String, Any?>
}

interface WritableMap : ReadableMap {
  fun putString(key: String, value: String?)

  fun putInt(key: String, value: Int)
}

class JavaOnlyMap : WritableMap {
  private val map = HashMap<String, Any?>()

  override fun hasKey(name: String) = map.containsKey(name)

  override fun getString(name: String) = map[name] as String?

  override fun getInt(name: String) = (map[name] as Number).toInt()

  override fun toHashMap() = HashMap(map)

  override fun putString(key: String, value: String?) {
    map[key] = value
  }

  override fun putInt(key: String, value: Int) {
    map[key] = value
  }
}

/**
 * createMap gives a plain JavaOnlyMap here; React Native's gives a native-backed
 * WritableNativeMap.
 */
object Arguments {
  @JvmStatic
  fun createMap(): WritableMap = JavaOnlyMap()
}

class ReactApplicationContext(base: Context) : ContextWrapper(base) {
  var currentActivity: Activity? = null
  internal val modules = LinkedHashMap<String, NativeModule>()

  fun getNativeModule(name: String): NativeModule? = modules[name]
}

abstract class ReactContextBaseJavaModule(private val reactContext: ReactApplicationContext) : NativeModule {
  protected val reactApplicationContext: ReactApplicationContext
    get() = reactContext

  open fun getConstants(): Map<String, Any?>? = null

  override fun invalidate() {}
}
