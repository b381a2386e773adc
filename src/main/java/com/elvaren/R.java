package com.elvaren;

public final class R {
    private R() {}

    public static final class color {
        private color() {}
        public static int bootsplash_background = 0x7f050021;
        public static int brand_orange = 0x7f050022;
    }

    public static final class drawable {
        private drawable() {}
        public static int bootsplash_logo = 0x7f07007a;
        public static int node_modules_reactnativecalendars_src_calendar_img_next = 0x7f0700db;
        public static int node_modules_reactnativecalendars_src_calendar_img_previous = 0x7f0700dc;
        public static int node_modules_reactnativecalendars_src_img_down = 0x7f0700dd;
        public static int node_modules_reactnativecalendars_src_img_up = 0x7f0700de;
        public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 0x7f0700df;
        public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 0x7f0700e0;
        public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 0x7f0700e1;
        public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 0x7f0700e2;
        public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 0x7f0700e3;
        public static int rn_edit_text_material = 0x7f0700f5;
        public static int src_assets_images_ai = 0x7f0700f7;
        public static int src_assets_images_assistantavatar = 0x7f0700f8;
        public static int src_assets_images_copylink = 0x7f0700f9;
        public static int src_assets_images_defaultnotecover = 0x7f0700fa;
        public static int src_assets_images_files_image = 0x7f0700fb;
        public static int src_assets_images_files_pdf = 0x7f0700fc;
        public static int src_assets_images_filetransferassistant = 0x7f0700fd;
        public static int src_assets_images_reportassistant = 0x7f0700fe;
        public static int src_assets_images_searchsuggest = 0x7f0700ff;
        public static int src_assets_images_userdefaultbg = 0x7f070100;
        public static int src_assets_images_viewreportassistant = 0x7f070101;
        public static int src_assets_images_wechat = 0x7f070102;
        public static int src_components_slideverify_images_puzzle = 0x7f070103;
        public static int src_components_slideverify_images_puzzle1 = 0x7f070104;
        public static int src_components_slideverify_images_puzzle2 = 0x7f070105;
        public static int src_components_slideverify_images_puzzle3 = 0x7f070106;
        public static int src_components_slideverify_images_puzzle4 = 0x7f070107;
        public static int src_components_slideverify_images_puzzle5 = 0x7f070108;
        public static int src_components_slideverify_images_puzzlepiece = 0x7f070109;
        public static int src_components_slideverify_images_puzzlepiece1 = 0x7f07010a;
        public static int src_components_slideverify_images_puzzlepiece2 = 0x7f07010b;
        public static int src_components_slideverify_images_puzzlepiece3 = 0x7f07010c;
        public static int src_components_slideverify_images_puzzlepiece4 = 0x7f07010d;
        public static int src_components_slideverify_images_puzzlepiece5 = 0x7f07010e;
        public static int src_features_report_assets_images_defaultcoverbackground = 0x7f07010f;
        public static int src_pages_user_pages_invite_ticketunused = 0x7f070110;
        public static int src_pages_user_pages_invite_ticketused = 0x7f070111;
    }

    public static final class font {
        private font() {}
        public static int oppo_sans_regular = 0x7f080000;
    }

    public static final class integer {
        private integer() {}
        public static int react_native_dev_server_port = 0x7f0a0042;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_round = 0x7f0f0001;
    }

    public static final class raw {
        private raw() {}
        public static int keep = 0x7f110000;
    }

    public static final class string {
        private string() {}
        public static int app_name = 0x7f12001d;
        public static int react_native_dev_server_ip = 0x7f1200d1;
    }

    public static final class style {
        private style() {}
        public static int AppTheme = 0x7f13000d;
        public static int BootTheme = 0x7f130124;
        public static int Widget_App_EditText = 0x7f130305;
    }
}
