package com.mparticle.kits.button;

public final class R {
    private R() {
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 0x7f050000;
    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 0x7f0600fe;
        public static final int notification_icon_bg_color = 0x7f0600ff;
        public static final int notification_material_background_media_default_color = 0x7f060100;
        public static final int primary_text_default_material_dark = 0x7f06010b;
        public static final int ripple_material_light = 0x7f060116;
        public static final int secondary_text_default_material_dark = 0x7f060117;
        public static final int secondary_text_default_material_light = 0x7f060118;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 0x7f07006c;
        public static final int compat_button_inset_vertical_material = 0x7f07006d;
        public static final int compat_button_padding_horizontal_material = 0x7f07006e;
        public static final int compat_button_padding_vertical_material = 0x7f07006f;
        public static final int compat_control_corner_material = 0x7f070070;
        public static final int notification_action_icon_size = 0x7f070185;
        public static final int notification_action_text_size = 0x7f070186;
        public static final int notification_big_circle_margin = 0x7f070187;
        public static final int notification_content_margin_start = 0x7f070188;
        public static final int notification_large_icon_height = 0x7f070189;
        public static final int notification_large_icon_width = 0x7f07018a;
        public static final int notification_main_column_padding_top = 0x7f07018b;
        public static final int notification_media_narrow_margin = 0x7f07018c;
        public static final int notification_right_icon_size = 0x7f07018d;
        public static final int notification_right_side_padding_top = 0x7f07018e;
        public static final int notification_small_icon_background_padding = 0x7f07018f;
        public static final int notification_small_icon_size_as_large = 0x7f070190;
        public static final int notification_subtext_size = 0x7f070191;
        public static final int notification_top_pad = 0x7f070192;
        public static final int notification_top_pad_large_text = 0x7f070193;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 0x7f080268;
        public static final int notification_bg = 0x7f080269;
        public static final int notification_bg_low = 0x7f08026a;
        public static final int notification_bg_low_normal = 0x7f08026b;
        public static final int notification_bg_low_pressed = 0x7f08026c;
        public static final int notification_bg_normal = 0x7f08026d;
        public static final int notification_bg_normal_pressed = 0x7f08026e;
        public static final int notification_icon_background = 0x7f08026f;
        public static final int notification_template_icon_bg = 0x7f080270;
        public static final int notification_template_icon_low_bg = 0x7f080271;
        public static final int notification_tile_bg = 0x7f080272;
        public static final int notify_panel_notification_icon_bg = 0x7f080273;
    }

    public static final class id {
        private id() {
        }

        public static final int action0 = 0x7f090043;
        public static final int action_container = 0x7f09004f;
        public static final int action_divider = 0x7f090052;
        public static final int action_image = 0x7f090053;
        public static final int action_text = 0x7f09005d;
        public static final int actions = 0x7f090062;
        public static final int async = 0x7f090097;
        public static final int blocking = 0x7f0900ab;
        public static final int cancel_action = 0x7f0900d0;
        public static final int chronometer = 0x7f0900f8;
        public static final int end_padder = 0x7f09017b;
        public static final int forever = 0x7f0901b1;
        public static final int icon = 0x7f0901f4;
        public static final int icon_group = 0x7f0901f6;
        public static final int info = 0x7f090201;
        public static final int italic = 0x7f090211;
        public static final int line1 = 0x7f09024c;
        public static final int line3 = 0x7f09024d;
        public static final int media_actions = 0x7f09026e;
        public static final int normal = 0x7f0902c7;
        public static final int notification_background = 0x7f0902cb;
        public static final int notification_main_column = 0x7f0902ce;
        public static final int notification_main_column_container = 0x7f0902cf;
        public static final int right_icon = 0x7f09035e;
        public static final int right_side = 0x7f090360;
        public static final int status_bar_latest_event_content = 0x7f0903d1;
        public static final int text = 0x7f090402;
        public static final int text2 = 0x7f090403;
        public static final int time = 0x7f09041e;
        public static final int title = 0x7f090423;
    }

    public static final class integer {
        private integer() {
        }

        public static final int cancel_button_image_alpha = 0x7f0a000c;
        public static final int google_play_services_version = 0x7f0a0011;
        public static final int status_bar_notification_info_maxnum = 0x7f0a0026;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 0x7f0c012d;
        public static final int notification_action_tombstone = 0x7f0c012e;
        public static final int notification_media_action = 0x7f0c012f;
        public static final int notification_media_cancel_action = 0x7f0c0130;
        public static final int notification_template_big_media = 0x7f0c0131;
        public static final int notification_template_big_media_custom = 0x7f0c0132;
        public static final int notification_template_big_media_narrow = 0x7f0c0133;
        public static final int notification_template_big_media_narrow_custom = 0x7f0c0134;
        public static final int notification_template_custom_big = 0x7f0c0135;
        public static final int notification_template_icon_group = 0x7f0c0136;
        public static final int notification_template_lines_media = 0x7f0c0137;
        public static final int notification_template_media = 0x7f0c0138;
        public static final int notification_template_media_custom = 0x7f0c0139;
        public static final int notification_template_part_chronometer = 0x7f0c013a;
        public static final int notification_template_part_time = 0x7f0c013b;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f1100c1;
        public static final int common_google_play_services_unknown_issue = 0x7f1101a0;
        public static final int s1 = 0x7f110553;
        public static final int s2 = 0x7f110554;
        public static final int s3 = 0x7f110555;
        public static final int s4 = 0x7f110556;
        public static final int s5 = 0x7f110557;
        public static final int s6 = 0x7f110558;
        public static final int s7 = 0x7f110559;
        public static final int status_bar_notification_info_overflow = 0x7f1105b0;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 0x7f1201c5;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f1201c6;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f1201c7;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1201c8;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f1201c9;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f1201ca;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f1201cb;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f1201cc;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f1201cd;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f1201ce;
        public static final int Theme_IAPTheme = 0x7f120212;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f1202c4;
        public static final int Widget_Compat_NotificationActionText = 0x7f1202c5;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] AdsAttrs = {0x7f040026, 0x7f040027, 0x7f040028};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FontFamily = {0x7f040161, 0x7f040162, 0x7f040163, 0x7f040164, 0x7f040165, 0x7f040166};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f04015f, 0x7f040167, 0x7f040168, 0x7f040169, 0x7f040344};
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
    }

    public static final class attr {
        private attr() {
        }

        public static final int adSize = 0x7f040026;
        public static final int adSizes = 0x7f040027;
        public static final int adUnitId = 0x7f040028;
        public static final int font = 0x7f04015f;
        public static final int fontProviderAuthority = 0x7f040161;
        public static final int fontProviderCerts = 0x7f040162;
        public static final int fontProviderFetchStrategy = 0x7f040163;
        public static final int fontProviderFetchTimeout = 0x7f040164;
        public static final int fontProviderPackage = 0x7f040165;
        public static final int fontProviderQuery = 0x7f040166;
        public static final int fontStyle = 0x7f040167;
        public static final int fontWeight = 0x7f040169;
    }
}
