/*
 * Exercises IxtaFenModule, the app's WeChat OpenSDK module, through the started host, with
 * WeChatStandIn playing WeChat. Tests that call install() have WeChat in the package manager; the
 * others run without it. A request is read back from the intent the SDK started. The answer goes
 * to the app's WXEntryActivity or WXPayEntryActivity, and creating that activity must settle the
 * promise the module kept.
 */
package com.ixtafen

import com.elvaren.TestPromise
import com.elvaren.module
import com.elvaren.startApp
import com.elvaren.wechat.WeChatStandIn
import com.elvaren.wxapi.WXEntryActivity
import com.elvaren.wxapi.WXPayEntryActivity
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WeChatStandIn.ShadowWXApiImplComm::class])
class IxtaFenModuleTest {
  /**
   * Builds a ReadableMap the way JavaScript would pass it. Int values go in with putInt; every
   * other value is cast to String, so any other type throws ClassCastException.
   */
  private fun params(vararg pairs: Pair<String, Any>): ReadableMap = JavaOnlyMap().apply {
    for ((key, value) in pairs) if (value is Int) putInt(key, value) else putString(key, value as String)
  }

  /**
   * Registers with a well-formed app id and an empty second argument; the promise from
   * registration is never checked.
   */
  private fun registered(): IxtaFenModule {
    startApp()
    val wechat = module<IxtaFenModule>("IxtaFen")
    wechat.registerApp("wx0123456789abcdef", "", TestPromise())
    return wechat
  }

  @Test
  fun multiplies() {
    startApp()
    assertEquals(12.0, module<IxtaFenModule>("IxtaFen").multiply(3.0, 4.0), 0.0)
  }

  @Test
  fun rejectsBeforeRegisterAppAndWithoutWeChat() {
    startApp()
    val wechat = module<IxtaFenModule>("IxtaFen")
    val early = TestPromise()
    wechat.isAppInstalled(early)
    assertEquals("NOT_REGISTERED", early.code)

    wechat.registerApp("wx0123456789abcdef", "", TestPromise())
    val installed = TestPromise()
    wechat.isAppInstalled(installed)
    assertEquals(false, installed.value)
    val share = TestPromise()
    wechat.shareText(params("text" to "hello"), share)
    assertEquals("SEND_FAILED", share.code)
  }

  @Test
  fun shareReachesWeChatWithItsContent() {
    WeChatStandIn.install()
    val share = TestPromise()
    registered().shareText(params("text" to "hello", "title" to "Elvaren", "scene" to 1), share)
    val req = WeChatStandIn.receive(SendMessageToWX.Req())
    assertEquals("hello", (req.message.mediaObject as WXTextObject).text)
    assertEquals("Elvaren", req.message.title)
    assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene)
    assertFalse(share.settled)
  }

  @Test
  fun authAndPayAnswersSettleTheirPromises() {
    WeChatStandIn.install()
    val wechat = registered()
    val auth = TestPromise()
    wechat.auth(params("scope" to "snsapi_userinfo", "state" to "s1"), auth)
    val authReq = WeChatStandIn.receive(SendAuth.Req())
    assertEquals("snsapi_userinfo", authReq.scope)
    WeChatStandIn.answer(authReq, SendAuth.Resp().apply { code = "c0de"; state = authReq.state }, WXEntryActivity::class.java)
    val authResult = (auth.value as ReadableMap).toHashMap()
    assertEquals(mapOf("errCode" to 0, "errStr" to null, "code" to "c0de", "state" to "s1"), authResult)

    val pay = TestPromise()
    wechat.pay(params("partnerId" to "p1", "prepayId" to "wx42", "nonceStr" to "n", "timeStamp" to "1",
      "package" to "Sign=WXPay", "sign" to "s"), pay)
    val payReq = WeChatStandIn.receive(PayReq())
    assertEquals("wx42", payReq.prepayId)
    WeChatStandIn.answer(payReq, PayResp().apply { returnKey = "rk" }, WXPayEntryActivity::class.java)
    assertEquals("rk", (pay.value as ReadableMap).getString("returnKey"))
  }

  @Test
  fun cancelledAnswerRejects() {
    WeChatStandIn.install()
    val auth = TestPromise()
    registered().auth(params("scope" to "snsapi_userinfo"), auth)
    val req = WeChatStandIn.receive(SendAuth.Req())
    WeChatStandIn.answer(req, SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }, WXEntryActivity::class.java)
    assertTrue(auth.settled)
    assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL.toString(), auth.code)
  }
}
