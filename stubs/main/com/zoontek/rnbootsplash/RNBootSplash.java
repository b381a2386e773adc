// Stand-in for react-native-bootsplash (its Android resources need a newer aapt than Debian's):
// applies the boot theme's postBootSplashTheme to the activity.
package com.zoontek.rnbootsplash;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

public final class RNBootSplash {
  private RNBootSplash() {}

  public static void init(Activity activity, int themeResId) {
    Resources.Theme theme = activity.getResources().newTheme();
    theme.applyStyle(themeResId, true);
    TypedValue value = new TypedValue();
    if (theme.resolveAttribute(R.attr.postBootSplashTheme, value, true)) {
      activity.setTheme(value.resourceId);
    }
  }
}
