package com.umeng.socialize.core;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131165716;
        public static final int umeng_socialize_btn_bg = 2131165717;
        public static final int umeng_socialize_copy = 2131165718;
        public static final int umeng_socialize_copyurl = 2131165719;
        public static final int umeng_socialize_delete = 2131165720;
        public static final int umeng_socialize_edit_bg = 2131165721;
        public static final int umeng_socialize_menu_default = 2131165723;
        public static final int umeng_socialize_more = 2131165724;
        public static final int umeng_socialize_share_music = 2131165725;
        public static final int umeng_socialize_share_video = 2131165726;
        public static final int umeng_socialize_share_web = 2131165727;

        private drawable() {}
    }

    public static final class id {
        public static final int progress_bar_parent = 2131231377;
        public static final int root = 2131231424;
        public static final int socialize_image_view = 2131231469;
        public static final int socialize_text_view = 2131231470;
        public static final int umeng_back = 2131231705;
        public static final int umeng_del = 2131231706;
        public static final int umeng_image_edge = 2131231707;
        public static final int umeng_share_btn = 2131231708;
        public static final int umeng_share_icon = 2131231709;
        public static final int umeng_socialize_follow = 2131231710;
        public static final int umeng_socialize_follow_check = 2131231711;
        public static final int umeng_socialize_share_bottom_area = 2131231712;
        public static final int umeng_socialize_share_edittext = 2131231713;
        public static final int umeng_socialize_share_titlebar = 2131231714;
        public static final int umeng_socialize_share_word_num = 2131231715;
        public static final int umeng_socialize_titlebar = 2131231716;
        public static final int umeng_title = 2131231717;
        public static final int umeng_web_title = 2131231718;
        public static final int webView = 2131231755;

        private id() {}
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131427550;
        public static final int umeng_socialize_oauth_dialog = 2131427558;
        public static final int umeng_socialize_share = 2131427559;

        private layout() {}
    }

    public static final class string {
        public static final int umeng_socialize_sharetodouban = 2131755683;
        public static final int umeng_socialize_sharetolinkin = 2131755684;
        public static final int umeng_socialize_sharetorenren = 2131755685;
        public static final int umeng_socialize_sharetosina = 2131755686;
        public static final int umeng_socialize_sharetotencent = 2131755687;
        public static final int umeng_socialize_sharetotwitter = 2131755688;

        private string() {}
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131821187;
        public static final int umeng_socialize_popup_dialog = 2131821682;

        private style() {}
    }
}
