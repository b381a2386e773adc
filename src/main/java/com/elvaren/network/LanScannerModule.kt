package com.elvaren.network

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

/**
 * Holds a Wi-Fi multicast lock for LAN scanning and reports the device's Wi-Fi IPv4 address.
 */
class LanScannerModule(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    private var multicastLock: WifiManager.MulticastLock? = null

    override fun getName(): String = "LanScanner"

    @ReactMethod
    fun acquireMulticastLock() {
        // Acquire only when the lock is not already held, so repeated calls keep a single lock.
        if (multicastLock?.isHeld == true) return
        val wm = reactContext.applicationContext.getSystemService(Context.WIFI_SERVICE)
            as? WifiManager
        multicastLock = wm?.createMulticastLock("elvaren_lan_scan")?.apply {
            // Not reference-counted, so a single release frees the lock however many times it was
            // acquired.
            setReferenceCounted(false)
            acquire()
        }
    }

    @ReactMethod
    fun releaseMulticastLock() {
        try {
            multicastLock?.release()
        } catch (_: Exception) {
            // already released
        } finally {
            // Cleared even when release throws, so the next acquire creates a fresh lock.
            multicastLock = null
        }
    }

    /**
     * Get the device's current Wi-Fi IPv4 address via WifiManager.connectionInfo.ipAddress.
     * Resolves with a dotted IPv4 string or rejects with NO_IP if no Wi-Fi IP is available.
     */
    @ReactMethod
    fun getLocalIp(promise: Promise) {
        val wm = reactContext.applicationContext.getSystemService(Context.WIFI_SERVICE)
            as? WifiManager
        @Suppress("DEPRECATION")
        val info: WifiInfo? = wm?.connectionInfo
        @Suppress("DEPRECATION")
        val intIp = info?.ipAddress ?: 0
        // Zero means there is no Wi-Fi connection or no address to report.
        if (intIp == 0) {
            promise.reject("NO_IP", "No Wi-Fi IP address")
            return
        }
        val ip = "${intIp and 0xff}.${intIp shr 8 and 0xff}.${intIp shr 16 and 0xff}.${intIp shr 24 and 0xff}"
        promise.resolve(ip)
    }

    override fun invalidate() {
        // Release on teardown so the multicast lock does not outlive the module.
        releaseMulticastLock()
        super.invalidate()
    }
}
