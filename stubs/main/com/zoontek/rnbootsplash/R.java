// Stand-in for react-native-bootsplash's R: its attribute, pinned in values/public.xml.
package com.zoontek.rnbootsplash;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}
        public static int postBootSplashTheme = 0x7f030000;
    }
}
