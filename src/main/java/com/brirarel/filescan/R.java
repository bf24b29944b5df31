package com.brirarel.filescan;

public final class R {
    private R() {}

    public static final class drawable {
        public static int bg_app_scan_file = 0x7f07008d;
        public static int bg_new_dir_dialog = 0x7f0700af;
        public static int circle = 0x7f07012f;

        private drawable() {}
    }

    public static final class id {
        public static int add_layout = 0x7f080056;
        public static int back_textView = 0x7f08009b;
        public static int cancel_button = 0x7f0800d4;
        public static int confirm_button = 0x7f080115;
        public static int confirm_imageView = 0x7f080116;
        public static int content_textView = 0x7f080122;
        public static int custom_type_editText = 0x7f08013e;
        public static int delete_imageView = 0x7f08014b;
        public static int document_scanner = 0x7f080166;
        public static int fun_imageView = 0x7f0801bf;
        public static int function_recyclerView = 0x7f0801c3;
        public static int holder = 0x7f0801ec;
        public static int image = 0x7f080208;
        public static int image_view = 0x7f08020f;
        public static int name_editText = 0x7f0802ff;
        public static int name_textView = 0x7f080300;
        public static int next_imageView = 0x7f080313;
        public static int ocv_cameraView = 0x7f080321;
        public static int open_album_textView = 0x7f080329;
        public static int polygon_view = 0x7f08035e;
        public static int preview_recyclerView = 0x7f080367;
        public static int previous_imageView = 0x7f080369;
        public static int progress_textView = 0x7f08037c;
        public static int rename_editText = 0x7f0803b3;
        public static int square_view = 0x7f080446;
        public static int take_imageView = 0x7f080480;
        public static int title_layout = 0x7f0804a8;
        public static int type_recyclerView = 0x7f0804fd;

        private id() {}
    }

    public static final class layout {
        public static int activity_file_scan = 0x7f0b003e;
        public static int activity_image_edit = 0x7f0b0045;
        public static int activity_image_preview = 0x7f0b0046;
        public static int activity_ocr_recognition_result = 0x7f0b004d;
        public static int dialog_file_dir_rename = 0x7f0b0083;
        public static int dialog_file_type_choose = 0x7f0b0087;
        public static int dialog_new_dir = 0x7f0b0099;
        public static int dialog_ocr_recognition_result = 0x7f0b009a;
        public static int document_scanner = 0x7f0b00a4;
        public static int item_file_type_choice = 0x7f0b00db;
        public static int item_image_operation_function = 0x7f0b00eb;
        public static int item_image_preview = 0x7f0b00ec;

        private layout() {}
    }

    public static final class mipmap {
        public static int bg_new_dir_cancel = 0x7f0e001a;
        public static int bg_scan_app_top = 0x7f0e0022;
        public static int fg_new_dir_dialog = 0x7f0e0030;
        public static int icon_file_import_album = 0x7f0e0099;
        public static int icon_file_title_edit = 0x7f0e00a7;
        public static int icon_image_crop = 0x7f0e00d6;
        public static int icon_image_crop_all = 0x7f0e00d7;
        public static int icon_image_custom_file_type = 0x7f0e00d8;
        public static int icon_image_preview_add = 0x7f0e00da;
        public static int icon_image_preview_confirm = 0x7f0e00db;
        public static int icon_image_preview_delete = 0x7f0e00dc;
        public static int icon_image_preview_next = 0x7f0e00dd;
        public static int icon_image_preview_previous = 0x7f0e00de;
        public static int icon_image_recognition = 0x7f0e00df;
        public static int icon_image_retake = 0x7f0e00e1;
        public static int icon_image_rotate_left = 0x7f0e00e2;
        public static int icon_image_rotate_right = 0x7f0e00e3;
        public static int icon_ocr_result_copy = 0x7f0e0118;

        private mipmap() {}
    }
}
