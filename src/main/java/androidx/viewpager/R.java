package androidx.viewpager;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 0x7f03002f;
        public static int font = 0x7f0301ff;
        public static int fontProviderAuthority = 0x7f030201;
        public static int fontProviderCerts = 0x7f030202;
        public static int fontProviderFetchStrategy = 0x7f030204;
        public static int fontProviderFetchTimeout = 0x7f030205;
        public static int fontProviderPackage = 0x7f030206;
        public static int fontProviderQuery = 0x7f030207;
        public static int fontStyle = 0x7f030209;
        public static int fontVariationSettings = 0x7f03020a;
        public static int fontWeight = 0x7f03020b;
        public static int ttcIndex = 0x7f0304cc;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 0x7f0502f1;
        public static int notification_icon_bg_color = 0x7f0502f2;
        public static int ripple_material_light = 0x7f0502fc;
        public static int secondary_text_default_material_light = 0x7f0502fe;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 0x7f060057;
        public static int compat_button_inset_vertical_material = 0x7f060058;
        public static int compat_button_padding_horizontal_material = 0x7f060059;
        public static int compat_button_padding_vertical_material = 0x7f06005a;
        public static int compat_control_corner_material = 0x7f06005b;
        public static int compat_notification_large_icon_max_height = 0x7f06005c;
        public static int compat_notification_large_icon_max_width = 0x7f06005d;
        public static int notification_action_icon_size = 0x7f06030d;
        public static int notification_action_text_size = 0x7f06030e;
        public static int notification_big_circle_margin = 0x7f06030f;
        public static int notification_content_margin_start = 0x7f060310;
        public static int notification_large_icon_height = 0x7f060311;
        public static int notification_large_icon_width = 0x7f060312;
        public static int notification_main_column_padding_top = 0x7f060313;
        public static int notification_media_narrow_margin = 0x7f060314;
        public static int notification_right_icon_size = 0x7f060315;
        public static int notification_right_side_padding_top = 0x7f060316;
        public static int notification_small_icon_background_padding = 0x7f060317;
        public static int notification_small_icon_size_as_large = 0x7f060318;
        public static int notification_subtext_size = 0x7f060319;
        public static int notification_top_pad = 0x7f06031a;
        public static int notification_top_pad_large_text = 0x7f06031b;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 0x7f0700e4;
        public static int notification_bg = 0x7f0700e5;
        public static int notification_bg_low = 0x7f0700e6;
        public static int notification_bg_low_normal = 0x7f0700e7;
        public static int notification_bg_low_pressed = 0x7f0700e8;
        public static int notification_bg_normal = 0x7f0700e9;
        public static int notification_bg_normal_pressed = 0x7f0700ea;
        public static int notification_icon_background = 0x7f0700eb;
        public static int notification_template_icon_bg = 0x7f0700ed;
        public static int notification_template_icon_low_bg = 0x7f0700ee;
        public static int notification_tile_bg = 0x7f0700ef;
        public static int notify_panel_notification_icon_bg = 0x7f0700f0;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_container = 0x7f090043;
        public static int action_divider = 0x7f090045;
        public static int action_image = 0x7f090046;
        public static int action_text = 0x7f09004c;
        public static int actions = 0x7f09004d;
        public static int async = 0x7f09005a;
        public static int blocking = 0x7f090068;
        public static int chronometer = 0x7f09007a;
        public static int forever = 0x7f0900cc;
        public static int icon = 0x7f0900df;
        public static int icon_group = 0x7f0900e0;
        public static int info = 0x7f0900eb;
        public static int italic = 0x7f0900f0;
        public static int line1 = 0x7f0900fd;
        public static int line3 = 0x7f0900fe;
        public static int normal = 0x7f09014c;
        public static int notification_background = 0x7f09014d;
        public static int notification_main_column = 0x7f09014e;
        public static int notification_main_column_container = 0x7f09014f;
        public static int right_icon = 0x7f090180;
        public static int right_side = 0x7f090181;
        public static int tag_transition_group = 0x7f0901d7;
        public static int tag_unhandled_key_event_manager = 0x7f0901d8;
        public static int tag_unhandled_key_listeners = 0x7f0901d9;
        public static int text = 0x7f0901db;
        public static int text2 = 0x7f0901dc;
        public static int time = 0x7f0901ee;
        public static int title = 0x7f0901ef;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 0x7f0a0044;

        private integer() {
        }
    }

    public static final class layout {
        public static int notification_action = 0x7f0c0065;
        public static int notification_action_tombstone = 0x7f0c0066;
        public static int notification_template_custom_big = 0x7f0c0067;
        public static int notification_template_icon_group = 0x7f0c0068;
        public static int notification_template_part_chronometer = 0x7f0c0069;
        public static int notification_template_part_time = 0x7f0c006a;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 0x7f1200e2;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 0x7f1301d0;
        public static int TextAppearance_Compat_Notification_Info = 0x7f1301d1;
        public static int TextAppearance_Compat_Notification_Line2 = 0x7f1301d2;
        public static int TextAppearance_Compat_Notification_Time = 0x7f1301d3;
        public static int TextAppearance_Compat_Notification_Title = 0x7f1301d4;
        public static int Widget_Compat_NotificationActionContainer = 0x7f130355;
        public static int Widget_Compat_NotificationActionText = 0x7f130356;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130903087, 2130903651};
        public static int[] FontFamily = new int[]{2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560};
        public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903551, 2130903561, 2130903562, 2130903563, 2130904268};
        public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = new int[]{16843173, 16844052};
        public static int ColorStateListItem_alpha = 0x00000003;
        public static int ColorStateListItem_android_alpha = 0x00000001;
        public static int ColorStateListItem_android_color = 0x00000000;
        public static int ColorStateListItem_android_lStar = 0x00000002;
        public static int ColorStateListItem_lStar = 0x00000004;
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_fontWeight = 0x00000008;
        public static int FontFamilyFont_ttcIndex = 0x00000009;
        public static int FontFamily_fontProviderAuthority = 0x00000000;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static int FontFamily_fontProviderPackage = 0x00000005;
        public static int FontFamily_fontProviderQuery = 0x00000006;
        public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        public static int GradientColorItem_android_color = 0x00000000;
        public static int GradientColorItem_android_offset = 0x00000001;
        public static int GradientColor_android_centerColor = 0x00000007;
        public static int GradientColor_android_centerX = 0x00000003;
        public static int GradientColor_android_centerY = 0x00000004;
        public static int GradientColor_android_endColor = 0x00000001;
        public static int GradientColor_android_endX = 0x0000000a;
        public static int GradientColor_android_endY = 0x0000000b;
        public static int GradientColor_android_gradientRadius = 0x00000005;
        public static int GradientColor_android_startColor = 0x00000000;
        public static int GradientColor_android_startX = 0x00000008;
        public static int GradientColor_android_startY = 0x00000009;
        public static int GradientColor_android_tileMode = 0x00000006;
        public static int GradientColor_android_type = 0x00000002;

        private styleable() {
        }
    }
}
