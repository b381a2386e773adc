package cn.velrezo.modules.update;

import com.facebook.react.BaseReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Only the name "Pushy" resolves to a module; it must match NativePushySpec.NAME.
 */
public class PushyPackage extends BaseReactPackage {
  @Override
  public NativeModule getModule(String name, ReactApplicationContext reactContext) {
    return NativePushySpec.NAME.equals(name) ? new PushyModule(reactContext) : null;
  }

  @Override
  public ReactModuleInfoProvider getReactModuleInfoProvider() {
    return () -> {
      Map<String, ReactModuleInfo> map = new HashMap<>();
      map.put(NativePushySpec.NAME,
        new ReactModuleInfo(NativePushySpec.NAME, "PushyModule", false, false, false, true));
      return map;
    };
  }
}
