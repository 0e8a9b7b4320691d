package com.mf.pkjl.mi;

public final class R {
    public static final class attr {
    }

    public static final class drawable {
        public static final int balloon_back_left=0x7f020000;
        public static final int balloon_back_right=0x7f020001;
        public static final int btn_close_unselect=0x7f020002;
        public static final int chat_button_fillet_shape=0x7f020003;
        public static final int chat_contact_back=0x7f020004;
        public static final int chat_title_layer=0x7f020005;
        public static final int contact_0=0x7f020006;
        public static final int contact_1=0x7f020007;
        public static final int contact_3=0x7f020008;
        public static final int edit_fillet_shape=0x7f020009;
        public static final int icon=0x7f02000a;
        public static final int migu_checked=0x7f02000b;
        public static final int migu_compact_close=0x7f02000c;
        public static final int migu_compact_logo=0x7f02000d;
        public static final int migu_contract_press=0x7f02000e;
        public static final int migu_edit_del=0x7f02000f;
        public static final int migu_icon_extend=0x7f020010;
        public static final int migu_icon_shrink=0x7f020011;
        public static final int migu_piccode=0x7f020012;
        public static final int migu_piccode_refresh=0x7f020013;
        public static final int migu_unchecked=0x7f020014;
    }

    public static final class id {
        public static final int chat_bottom_edittext=0x7f060007;
        public static final int chat_bottom_linear=0x7f060006;
        public static final int chat_bottom_sendbutton=0x7f060008;
        public static final int chat_close_button=0x7f060002;
        public static final int chat_contact_name=0x7f060001;
        public static final int chat_list=0x7f060005;
        public static final int chat_title=0x7f060000;
        public static final int chatlist_image_me=0x7f060009;
        public static final int chatlist_image_other=0x7f06000c;
        public static final int chatlist_text_me=0x7f06000a;
        public static final int chatlist_text_other=0x7f06000d;
        public static final int chatlist_time_me=0x7f06000b;
        public static final int chatlist_time_other=0x7f06000e;
        public static final int faceLayout=0x7f060003;
        public static final int fill_the_gap=0x7f060004;
    }

    public static final class layout {
        public static final int activity_chat=0x7f030000;
        public static final int chat_listitem_me=0x7f030001;
        public static final int chat_listitem_other=0x7f030002;
    }

    public static final class string {
        public static final int app_name=0x7f050000;
    }

    public static final class xml {
        public static final int file_paths=0x7f040000;
    }
}
