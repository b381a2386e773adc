package com.facebook.react;

import android.app.Application;

import cn.velrezo.modules.update.PushyPackage;

import com.ixtafen.IxtaFenPackage;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's autolinked native packages. Packages local to the app are added by MainApplication.
 */
public class PackageList {
  public PackageList(Application application) {}

  public ArrayList<BaseReactPackage> getPackages() {
    return new ArrayList<>(Arrays.asList(new IxtaFenPackage(), new PushyPackage()));
  }
}
