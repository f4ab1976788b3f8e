package com.zentevik.riribuyu;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int padding_large=0x7f050002;
        public static final int padding_medium=0x7f050001;
        public static final int padding_small=0x7f050000;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int ic_action_search=0x7f020001;
        public static final int ic_launcher=0x7f020002;
    }
    public static final class id {
        public static final int billing=0x7f090000;
        public static final int billingNext=0x7f090002;
        public static final int clean=0x7f090003;
        public static final int menu_settings=0x7f090004;
        public static final int query=0x7f090001;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class menu {
        public static final int activity_main=0x7f080000;
    }
    public static final class raw {
        public static final int opening_sound=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f060004;
        public static final int billing=0x7f060005;
        public static final int billingNext=0x7f060010;
        public static final int billingNextText=0x7f06000f;
        public static final int billingNextintro=0x7f060011;
        public static final int billingText=0x7f060008;
        public static final int billingintro=0x7f06000b;
        public static final int clean=0x7f06000e;
        public static final int g_class_name=0x7f060000;
        public static final int hello_world=0x7f060001;
        public static final int menu_settings=0x7f060002;
        public static final int query=0x7f060006;
        public static final int queryText=0x7f06000a;
        public static final int queryintro=0x7f06000d;
        public static final int title_activity_main=0x7f060003;
        public static final int unsub=0x7f060007;
        public static final int unsubText=0x7f060009;
        public static final int unsubintro=0x7f06000c;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
}
