package com.brirarel.audio.recorder;

public final class R {
    private R() {}

    public static final class mipmap {
        public static int icon_record_cancel = 0x7f0e013d;
        public static int icon_recording_sound_1 = 0x7f0e013e;
        public static int icon_recording_sound_2 = 0x7f0e013f;
        public static int icon_recording_sound_3 = 0x7f0e0140;

        private mipmap() {}
    }

    public static final class id {
        public static int record_state_imageView = 0x7f0803a0;
        public static int record_state_textView = 0x7f0803a1;

        private id() {}
    }

    public static final class layout {
        public static int popup_recording_indicator = 0x7f0b016a;

        private layout() {}
    }

    public static final class string {
        public static int voice_play_too_short = 0x7f1102bf;
        public static int voice_release_cancel = 0x7f1102c0;
        public static int voice_up_slide_cancel = 0x7f1102c1;

        private string() {}
    }
}
