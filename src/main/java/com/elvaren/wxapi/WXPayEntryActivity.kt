/*
 * Payment callbacks take the same handleWXIntent path as WXEntryActivity, then the activity
 * finishes without being shown.
 */
package com.elvaren.wxapi

import android.app.Activity
import android.os.Bundle

import com.ixtafen.IxtaFenModule

/** 微信支付回调入口。 */
class WXPayEntryActivity : Activity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    IxtaFenModule.handleWXIntent(intent)
    finish()
  }
}
