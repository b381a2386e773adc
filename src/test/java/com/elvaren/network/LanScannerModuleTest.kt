/*
 * Drives LanScannerModule through the host that startApp starts, checking it against Robolectric's
 * shadow WifiManager. The lock test expects repeated acquires to share one multicast lock, and
 * expects the host's destroy to release it by invalidating the module. The address test checks
 * both outcomes of getLocalIp.
 */
package com.elvaren.network

import android.content.Context
import android.net.wifi.WifiManager
import com.elvaren.TestPromise
import com.elvaren.module
import com.elvaren.reactHost
import com.elvaren.startApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class LanScannerModuleTest {
  /**
   * Lock counts and connection info are read and set on this shadow of the application's Wi-Fi
   * service.
   */
  private val wifi = shadowOf(
    RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE) as WifiManager
  )

  @Test
  fun holdsOneMulticastLockUntilInvalidated() {
    startApp()
    val scanner = module<LanScannerModule>("LanScanner")
    scanner.acquireMulticastLock()
    scanner.acquireMulticastLock()
    assertEquals(1, wifi.activeLockCount)
    reactHost().destroy("test")
    assertEquals(0, wifi.activeLockCount)
  }

  @Test
  fun getLocalIpResolvesDottedWifiAddressOrRejectsNoIp() {
    startApp()
    val scanner = module<LanScannerModule>("LanScanner")
    val none = TestPromise()
    scanner.getLocalIp(none)
    assertEquals("NO_IP", none.code)

    // Until connection info is set, the module finds no address and rejects with NO_IP. The four
    // bytes set here must come back in dotted form, as 10.1.2.3.
    val info = ShadowWifiInfo.newInstance()
    shadowOf(info).setInetAddress(InetAddress.getByAddress(byteArrayOf(10, 1, 2, 3)))
    wifi.setConnectionInfo(info)
    val ip = TestPromise()
    scanner.getLocalIp(ip)
    assertEquals("10.1.2.3", ip.value)
  }
}
