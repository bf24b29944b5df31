package com.brirarel.verify;

public final class R {

    public static final class drawable {
        public static int bg_agree_privacy = 2131165320;
        public static int bg_verify_login_btn = 2131165475;
        public static int icon_agreement_check_normal = 2131165529;
        public static int icon_agreement_checked = 2131165530;
        public static int icon_back = 2131165531;
        public static int icon_login_close = 2131165537;
        public static int icon_login_close_end = 2131165538;
        public static int icon_verify_logo = 2131165539;

        private drawable() {
        }
    }

    public static final class id {
        public static int code_login_textView = 2131230988;
        public static int content_layout = 2131231008;
        public static int one_login_textView = 2131231527;
        public static int phone_imageView = 2131231568;
        public static int status_barLayout = 2131231836;
        public static int wait_pagView = 2131232063;
        public static int wechat_login_agreement = 2131232068;
        public static int wechat_login_agreement_checkBox = 2131232069;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_start_login_choose = 2131427411;
        public static int layout_privacy_cancel = 2131427611;
        public static int layout_switch_login = 2131427613;

        private layout() {
        }
    }

    public static final class style {
        public static int authsdk_activity_dialog = 2131887235;
        public static int authsdk_activity_dialog2 = 2131887236;

        private style() {
        }
    }

    private R() {
    }
}
