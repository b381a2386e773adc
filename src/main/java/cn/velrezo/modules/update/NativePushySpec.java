/*
 * Defines what JavaScript sees of a React Native module named "Pushy". Concrete subclasses supply
 * the exported constants and implement each bridge method, most of which answer through a Promise.
 * getConstants takes the subclass's map and, only in debug or internal builds, checks its keys
 * against nine required names. It throws IllegalStateException if a key is extra or a name is
 * missing. Release builds return the map unchecked.
 */
package cn.velrezo.modules.update;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.build.ReactBuildConfig;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base spec for the Pushy native module.
 */
public abstract class NativePushySpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * getName returns this value, so it is the name under which the bridge exposes the module.
   */
  public static final String NAME = "Pushy";

  public NativePushySpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  /**
   * In debug or internal builds, checks that the exported constants match the declared ones.
   */
  @Override
  @Nullable
  public final Map<String, Object> getConstants() {
    final Map<String, Object> constants = getTypedExportedConstants();
    if (ReactBuildConfig.DEBUG || ReactBuildConfig.IS_INTERNAL_BUILD) {
      final Set<String> obligatoryFlowConstants = new HashSet<>(
        Arrays.asList(
          "buildTime",
          "currentVersion",
          "currentVersionInfo",
          "downloadRootDir",
          "isFirstTime",
          "isUsingBundleUrl",
          "packageVersion",
          "rolledBackVersion",
          "uuid"
        )
      );
      // This set is empty, so every exported key must be one of the nine required names. For
      // example, exporting "foo" leaves diff as [foo] and triggers the first exception.
      final Set<String> optionalFlowConstants = new HashSet<>();

      Set<String> diff = new HashSet<>(constants.keySet());
      diff.removeAll(obligatoryFlowConstants);
      diff.removeAll(optionalFlowConstants);
      if (!diff.isEmpty()) {
        throw new IllegalStateException(
          String.format(
            "Native Module Flow doesn't declare constants: %s",
            diff
          )
        );
      }

      // This reuses the required set itself, which is rebuilt on each call, so emptying it has no
      // later effect. What remains are required names the map lacks: a map without "uuid" fails
      // with [uuid].
      diff = obligatoryFlowConstants;
      diff.removeAll(constants.keySet());
      if (!diff.isEmpty()) {
        throw new IllegalStateException(
          String.format(
            "Native Module doesn't fill in constants: %s",
            diff
          )
        );
      }
    }
    return constants;
  }

  /**
   * Exports some values so that the javascript side can get these data
   */
  protected abstract Map<String, Object> getTypedExportedConstants();

  @ReactMethod
  public abstract void addListener(String eventName);

  @ReactMethod
  public abstract void downloadAndInstallApk(ReadableMap readableMap, Promise promise);
  
  @ReactMethod
  public abstract void downloadFullUpdate(ReadableMap readableMap, Promise promise);
  
  @ReactMethod
  public abstract void downloadPatchFromPackage(ReadableMap readableMap, Promise promise);
  
  @ReactMethod
  public abstract void downloadPatchFromPpk(ReadableMap readableMap, Promise promise);
  
  @ReactMethod
  public abstract void getLocalHashInfo(String hash, Promise promise);
  
  @ReactMethod
  public abstract void markSuccess(Promise promise);
  
  @ReactMethod
  public abstract void reloadUpdate(ReadableMap readableMap, Promise promise);
  
  /**
   * The count arrives as a double because JavaScript numbers cross the bridge as doubles.
   */
  @ReactMethod
  public abstract void removeListeners(double count);
  
  @ReactMethod
  public abstract void restartApp(Promise promise);
  
  @ReactMethod
  public abstract void setLocalHashInfo(String key, String value, Promise promise);
  
  @ReactMethod
  public abstract void setNeedUpdate(ReadableMap readableMap, Promise promise);
  
  @ReactMethod
  public abstract void setUuid(String uuid, Promise promise);
}
