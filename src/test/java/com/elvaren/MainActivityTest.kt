/*
 * Starts the app under Robolectric and checks what launching leaves behind: the activity's final
 * theme, edge-to-edge drawing with transparent system bars, the bundle path the React host was
 * built with, and which native modules the started host made. Every value is printed before the
 * asserts, so one failing run shows all of them.
 */
package com.elvaren

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  @Test
  fun startsWithAppThemeEdgeToEdgeAndModules() {
    val activity = startApp()
    val window = activity.window
    val themeId = shadowOf(activity).callGetThemeResId()
    // Filtering the expected names keeps their order, so a module the host did not make shows up
    // as a shorter list in the last assert.
    val modules = listOf("IxtaFen", "Pushy", "LanScanner").filter {
      reactHost().currentReactContext?.getNativeModule(it) != null
    }
    println("theme: ${activity.resources.getResourceEntryName(themeId)}")
    println("decor fits system windows: ${window.decorFitsSystemWindows()}")
    println("status bar: #%08X, navigation bar: #%08X".format(window.statusBarColor, window.navigationBarColor))
    println("bundle: ${reactHost().jsBundleFilePath}")
    println("native modules: $modules")

    assertEquals(R.style.AppTheme, themeId)
    assertFalse(window.decorFitsSystemWindows())
    assertEquals(Color.TRANSPARENT, window.statusBarColor)
    assertEquals(Color.TRANSPARENT, window.navigationBarColor)
    assertEquals("assets://index.android.bundle", reactHost().jsBundleFilePath)
    assertEquals(listOf("IxtaFen", "Pushy", "LanScanner"), modules)
  }
}
