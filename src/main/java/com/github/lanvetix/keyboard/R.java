package com.github.lanvetix.keyboard;

public final class R {
    private R() {}

    public static final class color {
        public static final int keyboard_background = 0x7f050069;
        public static final int keyboard_key_frontend_color_normal = 0x7f05006a;
        public static final int keyboard_key_frontend_color_pressed = 0x7f05006b;
        public static final int keyboard_key_text = 0x7f05006c;
        private color() {}
    }

    public static final class dimen {
        public static final int keyboard_key_gap = 0x7f060099;
        public static final int keyboard_key_height = 0x7f06009a;
        public static final int keyboard_key_radius = 0x7f06009b;
        private dimen() {}
    }

    public static final class drawable {
        public static final int keyboard_bg_key = 0x7f0700fc;
        public static final int keyboard_bg_number = 0x7f0700fd;
        public static final int keyboard_key_bg_normal = 0x7f0700fe;
        public static final int keyboard_key_bg_pressed = 0x7f0700ff;
        private drawable() {}
    }

    public static final class id {
        public static final int keyboard_commit = 0x7f08036d;
        public static final int keyboard_delete = 0x7f08036e;
        public static final int keyboard_number_0 = 0x7f08036f;
        public static final int keyboard_number_1 = 0x7f080370;
        public static final int keyboard_number_2 = 0x7f080371;
        public static final int keyboard_number_3 = 0x7f080372;
        public static final int keyboard_number_4 = 0x7f080373;
        public static final int keyboard_number_5 = 0x7f080374;
        public static final int keyboard_number_6 = 0x7f080375;
        public static final int keyboard_view = 0x7f080376;
        private id() {}
    }

    public static final class layout {
        public static final int keyboard_password = 0x7f0a00bb;
        public static final int keyboard_vehicle_plate = 0x7f0a00bc;
        private layout() {}
    }

    public static final class mipmap {
        public static final int keyboard_icon_done = 0x7f0c0025;
        private mipmap() {}
    }

    public static final class style {
        public static final int KeyboardInputNumber = 0x7f0f00b3;
        public static final int KeyboardInputNumber_Password = 0x7f0f00b4;
        public static final int keyboard_dialog = 0x7f0f018e;
        private style() {}
    }

    public static final class xml {
        public static final int keyboard_numbers = 0x7f110002;
        public static final int keyboard_vehicle_code = 0x7f110003;
        public static final int keyboard_vehicle_number = 0x7f110004;
        public static final int keyboard_vehicle_number_extra = 0x7f110005;
        public static final int keyboard_vehicle_province_0 = 0x7f110006;
        public static final int keyboard_vehicle_province_1 = 0x7f110007;
        private xml() {}
    }

}
