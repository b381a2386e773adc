package com.ixtafen

import android.content.Intent

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.ChooseCardFromWXCardPackage
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.File
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * WeChat through the WeChat OpenSDK. A request's promise waits, keyed by its transaction, until
 * WeChat's answer reaches WXEntryActivity or WXPayEntryActivity and comes back through
 * handleWXIntent.
 */
class IxtaFenModule(reactContext: ReactApplicationContext) :
  NativeIxtaFenSpec(reactContext), IWXAPIEventHandler {

  private var api: IWXAPI? = null
  private var appId: String? = null
  private val pending = ConcurrentHashMap<String, Promise>()

  init {
    instance = this
  }

  override fun multiply(a: Double, b: Double): Double = a * b

  override fun registerApp(appId: String, universalLink: String?, promise: Promise) {
    // The universal link is iOS-only; on Android the app id is all WeChat needs. The SDK checks
    // that the WeChat it talks to is genuine.
    val wxApi = WXAPIFactory.createWXAPI(reactApplicationContext, appId, true)
    api = wxApi
    this.appId = appId
    promise.resolve(wxApi.registerApp(appId))
  }

  override fun isAppInstalled(promise: Promise) {
    registered(promise)?.let { promise.resolve(it.isWXAppInstalled) }
  }

  override fun openApp(promise: Promise) {
    registered(promise)?.let { promise.resolve(it.openWXApp()) }
  }

  override fun shareText(params: ReadableMap, promise: Promise) =
    share(params, promise) { WXTextObject(it.str("text")) }

  override fun shareImage(params: ReadableMap, promise: Promise) =
    share(params, promise) { WXImageObject(read(it.str("imageUrl"))) }

  override fun shareLocalImage(params: ReadableMap, promise: Promise) =
    share(params, promise) { WXImageObject().apply { imagePath = it.str("imageUrl") } }

  override fun shareFile(params: ReadableMap, promise: Promise) =
    share(params, promise) { WXFileObject(it.str("filePath")) }

  override fun shareVideo(params: ReadableMap, promise: Promise) =
    share(params, promise) { WXVideoObject().apply { videoUrl = it.str("videoUrl") } }

  override fun shareMusic(params: ReadableMap, promise: Promise) =
    share(params, promise) {
      WXMusicObject().apply {
        musicUrl = it.str("musicUrl")
        musicDataUrl = it.str("musicDataUrl")
      }
    }

  override fun shareWebpage(params: ReadableMap, promise: Promise) =
    share(params, promise) { WXWebpageObject(it.str("webpageUrl")) }

  override fun shareMiniProgram(params: ReadableMap, promise: Promise) =
    share(params, promise) {
      WXMiniProgramObject().apply {
        webpageUrl = it.str("webpageUrl")
        userName = it.str("userName")
        path = it.str("path")
        if (it.hasKey("miniProgramType")) miniprogramType = it.getInt("miniProgramType")
      }
    }

  override fun auth(params: ReadableMap, promise: Promise) = send(promise) {
    SendAuth.Req().apply {
      scope = params.str("scope")
      state = params.str("state")
    }
  }

  override fun pay(params: ReadableMap, promise: Promise) = send(promise) {
    PayReq().apply {
      appId = this@IxtaFenModule.appId
      partnerId = params.str("partnerId")
      prepayId = params.str("prepayId")
      nonceStr = params.str("nonceStr")
      timeStamp = params.str("timeStamp")
      packageValue = params.str("package")
      sign = params.str("sign")
    }
  }

  override fun launchMiniProgram(params: ReadableMap, promise: Promise) = send(promise) {
    WXLaunchMiniProgram.Req().apply {
      userName = params.str("userName")
      path = params.str("path")
      if (params.hasKey("miniProgramType")) miniprogramType = params.getInt("miniProgramType")
    }
  }

  override fun chooseInvoice(params: ReadableMap, promise: Promise) = send(promise) {
    ChooseCardFromWXCardPackage.Req().apply {
      appId = this@IxtaFenModule.appId
      cardType = "INVOICE"
      canMultiSelect = "1"
      signType = params.str("signType")
      cardSign = params.str("cardSign")
      timeStamp = params.str("timeStamp")
      nonceStr = params.str("nonceStr")
    }
  }

  override fun customerService(params: ReadableMap, promise: Promise) = send(promise) {
    WXOpenCustomerServiceChat.Req().apply {
      corpId = params.str("corpId")
      url = params.str("url")
    }
  }

  override fun transfer(params: ReadableMap, promise: Promise) = send(promise) {
    WXOpenBusinessView.Req().apply {
      businessType = "requestMerchantTransfer"
      query = listOf("mchId", "appId", "package").joinToString("&") { key ->
        val value = params.str(key) ?: if (key == "appId") this@IxtaFenModule.appId else null
        "$key=${URLEncoder.encode(value ?: "", "UTF-8")}"
      }
    }
  }

  override fun onReq(req: BaseReq) {}

  override fun onResp(resp: BaseResp) {
    val promise = pending.remove(resp.transaction) ?: return
    if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
      promise.reject(resp.errCode.toString(), resp.errStr ?: "WeChat returned ${resp.errCode}")
      return
    }
    val result = Arguments.createMap()
    result.putInt("errCode", resp.errCode)
    result.putString("errStr", resp.errStr)
    when (resp) {
      is SendAuth.Resp -> {
        result.putString("code", resp.code)
        result.putString("state", resp.state)
      }
      is PayResp -> result.putString("returnKey", resp.returnKey)
      is WXLaunchMiniProgram.Resp -> result.putString("extMsg", resp.extMsg)
      is WXOpenBusinessView.Resp -> result.putString("extMsg", resp.extMsg)
      is ChooseCardFromWXCardPackage.Resp -> result.putString("cards", resp.cardItemList)
    }
    promise.resolve(result)
  }

  private fun registered(promise: Promise): IWXAPI? =
    api ?: null.also { promise.reject("NOT_REGISTERED", "Call registerApp first") }

  private fun share(
    params: ReadableMap,
    promise: Promise,
    media: (ReadableMap) -> WXMediaMessage.IMediaObject,
  ) = send(promise) {
    SendMessageToWX.Req().apply {
      message = WXMediaMessage(media(params)).apply {
        title = params.str("title")
        description = params.str("description")
        params.str("thumbImageUrl")?.let { thumbData = read(it) }
      }
      scene = if (params.hasKey("scene")) params.getInt("scene") else SendMessageToWX.Req.WXSceneSession
    }
  }

  private fun send(promise: Promise, build: () -> BaseReq) {
    val wxApi = registered(promise) ?: return
    val req = try {
      build()
    } catch (e: Exception) {
      promise.reject("INVALID_PARAMS", e.message ?: e.toString())
      return
    }
    req.transaction = UUID.randomUUID().toString()
    pending[req.transaction] = promise
    // The SDK refuses a request when WeChat is missing or not genuine, or its params are invalid.
    if (!wxApi.sendReq(req)) {
      pending.remove(req.transaction)
      promise.reject("SEND_FAILED", "WeChat did not take the request")
    }
  }

  private fun ReadableMap.str(key: String): String? = if (hasKey(key)) getString(key) else null

  private fun read(uri: String?): ByteArray =
    if (uri!!.startsWith("http")) URL(uri).readBytes() else File(uri.removePrefix("file://")).readBytes()

  companion object {
    private var instance: IxtaFenModule? = null

    /** Hands WeChat's answer, as started at a wxapi activity, to the SDK and so to [onResp]. */
    @JvmStatic
    fun handleWXIntent(intent: Intent) {
      instance?.let { it.api?.handleIntent(intent, it) }
    }
  }
}
