/*
 * Declares the contract of a React Native native module registered under the name IxtaFen. A
 * concrete subclass supplies each operation, while this class supplies the module name and the
 * bridge annotations. JavaScript calls arrive through the @ReactMethod methods, and every one
 * except multiply reports its outcome asynchronously through the Promise passed as its last
 * argument. Most operations take a ReadableMap of parameters read from the JavaScript object.
 */
package com.ixtafen;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeIxtaFenSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * React Native uses this name to expose the module to JavaScript, and getName returns it.
   * Changing it changes the name that JavaScript looks up.
   */
  public static final String NAME = "IxtaFen";

  public NativeIxtaFenSpec(ReactApplicationContext context) {
    super(context);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  /**
   * This is a blocking synchronous method. The JavaScript caller waits on the bridge and gets the
   * double back as a direct return value, not through a Promise.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract double multiply(double a, double b);

  @ReactMethod
  public abstract void registerApp(String appId, String universalLink, Promise promise);

  @ReactMethod
  public abstract void isAppInstalled(Promise promise);

  @ReactMethod
  public abstract void openApp(Promise promise);

  @ReactMethod
  public abstract void shareText(ReadableMap params, Promise promise);

  @ReactMethod
  public abstract void shareImage(ReadableMap params, Promise promise);

  @ReactMethod
  public abstract void shareLocalImage(ReadableMap params, Promise promise);

  @ReactMethod
  public abstract void shareFile(ReadableMap params, Promise promise);

  @ReactMethod
  public abstract void shareVideo(ReadableMap params, Promise promise);

  @ReactMethod
  public abstract void shareMusic(ReadableMap params, Promise promise);

  @ReactMethod
  public abstract void shareWebpage(ReadableMap params, Promise promise);

  @ReactMethod
  public abstract void shareMiniProgram(ReadableMap params, Promise promise);

  @ReactMethod
  public abstract void auth(ReadableMap params, Promise promise);

  @ReactMethod
  public abstract void pay(ReadableMap params, Promise promise);

  @ReactMethod
  public abstract void launchMiniProgram(ReadableMap params, Promise promise);

  @ReactMethod
  public abstract void chooseInvoice(ReadableMap params, Promise promise);

  @ReactMethod
  public abstract void customerService(ReadableMap params, Promise promise);

  @ReactMethod
  public abstract void transfer(ReadableMap params, Promise promise);
}
