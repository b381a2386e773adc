package com.pelmetra.blurview;

public final class R {
    private R() {}

    public static final class attr {
        public static int backIcon = 2130903115;
        public static int backIconTint = 2130903116;
        public static int baseColor = 2130903150;
        public static int blurRadius = 2130903163;
        public static int buttonBlurRadius = 2130903192;
        public static int buttonCornerRadius = 2130903194;
        public static int buttonIconPadding = 2130903198;
        public static int buttonIconSize = 2130903199;
        public static int buttonIconTint = 2130903200;
        public static int buttonOverlayColor = 2130903202;
        public static int buttonTextBold = 2130903206;
        public static int buttonTextColorDisabled = 2130903207;
        public static int buttonTextColorPressed = 2130903208;
        public static int centerTitle = 2130903221;
        public static int cornerRadius = 2130903377;
        public static int downsampleFactor = 2130903428;
        public static int menuIcon = 2130903839;
        public static int menuIconTint = 2130903840;
        public static int menuText = 2130903841;
        public static int menuTextColor = 2130903842;
        public static int overlayColor = 2130903913;
        public static int progressiveBlurRadius = 2130903962;
        public static int progressiveDirection = 2130903963;
        public static int progressiveLayers = 2130903964;
        public static int progressiveOverlayColor = 2130903965;
        public static int showBack = 2130904028;
        public static int solidOffColor = 2130904051;
        public static int solidOnColor = 2130904052;
        public static int subtitleText = 2130904090;
        public static int subtitleTextColor = 2130904092;
        public static int titleText = 2130904227;
        public static int titleTextColor = 2130904229;
        public static int useSolidColorMode = 2130904288;

        private attr() {}
    }

    public static final class drawable {
        public static int ic_add = 2131165322;

        private drawable() {}
    }

    public static final class id {
        public static int bottomToTop = 2131296362;
        public static int leftToRight = 2131296507;
        public static int rightToLeft = 2131296639;
        public static int topToBottom = 2131296759;

        private id() {}
    }

    public static final class styleable {
        public static int[] BlurButtonView;
        public static int[] BlurSwitchButtonView;
        public static int[] BlurTitlebarView;
        public static int[] BlurView;
        public static int BlurButtonView_android_gravity;
        public static int BlurButtonView_android_icon;
        public static int BlurButtonView_android_text;
        public static int BlurButtonView_android_textColor;
        public static int BlurButtonView_android_textSize;
        public static int BlurButtonView_buttonBlurRadius;
        public static int BlurButtonView_buttonCornerRadius;
        public static int BlurButtonView_buttonIconPadding;
        public static int BlurButtonView_buttonIconSize;
        public static int BlurButtonView_buttonIconTint;
        public static int BlurButtonView_buttonOverlayColor;
        public static int BlurButtonView_buttonTextBold;
        public static int BlurButtonView_buttonTextColorDisabled;
        public static int BlurButtonView_buttonTextColorPressed;
        public static int BlurSwitchButtonView_baseColor;
        public static int BlurSwitchButtonView_solidOffColor;
        public static int BlurSwitchButtonView_solidOnColor;
        public static int BlurSwitchButtonView_useSolidColorMode;
        public static int BlurTitlebarView_backIcon;
        public static int BlurTitlebarView_backIconTint;
        public static int BlurTitlebarView_centerTitle;
        public static int BlurTitlebarView_menuIcon;
        public static int BlurTitlebarView_menuIconTint;
        public static int BlurTitlebarView_menuText;
        public static int BlurTitlebarView_menuTextColor;
        public static int BlurTitlebarView_showBack;
        public static int BlurTitlebarView_subtitleText;
        public static int BlurTitlebarView_subtitleTextColor;
        public static int BlurTitlebarView_titleText;
        public static int BlurTitlebarView_titleTextColor;
        public static int BlurView_blurRadius;
        public static int BlurView_cornerRadius;
        public static int BlurView_downsampleFactor;
        public static int BlurView_overlayColor;
        public static int ProgressiveBlurView_progressiveBlurRadius;
        public static int ProgressiveBlurView_progressiveDirection;
        public static int ProgressiveBlurView_progressiveLayers;
        public static int ProgressiveBlurView_progressiveOverlayColor;
        public static int[] ProgressiveBlurView;

        static {
            BlurView = new int[]{2130903163, 2130903377, 2130903428, 2130903913};
            BlurView_blurRadius = 0;
            BlurView_cornerRadius = 1;
            BlurView_downsampleFactor = 2;
            BlurView_overlayColor = 3;
            BlurTitlebarView = new int[]{2130903115, 2130903116, 2130903221, 2130903839, 2130903840, 2130903841, 2130903842, 2130904028, 2130904090, 2130904092, 2130904227, 2130904229};
            BlurTitlebarView_backIcon = 0;
            BlurTitlebarView_backIconTint = 1;
            BlurTitlebarView_centerTitle = 2;
            BlurTitlebarView_menuIcon = 3;
            BlurTitlebarView_menuIconTint = 4;
            BlurTitlebarView_menuText = 5;
            BlurTitlebarView_menuTextColor = 6;
            BlurTitlebarView_showBack = 7;
            BlurTitlebarView_subtitleText = 8;
            BlurTitlebarView_subtitleTextColor = 9;
            BlurTitlebarView_titleText = 10;
            BlurTitlebarView_titleTextColor = 11;
            BlurSwitchButtonView = new int[]{2130903150, 2130904051, 2130904052, 2130904288};
            BlurSwitchButtonView_baseColor = 0;
            BlurSwitchButtonView_solidOffColor = 1;
            BlurSwitchButtonView_solidOnColor = 2;
            BlurSwitchButtonView_useSolidColorMode = 3;
            BlurButtonView = new int[]{16842754, 16842901, 16842904, 16842927, 16843087, 2130903192, 2130903194, 2130903198, 2130903199, 2130903200, 2130903202, 2130903206, 2130903207, 2130903208};
            BlurButtonView_android_icon = 0;
            BlurButtonView_android_textSize = 1;
            BlurButtonView_android_textColor = 2;
            BlurButtonView_android_gravity = 3;
            BlurButtonView_android_text = 4;
            BlurButtonView_buttonBlurRadius = 5;
            BlurButtonView_buttonCornerRadius = 6;
            BlurButtonView_buttonIconPadding = 7;
            BlurButtonView_buttonIconSize = 8;
            BlurButtonView_buttonIconTint = 9;
            BlurButtonView_buttonOverlayColor = 10;
            BlurButtonView_buttonTextBold = 11;
            BlurButtonView_buttonTextColorDisabled = 12;
            BlurButtonView_buttonTextColorPressed = 13;
            ProgressiveBlurView = new int[]{2130903962, 2130903963, 2130903964, 2130903965};
            ProgressiveBlurView_progressiveBlurRadius = 0;
            ProgressiveBlurView_progressiveDirection = 1;
            ProgressiveBlurView_progressiveLayers = 2;
            ProgressiveBlurView_progressiveOverlayColor = 3;
        }

        private styleable() {}
    }
}
