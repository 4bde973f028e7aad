package com.doodlemobile.helper.admobhigh;

public final class R {
    private R() {}

    public static final class styleable {
        public static final int[] AdsAttrs = new int[]{2130771968, 2130771969, 2130771970};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FontFamily = new int[]{2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979};
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130771973, 2130771980, 2130771981, 2130771982, 2130771991};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131492866;
        public static final int TextAppearance_Compat_Notification_Info = 2131492867;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131492868;
        public static final int TextAppearance_Compat_Notification_Time = 2131492869;
        public static final int TextAppearance_Compat_Notification_Title = 2131492870;
        public static final int Theme_IAPTheme = 2131492871;
        public static final int Widget_Compat_NotificationActionContainer = 2131492872;
        public static final int Widget_Compat_NotificationActionText = 2131492873;

        private style() {}
    }

    public static final class string {
        public static final int app_name = 2131427329;
        public static final int common_google_play_services_unknown_issue = 2131427330;
        public static final int status_bar_notification_info_overflow = 2131427348;

        private string() {}
    }

    public static final class layout {
        public static final int doodleads_admob = 2131230729;
        public static final int notification_action = 2131230731;
        public static final int notification_action_tombstone = 2131230732;
        public static final int notification_template_custom_big = 2131230733;
        public static final int notification_template_icon_group = 2131230734;
        public static final int notification_template_part_chronometer = 2131230735;
        public static final int notification_template_part_time = 2131230736;

        private layout() {}
    }

    public static final class integer {
        public static final int google_play_services_version = 2131165184;
        public static final int status_bar_notification_info_maxnum = 2131165185;

        private integer() {}
    }

    public static final class id {
        public static final int action_container = 2131099681;
        public static final int action_divider = 2131099682;
        public static final int action_image = 2131099683;
        public static final int action_text = 2131099685;
        public static final int actions = 2131099686;
        public static final int adContainerBottom = 2131099687;
        public static final int adContainerTop = 2131099688;
        public static final int async = 2131099691;
        public static final int blocking = 2131099692;
        public static final int chronometer = 2131099702;
        public static final int forever = 2131099721;
        public static final int icon = 2131099722;
        public static final int icon_group = 2131099723;
        public static final int info = 2131099724;
        public static final int italic = 2131099725;
        public static final int line1 = 2131099727;
        public static final int line3 = 2131099728;
        public static final int normal = 2131099730;
        public static final int notification_background = 2131099731;
        public static final int notification_main_column = 2131099732;
        public static final int notification_main_column_container = 2131099733;
        public static final int right_icon = 2131099735;
        public static final int right_side = 2131099736;
        public static final int text = 2131099746;
        public static final int text2 = 2131099747;
        public static final int time = 2131099748;
        public static final int title = 2131099749;

        private id() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 2131034123;
        public static final int notification_bg = 2131034124;
        public static final int notification_bg_low = 2131034125;
        public static final int notification_bg_low_normal = 2131034126;
        public static final int notification_bg_low_pressed = 2131034127;
        public static final int notification_bg_normal = 2131034128;
        public static final int notification_bg_normal_pressed = 2131034129;
        public static final int notification_icon_background = 2131034130;
        public static final int notification_template_icon_bg = 2131034131;
        public static final int notification_template_icon_low_bg = 2131034132;
        public static final int notification_tile_bg = 2131034133;
        public static final int notify_panel_notification_icon_bg = 2131034134;

        private drawable() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2130968580;
        public static final int compat_button_inset_vertical_material = 2130968581;
        public static final int compat_button_padding_horizontal_material = 2130968582;
        public static final int compat_button_padding_vertical_material = 2130968583;
        public static final int compat_control_corner_material = 2130968584;
        public static final int notification_action_icon_size = 2130968587;
        public static final int notification_action_text_size = 2130968588;
        public static final int notification_big_circle_margin = 2130968589;
        public static final int notification_content_margin_start = 2130968590;
        public static final int notification_large_icon_height = 2130968591;
        public static final int notification_large_icon_width = 2130968592;
        public static final int notification_main_column_padding_top = 2130968593;
        public static final int notification_media_narrow_margin = 2130968594;
        public static final int notification_right_icon_size = 2130968595;
        public static final int notification_right_side_padding_top = 2130968596;
        public static final int notification_small_icon_background_padding = 2130968597;
        public static final int notification_small_icon_size_as_large = 2130968598;
        public static final int notification_subtext_size = 2130968599;
        public static final int notification_top_pad = 2130968600;
        public static final int notification_top_pad_large_text = 2130968601;

        private dimen() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 2130903086;
        public static final int notification_icon_bg_color = 2130903087;
        public static final int ripple_material_light = 2130903099;
        public static final int secondary_text_default_material_light = 2130903103;

        private color() {}
    }

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int font = 2130771973;
        public static final int fontProviderAuthority = 2130771974;
        public static final int fontProviderCerts = 2130771975;
        public static final int fontProviderFetchStrategy = 2130771976;
        public static final int fontProviderFetchTimeout = 2130771977;
        public static final int fontProviderPackage = 2130771978;
        public static final int fontProviderQuery = 2130771979;
        public static final int fontStyle = 2130771980;
        public static final int fontWeight = 2130771982;

        private attr() {}
    }

}
