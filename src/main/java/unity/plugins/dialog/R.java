package unity.plugins.dialog;

public final class R {
    public static final class style {
        public static final int Theme_IAPTheme=0x7f080002;
        public static final int DialogThemeHoloLight=0x7f080003;
        public static final int io_repro_android_OverlayDialog=0x7f080000;
        public static final int io_repro_android_ProgressDialog=0x7f080001;
        public static final int UnityThemeSelector=0x7f080004;
    }
    public static final class string {
        public static final int io_repro_android_done=0x7f050001;
        public static final int common_google_play_services_notification_ticker=0x7f05000a;
        public static final int common_google_play_services_enable_text=0x7f050004;
        public static final int common_google_play_services_unknown_issue=0x7f050002;
        public static final int app_name=0x7f050000;
        public static final int common_google_play_services_install_button=0x7f050006;
        public static final int common_google_play_services_enable_button=0x7f050003;
        public static final int debug_menu_title=0x7f05001b;
        public static final int common_signin_button_text=0x7f050014;
        public static final int common_google_play_services_update_text=0x7f05000e;
        public static final int common_google_play_services_unsupported_title=0x7f05000c;
        public static final int common_google_play_services_install_text_tablet=0x7f050008;
        public static final int common_google_play_services_update_button=0x7f05000d;
        public static final int common_google_play_services_enable_title=0x7f050005;
        public static final int debug_menu_ad_information=0x7f050019;
        public static final int decline=0x7f05001d;
        public static final int common_google_play_services_install_title=0x7f050009;
        public static final int debug_menu_creative_preview=0x7f05001a;
        public static final int common_google_play_services_update_title=0x7f05000f;
        public static final int create_calendar_title=0x7f050018;
        public static final int debug_menu_troubleshooting=0x7f05001c;
        public static final int accept=0x7f050016;
        public static final int common_google_play_services_unsupported_text=0x7f05000b;
        public static final int store_picture_message=0x7f05001e;
        public static final int store_picture_title=0x7f05001f;
        public static final int common_google_play_services_updating_title=0x7f050011;
        public static final int common_google_play_services_install_text_phone=0x7f050007;
        public static final int create_calendar_message=0x7f050017;
        public static final int common_google_play_services_updating_text=0x7f050010;
        public static final int common_signin_button_text_long=0x7f050015;
        public static final int common_google_play_services_wear_update_text=0x7f050012;
        public static final int common_open_on_phone=0x7f050013;
    }
    public static final class layout {
        public static final int io_repro_android_fragment_message_full_pager_no_viewpager=0x7f030004;
        public static final int io_repro_android_fragment_message_full=0x7f030001;
        public static final int io_repro_android_fragment_message_overlay=0x7f030005;
        public static final int io_repro_android_fragment_message_full_image=0x7f030002;
        public static final int io_repro_android_fragment_message_page=0x7f030006;
        public static final int io_repro_android_activity_message_mini_popup_root=0x7f030000;
        public static final int io_repro_android_fragment_progress_dialog=0x7f030007;
        public static final int io_repro_android_fragment_message_full_pager=0x7f030003;
    }
    public static final class styleable {
        public static final int[] LoadingImageView = { 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
        public static final int LoadingImageView_circleCrop=2;
        public static final int[] SignInButton = { 0x7f010003, 0x7f010004, 0x7f010005 };
        public static final int SignInButton_buttonSize=0;
        public static final int SignInButton_colorScheme=1;
        public static final int SignInButton_scopeUris=2;
        public static final int[] AdsAttrs = { 0x7f010006, 0x7f010007, 0x7f010008 };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adUnitId=2;
        public static final int AdsAttrs_adSizes=1;
    }
    public static final class attr {
        public static final int imageAspectRatioAdjust=0x7f010000;
        public static final int buttonSize=0x7f010003;
        public static final int adSizes=0x7f010007;
        public static final int adSize=0x7f010006;
        public static final int circleCrop=0x7f010002;
        public static final int colorScheme=0x7f010004;
        public static final int scopeUris=0x7f010005;
        public static final int adUnitId=0x7f010008;
        public static final int imageAspectRatio=0x7f010001;
    }
    public static final class drawable {
        public static final int common_google_signin_btn_icon_dark_normal=0x7f020005;
        public static final int unity_static_splash=0x7f02001e;
        public static final int common_full_open_on_phone=0x7f020001;
        public static final int common_ic_googleplayservices=0x7f020016;
        public static final int io_repro_android_square=0x7f020019;
        public static final int io_repro_android_square_dropshadow=0x7f02001a;
        public static final int notify_icon=0x7f02001d;
        public static final int io_repro_android_square_selected=0x7f02001c;
        public static final int common_google_signin_btn_icon_light_normal=0x7f02000a;
        public static final int common_google_signin_btn_text_light_normal=0x7f020014;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f020004;
        public static final int io_repro_android_cta_button=0x7f020018;
        public static final int io_repro_android_close=0x7f020017;
        public static final int common_google_signin_btn_icon_light_disabled=0x7f020008;
        public static final int common_google_signin_btn_text_light_disabled=0x7f020012;
        public static final int common_google_signin_btn_text_dark=0x7f02000c;
        public static final int common_google_signin_btn_text_light_pressed=0x7f020015;
        public static final int app_icon=0x7f020000;
        public static final int common_google_signin_btn_icon_dark=0x7f020002;
        public static final int common_google_signin_btn_icon_dark_disabled=0x7f020003;
        public static final int common_google_signin_btn_icon_dark_pressed=0x7f020006;
        public static final int common_google_signin_btn_icon_light=0x7f020007;
        public static final int common_google_signin_btn_icon_light_focused=0x7f020009;
        public static final int common_google_signin_btn_icon_light_pressed=0x7f02000b;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f02000d;
        public static final int common_google_signin_btn_text_dark_focused=0x7f02000e;
        public static final int common_google_signin_btn_text_dark_normal=0x7f02000f;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f020010;
        public static final int common_google_signin_btn_text_light=0x7f020011;
        public static final int common_google_signin_btn_text_light_focused=0x7f020013;
        public static final int io_repro_android_square_nodropshadow=0x7f02001b;
    }
    public static final class integer {
        public static final int io_repro_android_max_image_view_height_percent_w_dialog_portrait=0x7f070007;
        public static final int io_repro_android_max_content_height_percent_h_dialog_portrait_no_image=0x7f070004;
        public static final int google_play_services_version=0x7f07000b;
        public static final int io_repro_android_base_view_width_percent_w_overlay_landscape=0x7f070002;
        public static final int io_repro_android_max_image_view_height_percent_h_dialog_landscape=0x7f070006;
        public static final int io_repro_android_base_view_width_percent_h_dialog_landscape=0x7f070001;
        public static final int io_repro_android_max_image_view_height_percent_h_carousel_landscape=0x7f070005;
        public static final int io_repro_android_base_view_content_width_percent_w_overlay_portrait=0x7f070000;
        public static final int io_repro_android_max_image_view_width_percent_w_dialog_portrait=0x7f07000a;
        public static final int io_repro_android_max_content_height_percent_h_dialog_landscape_no_image=0x7f070003;
        public static final int io_repro_android_max_image_view_width_percent_h_dialog_landscape=0x7f070008;
        public static final int io_repro_android_max_image_view_width_percent_w_carousel_portrait=0x7f070009;
    }
    public static final class id {
        public static final int auto=0x7f0a0006;
        public static final int icon_only=0x7f0a0003;
        public static final int io_repro_android_message_image=0x7f0a000b;
        public static final int io_repro_android_message_main_wrapper=0x7f0a000d;
        public static final int wide=0x7f0a0005;
        public static final int dark=0x7f0a0007;
        public static final int io_repro_android_button_exit_wrapper=0x7f0a001b;
        public static final int io_repro_android_message_text_wrapper=0x7f0a0014;
        public static final int none=0x7f0a0002;
        public static final int io_repro_android_message_close_button=0x7f0a0013;
        public static final int adjust_width=0x7f0a0001;
        public static final int io_repro_android_activity_message_mini_wrapper=0x7f0a000a;
        public static final int io_repro_android_message_bottom_wrapper=0x7f0a001a;
        public static final int io_repro_android_message_button2_wrapper=0x7f0a0010;
        public static final int io_repro_android_message_button_1=0x7f0a0011;
        public static final int io_repro_android_message_pager_indicator=0x7f0a0017;
        public static final int io_repro_android_message_page_subtext=0x7f0a0021;
        public static final int io_repro_android_activity_message_mini_popup_root=0x7f0a0009;
        public static final int io_repro_android_message_page_button=0x7f0a0022;
        public static final int io_repro_android_message_button_2=0x7f0a0012;
        public static final int io_repro_android_message_pager=0x7f0a0016;
        public static final int adjust_height=0x7f0a0000;
        public static final int io_repro_android_progress_progress_dialog=0x7f0a0023;
        public static final int io_repro_android_message_image_wrapper=0x7f0a001c;
        public static final int io_repro_android_message_image_layout=0x7f0a0015;
        public static final int light=0x7f0a0008;
        public static final int io_repro_android_message_subtext=0x7f0a000e;
        public static final int io_repro_android_message_root=0x7f0a0019;
        public static final int io_repro_android_message_page_text_wrapper=0x7f0a0020;
        public static final int io_repro_android_message_page_wrapper=0x7f0a001e;
        public static final int io_repro_android_message_title=0x7f0a000c;
        public static final int io_repro_android_message_button=0x7f0a000f;
        public static final int io_repro_android_message_no_pager=0x7f0a0018;
        public static final int io_repro_android_message_page_image=0x7f0a001f;
        public static final int io_repro_android_message_content_wrapper=0x7f0a001d;
        public static final int standard=0x7f0a0004;
    }
    public static final class dimen {
        public static final int io_repro_android_base_view_content_margin_overlay_landscape=0x7f060003;
        public static final int io_repro_android_body_button_distance_carousel_landscape=0x7f060006;
        public static final int io_repro_android_content_margin_carousel_landscape=0x7f060012;
        public static final int io_repro_android_close_button_base_view_distance_overlay_portrait=0x7f060008;
        public static final int io_repro_android_cta_button_height_carousel_landscape=0x7f060015;
        public static final int io_repro_android_close_button_right_margin_dialog=0x7f06000a;
        public static final int io_repro_android_cta_button_width_carousel_landscape=0x7f060016;
        public static final int io_repro_android_text_size_body=0x7f060020;
        public static final int io_repro_android_base_view_content_vertical_margin_dialog_landscape=0x7f060004;
        public static final int io_repro_android_close_button_side_size=0x7f06000c;
        public static final int io_repro_android_banner_image_view_side_size=0x7f060001;
        public static final int io_repro_android_two_button_distance_div_2=0x7f060023;
        public static final int io_repro_android_close_button_right_margin_overlay=0x7f06000b;
        public static final int io_repro_android_cta_button_height=0x7f060014;
        public static final int io_repro_android_labels_vertical_margin_dialog_portrait=0x7f06001a;
        public static final int io_repro_android_close_button_right_margin_carousel=0x7f060009;
        public static final int io_repro_android_view_pager_indicator_radius=0x7f060025;
        public static final int io_repro_android_banner_height=0x7f060000;
        public static final int io_repro_android_page_control_height_carousel=0x7f06001d;
        public static final int io_repro_android_text_size_button=0x7f060021;
        public static final int io_repro_android_base_view_content_horizontal_margin_dialog_landscape=0x7f060002;
        public static final int io_repro_android_body_button_distance_carousel_portrait=0x7f060007;
        public static final int io_repro_android_labels_vertical_margin_dialog_landscape=0x7f060019;
        public static final int io_repro_android_image_bottom_margin_dialog_portrait=0x7f060018;
        public static final int io_repro_android_close_button_top_margin_dialog=0x7f06000e;
        public static final int io_repro_android_close_button_top_margin_carousel=0x7f06000d;
        public static final int io_repro_android_text_size_title=0x7f060022;
        public static final int io_repro_android_labels_vertical_margin_overlay_portrait=0x7f06001c;
        public static final int io_repro_android_close_button_top_margin_overlay=0x7f06000f;
        public static final int io_repro_android_image_body_distance_carousel_portrait=0x7f060017;
        public static final int io_repro_android_subtext_view_height=0x7f06001e;
        public static final int io_repro_android_view_pager_indicator_distance=0x7f060024;
        public static final int io_repro_android_text_size_banner=0x7f06001f;
        public static final int io_repro_android_labels_vertical_margin_overlay_landscape=0x7f06001b;
        public static final int io_repro_android_content_bottom_margin_dialog_portrait=0x7f060010;
        public static final int io_repro_android_content_horizontal_margin_dialog_portrait=0x7f060011;
        public static final int io_repro_android_base_view_padding_bottom_overlay_portrait=0x7f060005;
        public static final int io_repro_android_content_margin_carousel_portrait=0x7f060013;
    }
    public static final class anim {
        public static final int io_repro_android_fade_in=0x7f040000;
        public static final int io_repro_android_slide_down=0x7f040002;
        public static final int io_repro_android_fade_out=0x7f040001;
    }
    public static final class color {
        public static final int flobackcolor=0x7f09000a;
        public static final int common_google_signin_btn_text_dark=0x7f090008;
        public static final int common_google_signin_btn_text_dark_default=0x7f090000;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f090001;
        public static final int common_google_signin_btn_text_dark_focused=0x7f090002;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f090003;
        public static final int common_google_signin_btn_text_light=0x7f090009;
        public static final int common_google_signin_btn_text_light_default=0x7f090004;
        public static final int common_google_signin_btn_text_light_disabled=0x7f090005;
        public static final int common_google_signin_btn_text_light_focused=0x7f090006;
        public static final int common_google_signin_btn_text_light_pressed=0x7f090007;
    }
}
