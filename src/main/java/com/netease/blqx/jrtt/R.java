package com.netease.blqx.jrtt;

public final class R {

    public static final class bool  {
        public static final int unisdk__config_landscape          = 0x7f030000;
        public static final int unisdk_common_isTablet            = 0x7f030001;
    }

    public static final class color  {
        public static final int aweme_loading_view_background         = 0x7f04008a;
        public static final int aweme_loading_view_text_color         = 0x7f04008b;
        public static final int aweme_network_error_button_color      = 0x7f04008c;
        public static final int aweme_network_error_content_color     = 0x7f04008d;
        public static final int aweme_network_error_dialog_bg         = 0x7f04008e;
        public static final int aweme_network_error_title_color       = 0x7f04008f;
        public static final int unisdk__anti_addiction_font_13        = 0x7f040004;
        public static final int unisdk__anti_addiction_font_15        = 0x7f040005;
        public static final int unisdk__font_h15                      = 0x7f040006;
        public static final int unisdk__font_h15_pressed              = 0x7f040007;
        public static final int unisdk__font_h16                      = 0x7f040008;
        public static final int unisdk__transparent                   = 0x7f040009;
        public static final int unisdk_alert_dialog__selector_font_h15 = 0x7f04000a;
    }

    public static final class dimen  {
        public static final int unisdk__anti_addiction_dialog_width   = 0x7f050001;
        public static final int unisdk__anti_addiction_font_13        = 0x7f050002;
        public static final int unisdk__anti_addiction_font_15        = 0x7f050003;
        public static final int unisdk__btn_02_height                 = 0x7f050004;
        public static final int unisdk__btn_02_width                  = 0x7f050005;
        public static final int unisdk__dialog_content_max_height     = 0x7f050006;
        public static final int unisdk__font_h15                      = 0x7f050007;
        public static final int unisdk__font_h16                      = 0x7f050008;
        public static final int unisdk__shadow_btn_02_landscape_height = 0x7f050009;
        public static final int unisdk__space_10                      = 0x7f05000a;
        public static final int unisdk__space_15                      = 0x7f05000b;
        public static final int unisdk__space_20                      = 0x7f05000c;
        public static final int unisdk__space_5                       = 0x7f05000d;
        public static final int unisdk__space_53                      = 0x7f05000e;
        public static final int unisdk__space_6                       = 0x7f05000f;
        public static final int unisdk__space_9                       = 0x7f050010;
        public static final int unisdk__window_inner_02_height        = 0x7f050011;
        public static final int unisdk__window_inner_02_width         = 0x7f050012;
    }

    public static final class drawable  {
        public static final int icon_web_authorize_titlebar_back      = 0x7f0600f9;
        public static final int selector_web_authorize_titlebar_back  = 0x7f0600f8;
        public static final int unisdk_alert_dialog__img_bg           = 0x7f06001a;
        public static final int unisdk_alert_dialog__negative_btn     = 0x7f06001b;
        public static final int unisdk_alert_dialog__negative_btn_normal = 0x7f06001c;
        public static final int unisdk_alert_dialog__negative_btn_pressed = 0x7f06001d;
        public static final int unisdk_alert_dialog__positive_btn     = 0x7f06001e;
        public static final int unisdk_alert_dialog__positive_btn_normal = 0x7f06001f;
        public static final int unisdk_alert_dialog__positive_btn_pressed = 0x7f060020;
        public static final int unisdk_webview_close                  = 0x7f060021;
    }

    public static final class id  {
        public static final int cancel                       = 0x7f070184;
        public static final int open_header_view             = 0x7f070185;
        public static final int open_loading_group           = 0x7f070186;
        public static final int open_rl_container            = 0x7f070187;
        public static final int progressBar1                 = 0x7f070015;
        public static final int tv_confirm                   = 0x7f070188;
        public static final int tv_content                   = 0x7f070189;
        public static final int tv_title                     = 0x7f07018a;
        public static final int unisdk__alert_btn_divider    = 0x7f070037;
        public static final int unisdk__alert_dialog_footer  = 0x7f070038;
        public static final int unisdk__alert_dialog_selector = 0x7f070039;
        public static final int unisdk__alert_message        = 0x7f07003a;
        public static final int unisdk__alert_negative       = 0x7f07003b;
        public static final int unisdk__alert_positive       = 0x7f07003c;
        public static final int unisdk__alert_title          = 0x7f07003d;
    }

    public static final class layout  {
        public static final int layout_open_loading_view      = 0x7f080067;
        public static final int layout_open_network_error_dialog = 0x7f080068;
        public static final int layout_open_web_authorize     = 0x7f080069;
        public static final int unisdk_alert_dialog_view      = 0x7f08000e;
        public static final int unisdk_webview_progressdialog = 0x7f080010;
    }

    public static final class string  {
        public static final int aweme_loading                        = 0x7f0b0126;
        public static final int aweme_open_error_tips_cancel         = 0x7f0b0127;
        public static final int aweme_open_network_error_confirm     = 0x7f0b0128;
        public static final int aweme_open_network_error_tips        = 0x7f0b0129;
        public static final int aweme_open_network_error_title       = 0x7f0b012a;
        public static final int aweme_open_ssl_cancel                = 0x7f0b012b;
        public static final int aweme_open_ssl_continue              = 0x7f0b012c;
        public static final int aweme_open_ssl_error                 = 0x7f0b012d;
        public static final int aweme_open_ssl_expired               = 0x7f0b012e;
        public static final int aweme_open_ssl_mismatched            = 0x7f0b012f;
        public static final int aweme_open_ssl_notyetvalid           = 0x7f0b0130;
        public static final int aweme_open_ssl_ok                    = 0x7f0b0131;
        public static final int aweme_open_ssl_untrusted             = 0x7f0b0132;
        public static final int aweme_open_ssl_warning               = 0x7f0b0133;
        public static final int unisdk_alert_dialog_info             = 0x7f0b004a;
        public static final int unisdk_alert_dialog_positive         = 0x7f0b004b;
        public static final int unisdk_alert_dialog_tips             = 0x7f0b004c;
    }

    public static final class style  {
        public static final int NeteaseUniSDK               = 0x7f0c001d;
        public static final int NeteaseUniSDK_AlertDialog   = 0x7f0c002a;
        public static final int NeteaseUniSDK_AntiAddiction = 0x7f0c001e;
        public static final int NeteaseUniSDK_AntiAddiction_FontTheme = 0x7f0c001f;
        public static final int NeteaseUniSDK_AntiAddiction_FontTheme_H13 = 0x7f0c0020;
        public static final int NeteaseUniSDK_AntiAddiction_FontTheme_H15 = 0x7f0c0021;
        public static final int NeteaseUniSDK_FontTheme    = 0x7f0c0022;
        public static final int NeteaseUniSDK_FontTheme_H15 = 0x7f0c0023;
        public static final int NeteaseUniSDK_FontTheme_H16 = 0x7f0c0024;
        public static final int NeteaseUniSDK_Shadow       = 0x7f0c0025;
        public static final int NeteaseUniSDK_Shadow_02    = 0x7f0c0026;
        public static final int NeteaseUniSDK_Window       = 0x7f0c0027;
        public static final int NeteaseUniSDK_Window_02    = 0x7f0c0028;
        public static final int NeteaseUniSDK_Window_02_Dialog = 0x7f0c0029;
        public static final int unisdk_webview_dialog      = 0x7f0c0015;
    }

    public static final class xml  {
        public static final int file_provider_paths          = 0x7f100004;
    }
}
