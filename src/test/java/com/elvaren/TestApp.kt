/*
 * Shared helpers for the Robolectric tests: they start MainActivity, reach the application's React
 * host and its modules, and record how a module settles a promise.
 */
package com.elvaren

import com.facebook.react.ReactApplication
import com.facebook.react.bridge.Promise
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Starts MainActivity from MainApplication, as Android does, and returns it. */
fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/**
 * The cast holds only if the test application implements ReactApplication; module() below also
 * needs startApp first, or its !! throws on a null context.
 */
fun reactHost() = (RuntimeEnvironment.getApplication() as ReactApplication).reactHost

/** A native module as JavaScript reaches it, through the started host. */
@Suppress("UNCHECKED_CAST")
fun <T> module(name: String): T = reactHost().currentReactContext!!.getNativeModule(name) as T

/** Records how a module settled its promise. */
class TestPromise : Promise {
  /**
   * Tells a pending call from one that resolved with null; the fields for the other outcome stay
   * null.
   */
  var settled = false
  var value: Any? = null
  var code: String? = null
  var message: String? = null

  override fun resolve(value: Any?) {
    settled = true
    this.value = value
  }

  override fun reject(code: String, message: String?) {
    settled = true
    this.code = code
    this.message = message
  }
}
