package com.umeng.socialize.core;

public final class R {
    private R(){}

    public static final class drawable {
        private drawable() {}

        public static final int umeng_socialize_back_icon = 2131232123;

        public static final int umeng_socialize_btn_bg = 2131232124;

        public static final int umeng_socialize_copy = 2131232125;

        public static final int umeng_socialize_copyurl = 2131232126;

        public static final int umeng_socialize_delete = 2131232127;

        public static final int umeng_socialize_edit_bg = 2131232128;

        public static final int umeng_socialize_menu_default = 2131232130;

        public static final int umeng_socialize_more = 2131232131;

        public static final int umeng_socialize_share_music = 2131232134;

        public static final int umeng_socialize_share_video = 2131232135;

        public static final int umeng_socialize_share_web = 2131232136;
    }

    public static final class id {
        private id() {}

        public static final int progress_bar_parent = 2131364193;

        public static final int root = 2131364302;

        public static final int socialize_image_view = 2131364423;

        public static final int socialize_text_view = 2131364424;

        public static final int umeng_back = 2131365991;

        public static final int umeng_del = 2131365992;

        public static final int umeng_image_edge = 2131365993;

        public static final int umeng_share_btn = 2131365994;

        public static final int umeng_share_icon = 2131365995;

        public static final int umeng_socialize_follow = 2131365996;

        public static final int umeng_socialize_follow_check = 2131365997;

        public static final int umeng_socialize_share_bottom_area = 2131365998;

        public static final int umeng_socialize_share_edittext = 2131365999;

        public static final int umeng_socialize_share_titlebar = 2131366000;

        public static final int umeng_socialize_share_word_num = 2131366001;

        public static final int umeng_socialize_titlebar = 2131366002;

        public static final int umeng_title = 2131366003;

        public static final int webView = 2131366086;
    }

    public static final class layout {
        private layout() {}

        public static final int socialize_share_menu_item = 2131559196;

        public static final int umeng_socialize_oauth_dialog = 2131559204;

        public static final int umeng_socialize_share = 2131559205;
    }

    public static final class string {
        private string() {}

        public static final int umeng_socialize_sharetodouban = 2131952516;

        public static final int umeng_socialize_sharetolinkin = 2131952517;

        public static final int umeng_socialize_sharetorenren = 2131952518;

        public static final int umeng_socialize_sharetosina = 2131952519;

        public static final int umeng_socialize_sharetotencent = 2131952520;

        public static final int umeng_socialize_sharetotwitter = 2131952521;
    }

    public static final class style {
        private style() {}

        public static final int Theme_UMDefault = 2132017833;

        public static final int umeng_socialize_popup_dialog = 2132018366;
    }
}
