package com.sydemex.luck8;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131034854;

        private color() {
        }
    }

    public static final class id {
        public static int main = 2131230959;
        public static int webView = 2131231206;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int activity_web = 2131427357;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131689500;
        public static int base_url = 2131689501;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_WebApplication = 2131755128;
        public static int Theme_WebApplication = 2131755634;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886081;
        public static int data_extraction_rules = 2131886082;

        private xml() {
        }
    }
}
