/*
 * Handles each callback intent synchronously in onCreate, on the main thread, then finishes before
 * the activity is ever shown.
 */
package com.elvaren.wxapi

import android.app.Activity
import android.os.Bundle

import com.ixtafen.IxtaFenModule

/**
 * 微信回调入口 Activity：把 Intent 交给 IxtaFenModule 处理后立即关闭。
 */
class WXEntryActivity : Activity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    IxtaFenModule.handleWXIntent(intent)
    finish()
  }
}
