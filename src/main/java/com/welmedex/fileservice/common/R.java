package com.welmedex.fileservice.common;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130837507;
        public static int font = 2130837518;
        public static int fontProviderAuthority = 2130837519;
        public static int fontProviderCerts = 2130837520;
        public static int fontProviderFetchStrategy = 2130837522;
        public static int fontProviderFetchTimeout = 2130837523;
        public static int fontProviderPackage = 2130837524;
        public static int fontProviderQuery = 2130837525;
        public static int fontProviderSystemFontFamily = 2130837526;
        public static int fontStyle = 2130837527;
        public static int fontVariationSettings = 2130837528;
        public static int fontWeight = 2130837529;
        public static int ttcIndex = 2130837550;

        private attr() {
        }
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2130968581;
        public static int androidx_core_secondary_text_default_material_light = 2130968582;
        public static int notification_action_color_filter = 2130968600;
        public static int notification_icon_bg_color = 2130968601;
        public static int primary_text_default_material_dark = 2130968603;
        public static int secondary_text_default_material_dark = 2130968604;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131034126;
        public static int compat_button_inset_vertical_material = 2131034127;
        public static int compat_button_padding_horizontal_material = 2131034128;
        public static int compat_button_padding_vertical_material = 2131034129;
        public static int compat_control_corner_material = 2131034130;
        public static int compat_notification_large_icon_max_height = 2131034131;
        public static int compat_notification_large_icon_max_width = 2131034132;
        public static int notification_action_icon_size = 2131034139;
        public static int notification_action_text_size = 2131034140;
        public static int notification_big_circle_margin = 2131034141;
        public static int notification_content_margin_start = 2131034142;
        public static int notification_large_icon_height = 2131034143;
        public static int notification_large_icon_width = 2131034144;
        public static int notification_main_column_padding_top = 2131034145;
        public static int notification_media_narrow_margin = 2131034146;
        public static int notification_right_icon_size = 2131034147;
        public static int notification_right_side_padding_top = 2131034148;
        public static int notification_small_icon_background_padding = 2131034149;
        public static int notification_small_icon_size_as_large = 2131034150;
        public static int notification_subtext_size = 2131034151;
        public static int notification_top_pad = 2131034152;
        public static int notification_top_pad_large_text = 2131034153;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131099703;
        public static int notification_bg = 2131099704;
        public static int notification_bg_low = 2131099705;
        public static int notification_bg_low_normal = 2131099706;
        public static int notification_bg_low_pressed = 2131099707;
        public static int notification_bg_normal = 2131099708;
        public static int notification_bg_normal_pressed = 2131099709;
        public static int notification_icon_background = 2131099710;
        public static int notification_template_icon_bg = 2131099712;
        public static int notification_template_icon_low_bg = 2131099713;
        public static int notification_tile_bg = 2131099714;
        public static int notify_panel_notification_icon_bg = 2131099715;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131230720;
        public static int accessibility_custom_action_0 = 2131230721;
        public static int accessibility_custom_action_1 = 2131230722;
        public static int accessibility_custom_action_10 = 2131230723;
        public static int accessibility_custom_action_11 = 2131230724;
        public static int accessibility_custom_action_12 = 2131230725;
        public static int accessibility_custom_action_13 = 2131230726;
        public static int accessibility_custom_action_14 = 2131230727;
        public static int accessibility_custom_action_15 = 2131230728;
        public static int accessibility_custom_action_16 = 2131230729;
        public static int accessibility_custom_action_17 = 2131230730;
        public static int accessibility_custom_action_18 = 2131230731;
        public static int accessibility_custom_action_19 = 2131230732;
        public static int accessibility_custom_action_2 = 2131230733;
        public static int accessibility_custom_action_20 = 2131230734;
        public static int accessibility_custom_action_21 = 2131230735;
        public static int accessibility_custom_action_22 = 2131230736;
        public static int accessibility_custom_action_23 = 2131230737;
        public static int accessibility_custom_action_24 = 2131230738;
        public static int accessibility_custom_action_25 = 2131230739;
        public static int accessibility_custom_action_26 = 2131230740;
        public static int accessibility_custom_action_27 = 2131230741;
        public static int accessibility_custom_action_28 = 2131230742;
        public static int accessibility_custom_action_29 = 2131230743;
        public static int accessibility_custom_action_3 = 2131230744;
        public static int accessibility_custom_action_30 = 2131230745;
        public static int accessibility_custom_action_31 = 2131230746;
        public static int accessibility_custom_action_4 = 2131230747;
        public static int accessibility_custom_action_5 = 2131230748;
        public static int accessibility_custom_action_6 = 2131230749;
        public static int accessibility_custom_action_7 = 2131230750;
        public static int accessibility_custom_action_8 = 2131230751;
        public static int accessibility_custom_action_9 = 2131230752;
        public static int action_container = 2131230754;
        public static int action_divider = 2131230755;
        public static int action_image = 2131230756;
        public static int action_text = 2131230757;
        public static int actions = 2131230758;
        public static int async = 2131230771;
        public static int blocking = 2131230773;
        public static int chronometer = 2131230786;
        public static int dialog_button = 2131230791;
        public static int forever = 2131230799;
        public static int icon = 2131230801;
        public static int icon_group = 2131230802;
        public static int info = 2131230804;
        public static int italic = 2131230805;
        public static int line1 = 2131230810;
        public static int line3 = 2131230811;
        public static int none = 2131230814;
        public static int normal = 2131230815;
        public static int notification_background = 2131230817;
        public static int notification_main_column = 2131230818;
        public static int notification_main_column_container = 2131230819;
        public static int right_icon = 2131230834;
        public static int right_side = 2131230835;
        public static int tag_accessibility_actions = 2131230841;
        public static int tag_accessibility_clickable_spans = 2131230842;
        public static int tag_accessibility_heading = 2131230843;
        public static int tag_accessibility_pane_title = 2131230844;
        public static int tag_on_apply_window_listener = 2131230845;
        public static int tag_on_receive_content_listener = 2131230846;
        public static int tag_on_receive_content_mime_types = 2131230847;
        public static int tag_screen_reader_focusable = 2131230848;
        public static int tag_state_description = 2131230849;
        public static int tag_transition_group = 2131230850;
        public static int tag_unhandled_key_event_manager = 2131230851;
        public static int tag_unhandled_key_listeners = 2131230852;
        public static int tag_window_insets_animation_callback = 2131230853;
        public static int text = 2131230854;
        public static int text2 = 2131230855;
        public static int time = 2131230858;
        public static int title = 2131230860;
        public static int view_tree_lifecycle_owner = 2131230863;
        public static int view_tree_saved_state_registry_owner = 2131230865;
        public static int view_tree_view_model_store_owner = 2131230866;

        private id() {
        }
    }

    public static final class integer {
        public static int cancel_button_image_alpha = 2131296256;
        public static int status_bar_notification_info_maxnum = 2131296258;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131361799;
        public static int notification_action = 2131361803;
        public static int notification_action_tombstone = 2131361804;
        public static int notification_template_custom_big = 2131361811;
        public static int notification_template_icon_group = 2131361812;
        public static int notification_template_part_chronometer = 2131361816;
        public static int notification_template_part_time = 2131361817;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131558494;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131623942;
        public static int TextAppearance_Compat_Notification_Info = 2131623943;
        public static int TextAppearance_Compat_Notification_Line2 = 2131623945;
        public static int TextAppearance_Compat_Notification_Time = 2131623948;
        public static int TextAppearance_Compat_Notification_Title = 2131623950;
        public static int Widget_Compat_NotificationActionContainer = 2131623957;
        public static int Widget_Compat_NotificationActionText = 2131623958;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130837507, 2130837533};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = {2130837519, 2130837520, 2130837521, 2130837522, 2130837523, 2130837524,
                2130837525, 2130837526};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130837518, 2130837527,
                2130837528, 2130837529, 2130837550};
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;

        private styleable() {
        }
    }
}
