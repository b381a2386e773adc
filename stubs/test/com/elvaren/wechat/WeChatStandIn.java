// Stand-in for WeChat itself, which is a sign-in and payment service and is not rebuilt. Made of
// Robolectric's parts only: WeChat entered in the package manager, a shadow that answers yes to the
// OpenSDK's check that WeChat is genuine (no certificate is copied), the request read from the
// intent the SDK started, and WeChat's answer built by the SDK's own classes and sent through the
// SDK's own channel to the app's entry activity.
package com.elvaren.wechat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static org.robolectric.Shadows.shadowOf;

public final class WeChatStandIn {
  private static final String WECHAT = "com.tencent.mm";

  private WeChatStandIn() {}

  /** Answers yes to the OpenSDK's genuineness check; tests name it in @Config(shadows). */
  @Implements(className = "com.tencent.mm.opensdk.openapi.WXApiImplComm")
  public static class ShadowWXApiImplComm {
    @Implementation
    protected static boolean validateAppSignature(Context context, Signature[] signatures, boolean check) {
      // Returns true for any signatures and flag. The OpenSDK's own method compares them with
      // WeChat's signature when check is set.
      return true;
    }
  }

  /** Enters WeChat in the package manager, with the pay entry the SDK reads from its metadata. */
  public static void install() {
    // The entry has only a package name and this metadata: no signatures, version or activities,
    // unlike an installed WeChat.
    PackageInfo info = new PackageInfo();
    info.packageName = WECHAT;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = WECHAT;
    info.applicationInfo.metaData = new Bundle();
    info.applicationInfo.metaData.putString(
      "com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", WECHAT + ".plugin.wallet_index.ui.OrderHandlerUI");
    shadowOf(app().getPackageManager()).installPackage(info);
  }

  /** Reads the request that the SDK last started WeChat with into req. */
  public static <T extends BaseReq> T receive(T req) {
    Intent intent = shadowOf(app()).getNextStartedActivity();
    if (intent == null || !WECHAT.equals(intent.getComponent().getPackageName())) {
      throw new AssertionError("WeChat was not started: " + intent);
    }
    // Only reads the extras; unlike WeChat, nothing replies until answer is called.
    req.fromBundle(intent.getExtras());
    return req;
  }

  /** Answers req as WeChat does, starting the app's entry activity with the response. */
  public static void answer(BaseReq req, BaseResp resp, Class<? extends Activity> entry) {
    resp.transaction = req.transaction;
    Bundle bundle = new Bundle();
    resp.toBundle(bundle);
    bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
    MMessageActV2.Args args = new MMessageActV2.Args();
    args.targetPkgName = app().getPackageName();
    args.targetClassName = entry.getName();
    args.content = "weixin://sendresp";
    args.bundle = bundle;
    MMessageActV2.send(app(), args);
    Robolectric.buildActivity(entry, shadowOf(app()).getNextStartedActivity()).create();
  }

  private static Application app() {
    return RuntimeEnvironment.getApplication();
  }
}
