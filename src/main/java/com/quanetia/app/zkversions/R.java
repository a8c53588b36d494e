package com.quanetia.app.zkversions;

public final class R {

    public static final class xml {
        public static final int file_paths = 0x7f050000;
        public static final int timezones = 0x7f050001;
    }

    public static final class style {
        public static final int IxletroDialogWindowTitle=0x7f0d000c;
        public static final int IxletroDialogWindowTitleStyle=0x7f0d000d;
        public static final int alert_dialog=0x7f0d000b;
        public static final int bottomMenu=0x7f0d0024;
        public static final int btnNodeItem=0x7f0d002c;
        public static final int btn_ptz_item=0x7f0d0000;
        public static final int chat_content_date_style=0x7f0d0008;
        public static final int chat_text_date_style=0x7f0d0007;
        public static final int chat_text_name_style=0x7f0d0009;
        public static final int datetime_dialog=0x7f0d000a;
        public static final int etEventDetails=0x7f0d0022;
        public static final int etNodeSetting=0x7f0d0021;
        public static final int f_16=0x7f0d0027;
        public static final int f_16_black=0x7f0d0028;
        public static final int f_18=0x7f0d0025;
        public static final int f_18_black=0x7f0d0026;
        public static final int glView=0x7f0d0006;
        public static final int glViewParent=0x7f0d0005;
        public static final int imgFunBtn=0x7f0d0029;
        public static final int imgGirdItem=0x7f0d002b;
        public static final int imgHelp=0x7f0d0023;
        public static final int imgMenuBtn=0x7f0d002a;
        public static final int leftAndRightTitleBtn=0x7f0d0001;
        public static final int leftButton=0x7f0d0019;
        public static final int leftButton_old=0x7f0d001a;
        public static final int leftFourButton=0x7f0d0018;
        public static final int linearTitle=0x7f0d0011;
        public static final int linearTitle_old=0x7f0d0012;
        public static final int lvNodeList=0x7f0d0020;
        public static final int mainLayout=0x7f0d000f;
        public static final int mainLayout_old=0x7f0d0010;
        public static final int mainMenuBtn=0x7f0d002d;
        public static final int media_param_ui_edit_text=0x7f0d0035;
        public static final int media_param_ui_spinner=0x7f0d0034;
        public static final int media_param_ui_textView=0x7f0d0036;
        public static final int menuItem=0x7f0d0002;
        public static final int n_btn_ctrl_1=0x7f0d0032;
        public static final int n_btn_ctrl_1_h=0x7f0d0033;
        public static final int n_btn_ctrl_2=0x7f0d0031;
        public static final int n_item_key=0x7f0d002f;
        public static final int n_item_value=0x7f0d0030;
        public static final int nvisionMenuBtn=0x7f0d002e;
        public static final int record_setting_ui_table_row=0x7f0d0038;
        public static final int record_setting_ui_textView=0x7f0d0039;
        public static final int rightButton=0x7f0d0015;
        public static final int rightButton4=0x7f0d0016;
        public static final int rightButton_old=0x7f0d0017;
        public static final int rlMainBk=0x7f0d0003;
        public static final int rlVideoBk=0x7f0d0004;
        public static final int ixletro_dialog=0x7f0d000e;
        public static final int spNodeSetting=0x7f0d001b;
        public static final int textTitle=0x7f0d0013;
        public static final int textTitle_old=0x7f0d0014;
        public static final int timezone_ui_table_row=0x7f0d0037;
        public static final int tvFileListTitle=0x7f0d001e;
        public static final int tvNodeItem=0x7f0d001d;
        public static final int tvNodeSetting=0x7f0d001c;
        public static final int tvTip=0x7f0d001f;
    }

    public static final class string {
        public static final int main_camera_wifi = 0x7f090680;
        public static final int about = 0x7f090090;
        public static final int about_no_log = 0x7f09048a;
        public static final int about_save_qrcode = 0x7f09048b;
        public static final int about_save_qrcode_tip = 0x7f09048c;
        public static final int about_update_delay = 0x7f090486;
        public static final int about_upload_log_fail = 0x7f090488;
        public static final int about_upload_log_now = 0x7f090489;
        public static final int about_upload_log_success = 0x7f090487;
        public static final int ac_error_auth_invalidate = 0x7f0903a6;
        public static final int ac_error_friend_null = 0x7f0903a7;
        public static final int ac_error_netword = 0x7f0903a8;
        public static final int ac_error_other = 0x7f0903a9;
        public static final int ac_error_user_not_login = 0x7f0903a5;
        public static final int accept = 0x7f09033b;
        public static final int action_settings = 0x7f090002;
        public static final int ad_error_counts_limited_100 = 0x7f09025d;
        public static final int ad_error_counts_limited_70 = 0x7f09025c;
        public static final int ad_error_dev_alais_limited_16 = 0x7f090260;
        public static final int ad_error_dev_exist = 0x7f090257;
        public static final int ad_error_dev_lock = 0x7f090258;
        public static final int ad_error_device_id = 0x7f09025e;
        public static final int ad_error_device_id_unregistered = 0x7f09025f;
        public static final int ad_error_id = 0x7f090256;
        public static final int ad_error_notlogin = 0x7f090255;
        public static final int ad_error_null = 0x7f090254;
        public static final int ad_error_other = 0x7f09025a;
        public static final int ad_error_timeout = 0x7f09025b;
        public static final int ad_error_user_psw = 0x7f090259;
        public static final int add = 0x7f09011c;
        public static final int add_device = 0x7f09008b;
        public static final int add_device_failed = 0x7f09009d;
        public static final int add_device_succeed = 0x7f09009e;
        public static final int af_error_friend_add = 0x7f09039e;
        public static final int af_error_friend_not_find = 0x7f09039c;
        public static final int af_error_friend_not_login = 0x7f09039b;
        public static final int af_error_friend_null = 0x7f09039d;
        public static final int af_error_netword = 0x7f09039f;
        public static final int af_error_other = 0x7f0903a0;
        public static final int alarm_message_title = 0x7f0900ba;
        public static final int album_clear_all_sure_tip = 0x7f090112;
        public static final int album_clear_ok_tip = 0x7f090113;
        public static final int album_no_any_picture = 0x7f090111;
        public static final int album_no_vaild_file_path = 0x7f09010f;
        public static final int album_no_vaild_picture = 0x7f090110;
        public static final int app_name = 0x7f090000;
        public static final int auto_receiver_alarm = 0x7f0901c1;
        public static final int available = 0x7f0901dc;
        public static final int back = 0x7f09011d;
        public static final int before_open_video_preview = 0x7f0900a4;
        public static final int bind_error_binded_by_other = 0x7f090503;
        public static final int bind_error_database_error = 0x7f090500;
        public static final int bind_error_null = 0x7f0904fc;
        public static final int bind_error_other = 0x7f090504;
        public static final int bind_error_parameter_invalid = 0x7f0904fe;
        public static final int bind_error_sn_not_exist = 0x7f090502;
        public static final int bind_error_unbind = 0x7f0904ff;
        public static final int bind_error_user_not_exist = 0x7f090501;
        public static final int bind_error_user_not_login = 0x7f0904fd;
        public static final int call_preset_succeed = 0x7f090107;
        public static final int can_not_add_self_friend = 0x7f09033f;
        public static final int can_not_null = 0x7f090244;
        public static final int cancel = 0x7f09000e;
        public static final int change_stream_type = 0x7f09010a;
        public static final int change_video_view = 0x7f09010b;
        public static final int changed = 0x7f09012a;
        public static final int check_new_version_please_wait = 0x7f0900c7;
        public static final int check_new_version_timeout = 0x7f0900c9;
        public static final int choice_stream = 0x7f09010c;
        public static final int close = 0x7f090121;
        public static final int cloud_end_record_replay_failed = 0x7f09031a;
        public static final int cloud_files = 0x7f090310;
        public static final int cloud_player_wait_buffer = 0x7f09031c;
        public static final int cloud_record = 0x7f09030f;
        public static final int comment_can_not_null = 0x7f0904a1;
        public static final int comment_content_hint = 0x7f09049d;
        public static final int comment_first_page = 0x7f0904a5;
        public static final int comment_last_page = 0x7f0904a6;
        public static final int comment_next = 0x7f0904a4;
        public static final int comment_prev = 0x7f0904a3;
        public static final int comment_too_long = 0x7f0904a2;
        public static final int confirm_remote_reboot_tip = 0x7f09030e;
        public static final int confirm_restore_factory_tip = 0x7f0902fe;
        public static final int connect_device_failed = 0x7f0900a1;
        public static final int del_error_connect_failed = 0x7f090397;
        public static final int del_error_id = 0x7f090396;
        public static final int del_error_notlogin = 0x7f090395;
        public static final int del_error_null = 0x7f090394;
        public static final int del_error_other = 0x7f09039a;
        public static final int del_error_user_disabled = 0x7f090398;
        public static final int del_error_user_no_auth = 0x7f090399;
        public static final int del_preset_succeed = 0x7f090108;
        public static final int delete = 0x7f09011f;
        public static final int delete_device_all_video_tip = 0x7f0900ae;
        public static final int delete_friend_failed = 0x7f09033e;
        public static final int delete_local_video_fail = 0x7f0900ad;
        public static final int delete_local_video_success = 0x7f0900ac;
        public static final int delete_local_video_tip = 0x7f0900ab;
        public static final int delete_share_device_hint = 0x7f090424;
        public static final int delete_share_device_ing = 0x7f090426;
        public static final int delete_share_device_success = 0x7f090428;
        public static final int delete_share_device_timeout = 0x7f090427;
        public static final int delete_share_device_title = 0x7f090425;
        public static final int demo_not_support_limit = 0x7f090195;
        public static final int demo_only_preview_limit = 0x7f090194;
        public static final int dev_list_hint_input_dev_alias = 0x7f0902dc;
        public static final int dev_list_hint_input_new_password = 0x7f0902ec;
        public static final int dev_list_hint_input_new_password_2 = 0x7f0902ed;
        public static final int dev_list_hint_input_new_user_name = 0x7f0902eb;
        public static final int dev_list_hint_input_nvr_chn_alias = 0x7f0902df;
        public static final int dev_list_hint_input_password = 0x7f0902ea;
        public static final int dev_list_hint_input_user_name = 0x7f0902e9;
        public static final int dev_list_tip_rename_camera = 0x7f0902db;
        public static final int dev_list_tip_title_input_dev_alias = 0x7f0902dd;
        public static final int dev_list_tip_title_input_nvr_alias = 0x7f0902de;
        public static final int dev_list_tip_title_input_nvr_chn_alias = 0x7f0902e0;
        public static final int dev_list_tip_title_input_user_pwd = 0x7f0902e8;
        public static final int dev_list_tip_title_modify_default_user_pwd = 0x7f0902e3;
        public static final int dev_list_tip_title_modify_media_parameter = 0x7f0902e4;
        public static final int dev_list_tip_title_modify_user_pwd = 0x7f0902e2;
        public static final int dev_list_tip_title_next_not_prompt = 0x7f0902e7;
        public static final int device = 0x7f090085;
        public static final int device_add_account = 0x7f09040b;
        public static final int device_add_account_hint_text = 0x7f09040c;
        public static final int device_add_add = 0x7f090411;
        public static final int device_add_alias_hint_text = 0x7f09040f;
        public static final int device_add_device = 0x7f090408;
        public static final int device_add_entry_title = 0x7f09041a;
        public static final int device_add_entry_wired_button = 0x7f09041b;
        public static final int device_add_entry_wireless_ap_button = 0x7f09041d;
        public static final int device_add_entry_wireless_button = 0x7f09041c;
        public static final int device_add_entry_wireless_lan_button = 0x7f09041e;
        public static final int device_add_entry_wireless_share_button = 0x7f09041f;
        public static final int device_add_id = 0x7f090409;
        public static final int device_add_id_hint_text = 0x7f09040a;
        public static final int device_add_now = 0x7f090412;
        public static final int device_add_password = 0x7f09040d;
        public static final int device_add_password_hint_text = 0x7f09040e;
        public static final int device_add_scan = 0x7f090410;
        public static final int device_add_success = 0x7f090413;
        public static final int device_binding_add_hint = 0x7f090326;
        public static final int device_binding_del_confirm = 0x7f090325;
        public static final int device_delete_success = 0x7f090414;
        public static final int device_device_list = 0x7f090400;
        public static final int device_group = 0x7f090416;
        public static final int device_id_hit = 0x7f090193;
        public static final int device_id_text = 0x7f090192;
        public static final int device_info = 0x7f09048f;
        public static final int device_lan_search = 0x7f090418;
        public static final int device_list_id_text = 0x7f090407;
        public static final int device_list_is_empty_hint = 0x7f090419;
        public static final int device_list_name_text = 0x7f090406;
        public static final int device_loading_msg = 0x7f090402;
        public static final int device_name = 0x7f090096;
        public static final int device_name_hit = 0x7f090099;
        public static final int device_no_msg = 0x7f090401;
        public static final int device_setting_del = 0x7f090321;
        public static final int device_setting_del_confirm = 0x7f090322;
        public static final int device_setting_del_failure = 0x7f090324;
        public static final int device_setting_del_success = 0x7f090323;
        public static final int device_share_device = 0x7f090420;
        public static final int device_share_friend_list_empty = 0x7f090423;
        public static final int device_share_friend_list_getting = 0x7f090422;
        public static final int device_share_friend_list_title = 0x7f090421;
        public static final int device_state_nearby = 0x7f090405;
        public static final int device_state_off = 0x7f090404;
        public static final int device_state_on = 0x7f090403;
        public static final int device_wifi_cfg = 0x7f090417;
        public static final int device_you_want_to_delete = 0x7f090415;
        public static final int devlist_setting_count1 = 0x7f0904bb;
        public static final int devlist_setting_count2 = 0x7f0904bc;
        public static final int devlist_setting_display = 0x7f0904bd;
        public static final int devlist_setting_display_big = 0x7f0904be;
        public static final int devlist_setting_display_small = 0x7f0904bf;
        public static final int devlist_setting_sort = 0x7f0904c0;
        public static final int devlist_setting_sort_id = 0x7f0904c1;
        public static final int devlist_setting_sort_state = 0x7f0904c2;
        public static final int devlist_setting_sort_used = 0x7f0904c3;
        public static final int df_error_friend_invalidate = 0x7f0903a1;
        public static final int df_error_netword = 0x7f0903a3;
        public static final int df_error_not_friend = 0x7f0903a2;
        public static final int df_error_other = 0x7f0903a4;
        public static final int dlg_app_exit_sure_tip = 0x7f090149;
        public static final int dlg_app_exit_tip = 0x7f090147;
        public static final int dlg_app_logout_sure_tip = 0x7f09014a;
        public static final int dlg_app_logout_tip = 0x7f090148;
        public static final int dlg_check_your_device_user_and_pwd = 0x7f090166;
        public static final int dlg_close_all_video = 0x7f09022e;
        public static final int dlg_delete_device_sure_tip = 0x7f0901a6;
        public static final int dlg_delete_friend_tip = 0x7f09033d;
        public static final int dlg_delete_local_video_fail = 0x7f09026f;
        public static final int dlg_delete_local_video_success = 0x7f09026e;
        public static final int dlg_delete_local_video_tip = 0x7f09026d;
        public static final int dlg_delete_picture_tip = 0x7f09010e;
        public static final int dlg_dev_alias_timeout_tip = 0x7f0902e1;
        public static final int dlg_device_id_exist_tip = 0x7f090158;
        public static final int dlg_device_id_live_exist_tip = 0x7f090159;
        public static final int dlg_device_offline_tip = 0x7f090157;
        public static final int dlg_device_reboot_failed_tip = 0x7f090306;
        public static final int dlg_get_alarm_param_fail_tip = 0x7f09017d;
        public static final int dlg_get_alarm_param_succeed_tip = 0x7f09017e;
        public static final int dlg_get_alarm_param_timeout_tip = 0x7f09017c;
        public static final int dlg_get_alarm_param_tip = 0x7f09017b;
        public static final int dlg_get_config_info_failed_tip = 0x7f090189;
        public static final int dlg_get_config_info_succeed_tip = 0x7f090188;
        public static final int dlg_get_config_info_timeout_tip = 0x7f09018a;
        public static final int dlg_get_config_info_tip = 0x7f090187;
        public static final int dlg_get_list_fail_tip = 0x7f090145;
        public static final int dlg_get_list_success_tip = 0x7f090143;
        public static final int dlg_get_media_capability_fail_tip = 0x7f09016e;
        public static final int dlg_get_media_capability_timeout_tip = 0x7f09016d;
        public static final int dlg_get_media_capability_tip = 0x7f09016c;
        public static final int dlg_get_media_param_fail_tip = 0x7f090171;
        public static final int dlg_get_media_param_format_incorrect_tip = 0x7f090172;
        public static final int dlg_get_media_param_timeout_tip = 0x7f090170;
        public static final int dlg_get_media_param_tip = 0x7f09016f;
        public static final int dlg_get_motion_detect_alarm_param_fail_tip = 0x7f090181;
        public static final int dlg_get_motion_detect_alarm_param_succeed_tip = 0x7f090182;
        public static final int dlg_get_motion_detect_alarm_param_timeout_tip = 0x7f090180;
        public static final int dlg_get_motion_detect_alarm_param_tip = 0x7f09017f;
        public static final int dlg_get_user_list_fail_tip = 0x7f090164;
        public static final int dlg_get_user_list_timeout_tip = 0x7f090165;
        public static final int dlg_get_user_list_tip = 0x7f090161;
        public static final int dlg_input_ok_dev_password_tip = 0x7f090151;
        public static final int dlg_input_ok_dev_user_tip = 0x7f090150;
        public static final int dlg_input_ok_password_tip = 0x7f090153;
        public static final int dlg_input_ok_server_address_tip = 0x7f09014e;
        public static final int dlg_input_ok_server_port_tip = 0x7f09014f;
        public static final int dlg_input_ok_user_tip = 0x7f090152;
        public static final int dlg_login_fail_addr_error_tip = 0x7f090142;
        public static final int dlg_login_fail_client_link_full_tip = 0x7f090136;
        public static final int dlg_login_fail_client_num_full_tip = 0x7f090135;
        public static final int dlg_login_fail_tip = 0x7f090132;
        public static final int dlg_login_fail_user_pwd_incorrect_tip = 0x7f090134;
        public static final int dlg_login_recv_list_fail_tip = 0x7f090144;
        public static final int dlg_login_recv_list_tip = 0x7f090130;
        public static final int dlg_login_server_tip = 0x7f09012f;
        public static final int dlg_login_success_tip = 0x7f090131;
        public static final int dlg_login_timeout_tip = 0x7f090133;
        public static final int dlg_logoff_sure_tip = 0x7f090154;
        public static final int dlg_network_check_WIFI_tip = 0x7f09014c;
        public static final int dlg_network_check_tip = 0x7f09014b;
        public static final int dlg_network_offline_tip = 0x7f09014d;
        public static final int dlg_no_local_video_tip = 0x7f090270;
        public static final int dlg_opengl_nosupport_tip = 0x7f090155;
        public static final int dlg_recv_video_data_timeout_tip = 0x7f09015a;
        public static final int dlg_register_open_soon_tip = 0x7f09012e;
        public static final int dlg_restore_factory_failed_tip = 0x7f090301;
        public static final int dlg_restore_factory_succeed_tip = 0x7f090300;
        public static final int dlg_restore_factory_timeout_tip = 0x7f090302;
        public static final int dlg_restore_factory_tip = 0x7f0902ff;
        public static final int dlg_sd_format_confirm_tip = 0x7f0901de;
        public static final int dlg_sd_format_timeout_tip = 0x7f0901e0;
        public static final int dlg_sd_format_tip = 0x7f0901df;
        public static final int dlg_send_share_content_tip = 0x7f09015b;
        public static final int dlg_set_config_info_failed_tip = 0x7f09018d;
        public static final int dlg_set_config_info_succeed_tip = 0x7f09018c;
        public static final int dlg_set_config_info_timeout_tip = 0x7f09018e;
        public static final int dlg_set_config_info_tip = 0x7f09018b;
        public static final int dlg_set_media_param_fail_tip = 0x7f090175;
        public static final int dlg_set_media_param_succeed_tip = 0x7f090176;
        public static final int dlg_set_media_param_timeout_tip = 0x7f090174;
        public static final int dlg_set_media_param_tip = 0x7f090173;
        public static final int dlg_set_motion_detect_alarm_param_fail_tip = 0x7f090185;
        public static final int dlg_set_motion_detect_alarm_param_succeed_tip = 0x7f090186;
        public static final int dlg_set_motion_detect_alarm_param_timeout_tip = 0x7f090184;
        public static final int dlg_set_motion_detect_alarm_param_tip = 0x7f090183;
		public static final int hello_world=2131296257;
		public static final int list_friends=2131296279;
		public static final int instapager_login_html=2131296269;
		public static final int login=2131296542;
		public static final int logoff=2131296544;
		public static final int more=2131296538;
		public static final int hide=2131296539;
		public static final int flush=2131296547;
		public static final int edit=2131296546;
		public static final int forward=2131296555;
		public static final int download=2131296550;
		public static final int message=2131296392;
		public static final int message_send_failed=2131297089;
		public static final int image_file=2131296396;
		public static final int media=2131296390;
		public static final int friend=2131296391;
		public static final int ip_addr=2131296402;
		public static final int iknow=2131296552;
		public static final int hit_input_preset=2131296517;
		public static final int focus=2131296422;
		public static final int iris=2131296423;
		public static final int get_preset_no_data=2131296521;
		public static final int help=2131296399;
		public static final int finish=2131296271;
		public static final int friend_is_exists=2131297088;
		public static final int hit_input_friend_name=2131297075;
		public static final int hint=2131297074;
		public static final int hit_input_addition_info=2131297076;
		public static final int front_end_record=2131297018;
		public static final int ipc_firmware_update=2131297020;
		public static final int ipc_remote_reboot=2131297036;
		public static final int lan_search_device=2131297448;
		public static final int image_flip=2131297009;
		public static final int image_horizontal_flip=2131297010;
		public static final int image_vertical_flip=2131297011;
		public static final int light_control=2131297054;
		public static final int light_alarm_enable=2131297015;
		public static final int login_device_failed=2131296418;
		public static final int get_reg_number_error_param=2131297212;
		public static final int get_reg_number_error_quik=2131297213;
		public static final int get_reg_number_error_sendmsg=2131297214;
		public static final int get_reg_number_error_phonemail_used=2131297215;
		public static final int get_reg_number_error_user_not_find=2131297216;
		public static final int get_reg_number_error_user_phone=2131297217;
		public static final int get_reg_number_error_other=2131297218;
		public static final int login_account=2131297225;
		public static final int login_account_hint_text=2131297226;
		public static final int login_password=2131297227;
		public static final int login_password_hint_text=2131297228;
		public static final int login_login=2131297229;
		public static final int login_forget_password=2131297231;
		public static final int login_register=2131297230;
		public static final int login_more=2131297232;
		public static final int login_by_other_method=2131297233;
		public static final int forget_account_hint_text=2131297256;
		public static final int forget_password=2131297255;
		public static final int forget_password_hint_text=2131297257;
		public static final int forget_password_verify_hint_text=2131297258;
		public static final int forget_verify_code_hint_text=2131297259;
		public static final int forget_gain_verify_code_hint_text=2131297260;
		public static final int forget_reset_password=2131297261;
		public static final int forget_invalid_user_name=2131297262;
		public static final int forget_invalid_user_password=2131297263;
		public static final int forget_invalid_user_confirm_password=2131297264;
		public static final int forget_invalid_verify_code = 2131297265;
		public static final int forget_network_err=2131297266;
		public static final int forget_user_null = 2131297267;
		public static final int forget_password_null = 2131297268;
		public static final int forget_confirm_password_null = 2131297269;
		public static final int forget_password_too_long = 2131297270;
		public static final int forget_verify_code_null = 2131297271;
		public static final int forget_input_phone_mail = 2131297272;
		public static final int forget_phone_mail_hint_text = 2131297273;
		public static final int forget_input_correct_phone_mail = 2131297274;
		public static final int forget_verify_code_invalid = 2131297275;
		public static final int more_modify_user_pwd = 2131297479;
		public static final int more_input_old_pwd = 2131297480;
		public static final int more_input_new_pwd = 2131297481;
		public static final int more_input_new_pwd_sure = 2131297482;
		public static final int more_modify_pwd_success = 2131297483;
		public static final int more_modify_pwd = 2131297478;
		public static final int md_error_id_null = 2131297159;
		public static final int md_error_name_null = 2131297160;
		public static final int md_error_dev_notfind = 2131297161;
		public static final int md_error_user_psw = 2131297162;
		public static final int md_error_user_psw_null = 2131297163;
		public static final int md_error_connect_failed = 2131297164;
		public static final int md_error_other = 2131297165;
		
		
		public static final int form_wifi_first_tip=2131296914;
		public static final int form_wifi_third_info=2131296913;
		public static final int form_wifi_second_info=2131296912;
		public static final int form_wifi_first_info=2131296911;
		public static final int form_wifi_second_tip=2131296919;
		public static final int form_wifi_btn_cancel_etc=2131296918;
		public static final int form_wifi_btn_re_etc=2131296917;
		public static final int form_wifi_tv_verify_fail=2131296916;
		public static final int form_wifi_btn_wifilist=2131296922;
		public static final int form_wifi_tv_etc_fail=2131296915;
		public static final int form_wifi_tv_name=2131296920;
		public static final int form_wifi_et_name=2131296921;
		public static final int form_wifi_tv_pwd=2131296923;
		public static final int form_wifi_et_pwd=2131296924;
		public static final int form_wifi_tv_encryp=2131296925;
		public static final int form_wifi_btn_next=2131296927;
		public static final int form_wifi_btn_pre=2131296926;
		public static final int form_wifi_btn_etc_wifi=2131296928;
		public static final int form_wifi_tv_etc_wifi_title=2131296929;
		public static final int form_wifi_step_help=2131296930;
		public static final int form_wifi_step0_tv_hint1=2131296932;
		public static final int form_wifi_step0_title=2131296931;
		public static final int form_wifi_step0_tv_hint3=2131296934;
		public static final int form_wifi_step0_tv_hint2=2131296933;
		public static final int form_wifi_step0_et_hint1=2131296935;
		public static final int form_wifi_step0_et_hint2=2131296936;
		public static final int form_wifi_step0_err_hint1=2131296937;
		public static final int form_wifi_step0_err_hint2=2131296938;
		public static final int form_wifi_step0_err_hint3=2131296939;
		public static final int form_wifi_step0_next=2131296940;
		public static final int form_wifi_step1_tv_hint1=2131296942;
		public static final int form_wifi_step1_tv_hint2=2131296943;
		public static final int form_wifi_step1_tv_hint3=2131296944;
		public static final int form_wifi_step1_tv_err1=2131296945;
		public static final int form_wifi_step1_next=2131296946;
		public static final int form_wifi_step1_help=2131296947;
		public static final int form_wifi_step1_title=2131296941;
		public static final int form_wifi_step1_lan_tv_hint2=2131296948;
		public static final int form_wifi_step1_lan_tv_hint3=2131296949;
		public static final int form_wifi_step2_title=2131296950;
		public static final int form_wifi_step2_tv_hint1=2131296951;
		public static final int form_wifi_step2_tv_err1=2131296953;
		public static final int form_wifi_step2_tv_hint2=2131296952;
		public static final int form_wifi_step2_tv_err2=2131296954;
		public static final int form_wifi_step2_next=2131296955;
		public static final int form_wifi_step2_help=2131296956;
		public static final int form_wifi_step2_lan_help=2131296959;
		public static final int form_wifi_step2_manual_set_wifi1=2131296957;
		public static final int form_wifi_step2_manual_set_wifi2=2131296958;
		public static final int form_wifi_step3_title=2131296960;
		public static final int form_wifi_step3_next=2131296964;
		public static final int form_wifi_step3_tv_hint1=2131296961;
		public static final int form_wifi_step3_tv_hint2=2131296962;
		public static final int form_wifi_step3_tv_hint3=2131296963;
		public static final int form_wifi_step3_next_ng=2131296965;
		public static final int form_wifi_step3_next_hint=2131296966;
		public static final int form_wifi_step3_add_failure_title=2131296967;
		public static final int form_wifi_step3_add_failure_hint=2131296968;
		public static final int form_wifi_step3_add_failure_hint_binded=2131296969;
		public static final int form_wifi_step3_add_failure_hint_yes=2131296970;
		public static final int form_wifi_step3_add_failure_hint_no=2131296971;
		public static final int form_wifi_step4_title=2131296972;
		public static final int form_wifi_step4_tv_hint1=2131296973;
		public static final int form_wifi_step4_tv_hint2=2131296974;
		public static final int form_wifi_step4_next=2131296975;
		public static final int form_wifi_play_title=2131296976;
		public static final int form_wifi_play_tv_hint1=2131296977;
		public static final int form_wifi_play_tv_hint2=2131296978;
		public static final int form_wifi_play_next=2131296979;
		public static final int form_wifi_play_login_tip=2131296980;
		public static final int form_wifi_play_login_tip2=2131296981;
		public static final int form_wifi_play_login_fail_tip=2131296982;
		public static final int form_wifi_play_exit_tip=2131296983;
		public static final int media_picture=2131297350;
		public static final int media_video=2131297351;
		public static final int media_edit=2131297352;
		public static final int media_edit_ok=2131297353;
		public static final int media_choose_all=2131297354;
		public static final int media_choose_none=2131297355;
		public static final int media_no_file=2131297356;
		public static final int media_no_choosen_file=2131297357;
		public static final int media_first_pic=2131297358;
		public static final int media_last_pic=2131297359;
		public static final int media_can_not_share_video=2131297360;
		public static final int media_no_share_pic=2131297361;
		public static final int media_too_more_pic=2131297362;
		public static final int media_no_share_video=2131297363;
		public static final int media_too_more_video=2131297364;
		public static final int media_no_access_permission=2131297365;
		public static final int media_share_no_network_hint=2131297366;
		public static final int media_share_network_restore_hint=2131297367;
		public static final int main_device=2131297276;
		public static final int main_media=2131297277;
		public static final int main_alarm=2131297278;
		public static final int main_more=2131297279;
		public static final int more_about=2131297345;
		public static final int more_exit=2131297347;
		public static final int more_cancel=2131297349;
		public static final int more_alarm=2131297339;
		public static final int lan_search_recv_list_tip=2131297447;
		public static final int lan_choose_all=2131297449;
		public static final int lan_choose_none=2131297450;
		public static final int lan_search_add=2131297451;
		public static final int lan_choose_valid_dev=2131297452;
		public static final int lan_choose_get_cloud_id=2131297453;
		public static final int lan_search_add_success=2131297454;
		public static final int lan_search_add_fail=2131297455;
		public static final int lan_search_modify_dev_ip=2131297456;
		public static final int lan_search_modify_dev_ip_err=2131297457;
		public static final int lan_search_cloud_id_null=2131297458;
		public static final int lan_search_cloud_id_null_title=2131297459;
		public static final int lan_search_cloud_id_null_msg=2131297460;
		public static final int lan_search_add_dev=2131297461;
		public static final int lan_search_add_dev_by_manual=2131297462;
		public static final int lan_search_no_device=2131297463;
		public static final int lan_search_cloud_id_existed=2131297464;
		public static final int lan_search_modify_dev_ip_hint=2131297465;
		public static final int lan_search_modify_dev_ip_reboot=2131297466;
		public static final int ipc_nvr_channel_offline=2131296806;
		public static final int ipc_err_user_not_find=2131296807;
		public static final int ipc_err_rsp_timeout=2131296804;
		public static final int ipc_err_invalid_random_data=2131296803;
		public static final int ipc_err_invalid_session=2131296802;
		public static final int ipc_err_auth_code_null=2131296801;
		public static final int ipc_err_p2p_auth_failed=2131296796;
		public static final int ipc_err_p2p_disconnected=2131296795;
		public static final int ipc_err_upnp_disconnect=2131296797;
		public static final int ipc_err_upnp_dev_auth_failed=2131296798;
		public static final int ipc_err_play_failed=2131296799;
		public static final int ipc_err_audio_not_start=2131296800;
		public static final int ipc_err_p2p_svr_in_the_login=2131296793;
		public static final int ipc_err_p2p_svr_connect_success=2131296794;
		public static final int ipc_err_login_server_timeout=2131296792;
		public static final int ipc_err_unkown=2131296790;
		public static final int ipc_err_invalid_xml=2131296791;
		public static final int ipc_err_rtsp_stopplay=2131296789;
		public static final int ipc_err_rtsp_realplay=2131296788;
		public static final int ipc_err_user_password=2131296787;
		public static final int ipc_err_user_lock=2131296786;
		public static final int ipc_err_dev_lock=2131296785;
		public static final int ipc_err_not_find_dev=2131296784;
		public static final int ipc_err_socket=2131296783;
		public static final int ipc_err_invalid_addr=2131296782;
		public static final int ipc_err_outoff_memory=2131296781;
		public static final int ipc_err_none=2131296780;
		
		public static final int front_end_record_replay_failed=2131297045;
		public static final int get_front_end_record_failed=2131297041;
		public static final int get_front_end_record_tip=2131297042;
		public static final int get_front_end_record_timeout=2131297043;
		public static final int get_front_end_record_not_found=2131297044;
		public static final int get_cloud_end_record_failed=2131297046;
		public static final int get_cloud_end_record_tip=2131297047;
		public static final int get_cloud_end_record_timeout=2131297048;
		public static final int get_cloud_end_record_not_found=2131297049;
		public static final int get_nvr_record_failed=2131297064;
		public static final int get_nvr_record_tip=2131297065;
		public static final int get_nvr_record_timeout=2131297066;
		public static final int get_nvr_record_not_found=2131297067;
		public static final int ipc_err_p2p_dev_not_allow_replay=2131296805;
		public static final int ipc_err_video_p2p_login_fail=2131296810;
		public static final int ipc_err_video_p2p_login_success=2131296811;
		public static final int ipc_err_video_no_right=2131296812;
		public static final int ipc_err_recv_error=2131296809;
		public static final int ipc_err_send_error=2131296808;
		public static final int fvu_tip_open_voice=2131296469;
		public static final int fvu_tip_close_voice=2131296470;
		public static final int fvu_tip_open_talk=2131296471;
		public static final int fvu_tip_close_talk=2131296472;
		public static final int fvu_tip_open_voice_fail_invalid_audio_device=2131296473;
		public static final int fvu_tip_open_voice_fail_illegal_format_tip=2131296474;
		public static final int fvu_tip_none_video_config=2131296813;
		public static final int fvu_tip_close_all_videos=2131296815;
		public static final int fvu_tip_open_all_videos=2131296816;
		public static final int fvu_tip_ptz_auto_open=2131296817;
		public static final int fvu_tip_ptz_auto_close=2131296818;
		public static final int fvu_tip_close_record_video=2131297006;
		public static final int fvu_tip_open_record_video=2131297007;
		public static final int fvu_tip_start_record_failed=2131297008;
		
		public static final int et_form_device_id=2131296670;
		
		public static final int et_form_server_port=2131296671;
		public static final int et_form_deivce_user=2131296672;
		public static final int et_form_deivce_pwd=2131296673;
		public static final int et_form_user=2131296674;
		public static final int et_form_user_pwd=2131296675;
		public static final int et_form_search_device=2131296677;
		
		public static final int dlg_tip=2131296535;
		public static final int dlg_video_close_sure_tip=2131296598;
		public static final int dlg_share_content_complete_tip=2131296604;
		public static final int dlg_share_content_error_tip=2131296605;
		public static final int dlg_share_content_error_already_exists_tip=2131296606;
		public static final int dlg_upload_file_tip=2131296607;
		public static final int dlg_upload_file_fail_tip=2131296608;
		public static final int dlg_set_user_list_tip=2131296610;
		public static final int dlg_set_user_info_timeout_tip=2131296611;
		public static final int dlg_set_user_info_username_or_pwd_incorrect_tip=2131296617;
		public static final int dlg_set_user_info_fail_tip=2131296615;
		public static final int dlg_set_user_info_succeed_tip=2131296616;
		public static final int dlg_set_user_info_confirm_pwd_incorrect_tip=2131296618;		
		public static final int dlg_set_user_info_new_pwd_incorrect_tip=2131296619;
		public static final int dlg_set_video_capture_param_tip=2131296631;
		public static final int dlg_set_video_capture_param_timeout_tip=2131296632;
		public static final int dlg_set_video_capture_param_fail_tip=2131296633;
		public static final int dlg_set_video_capture_param_succeed_tip=2131296634;
		
		public static final int dlg_update_fw_info_fail_tip = 2131296582;
		public static final int dlg_update_fw_info_success_tip = 2131297028;
		public static final int dlg_update_fw_info_failed_tip = 2131297027;
		public static final int dlg_wait_device_reboot_tip = 2131297029;
		public static final int dlg_system_update_tip = 2131297031;
		
		public static final int firmware_can_not_update = 2131297032;
		public static final int firmware_can_not_get_update_info = 2131297033;
		public static final int firmware_old_version = 2131297034;
		public static final int firmware_new_version = 2131297035;
		public static final int dlg_title_add_friend = 2131297077;
		public static final int dm_error_user_not_login = 2131297200;
		public static final int dm_error_network = 2131297201;
		public static final int dm_error_other = 2131297202;
		public static final int err_not_connect_ipc = 2131296567;
		public static final int err_illegal_channel_id = 2131296568;
		public static final int err_illegal_stream_id = 2131296569;
		public static final int err_not_connect_ipc_media = 2131296571;
		public static final int err_illegal_audio_enable = 2131296570;
		public static final int err_all_stream_full = 2131296572;
		public static final int err_session_stream_full = 2131296573;
		public static final int err_get_video_cfg_fail = 2131296574;
		public static final int err_get_stream_fail = 2131296575;
		public static final int err_ipc_all_stream_full = 2131296576;
		public static final int err_not_support_h265_nvr_record = 2131296577;
		public static final int login_by_thirdsoft_err_par_no_carry_enc_num = 2131297513;
		public static final int login_by_thirdsoft_err_not_get_random_data = 2131297514;
		public static final int login_by_thirdsoft_err_illegal_random_data = 2131297515;
		public static final int login_by_thirdsoft_err_invalid_random_data = 2131297516;
		public static final int login_by_thirdsoft_err_invalid_xml = 2131297518;
		public static final int login_by_thirdsoft_err_decryption_data_failure = 2131297517;
		public static final int login_by_thirdsoft_err_invalid_code_token = 2131297520;
		public static final int login_by_thirdsoft_err_no_login_wechat = 2131297519;
		public static final int login_by_thirdsoft_err_invalid_unionid = 2131297521;
		public static final int login_by_thirdsoft_err_connect_database_failure = 2131297522;
		public static final int login_by_thirdsoft_err_wechat_relate_user_failure = 2131297523;
		public static final int login_by_thirdsoft_err_wechat_relate_user_type_error = 2131297524;
		public static final int modify_username_err_user_not_login = 2131297525;
		public static final int modify_username_err_illegal_username_or_password = 2131297526;
		public static final int modify_username_err_no_login_wechat = 2131297527;
		public static final int modify_username_err_connect_database_failure = 2131297528;
		public static final int modify_username_err_wechat_not_bind_user = 2131297529;
		public static final int modify_username_err_username_not_modify = 2131297530;
		public static final int modify_username_err_username_already_used = 2131297531;
		
		public static final int more_db_connect_fail = 2131297486;
		
		public static final int feedback_contact_info = 2131297424;
		public static final int feedback_contact_hint = 2131297425;
		public static final int feedback_content_info = 2131297426;
		public static final int feedback_content_hint = 2131297427;
		public static final int feedback_contact_null = 2131297428;
		public static final int feedback_contact_too_long = 2131297429;
		public static final int feedback_content_null = 2131297430;
		public static final int feedback_content_too_long = 2131297431;
		public static final int feedback_is_submit = 2131297432;
		public static final int feedback_success = 2131297433;
		public static final int feedback_failure = 2131297434;
		
		
		/**
		 * 下载 前缀
		 */
		public final static int tb_munion_tip_download_prefix = 0x7f090505;

		/**
		 * 更多->旧密码输入错误
		 */
		public final static int more_old_pwd_error = 0x7f0904cc;

		public final static int more_old_pwd_input_null = 0x7f0904cd;


		/**
		 * 更多->密码逻辑错误
		 */
		public final static int more_other_error = 0x7f0904cf;

		/**
		 * 更多->新密码和确认密码不一致
		 */
		public final static int more_new_pwd_not_match = 0x7f0904d0;

		/**
		 * 更多->密码不能为空
		 */
		public final static int more_pwd_is_null = 0x7f0904d1;

		/**
		 * 更多->密码长度少于6位
		 */
		public final static int more_pwd_lenth_less6 = 0x7f0904d2;

		public final static int play_device_failed = 0x7f0900a3;

		/**
		 * 设置->微信昵称设置->点击输入内容提示
		 */
		public final static int more_weixin_user_hint = 0x7f0904d3;

		/**
		 * 设置->微信昵称设置->初始化界面显示获取的微信昵称按钮
		 */
		public final static int more_weixin_user_modify_username = 0x7f0904d4;
		
		/**
		 * 设置->微信昵称设置->请输入新的微信昵称
		 */
		public final static int more_weixin_input_new_username = 0x7f0904d5;
		
		
		public final static int more_weixin_input_new_pwd = 0x7f0904d6;
		
		
		public final static int more_weixin_input_new_pwd_sure = 0x7f0904d7;
		
		
		/**
		 * 设置->微信昵称设置->微信昵称不能为空
		 */
		public final static int more_weixin_username_is_null = 0x7f0904d8;
		
		/**
		 * 设置->微信昵称设置->微信昵称修改成功
		 */
		public final static int more_weixin_modify_username_success = 0x7f0904d9;
		
		
		
		public final static int more_weixin_logo = 0x7f0904da;
		
		public final static int more_user_personal_info = 0x7f0904c4;
		
		public final static int more_user_name = 0x7f0904c5;

		public final static int nvr_password_show_title = 0x7f0904db;
		
		/**
		 * 设置->查看隐藏密码显示设置文字
		 */
		public final static int nvr_password_show_hint = 0x7f0904dc;
		
		/**
		 * 设置->点击查看隐藏密码显示设置用户名为
		 */
		public final static int nvr_password_show_username = 0x7f0904dd;
		
		/**
		 * 设置->点击查看隐藏密码显示设置密码为
		 */
		public final static int nvr_password_show_password = 0x7f0904de;
		
		/**
		 * 设置->点击查看隐藏密码网络异常
		 */
		public final static int nvr_password_show_hint_error_network = 0x7f0904df;
		
		/**
		 * 设置->点击查看隐藏密码密码规则
		 */
		public final static int nvr_password_show_hint_password_rule = 0x7f0904e0;

		/**
		 * 软件描述
		 */
		public final static int soft_desc = 0x7f090091;
		
		
		/**
		 * 设置->点击查看隐藏密码提示
		 */
		public final static int nvr_password_show_hint_find_password = 0x7f0904e1;

		public final static int nvr_channel_manage_no_preview = 0x7f0904e2;
		public final static int nvr_channel_manage_no_playback = 0x7f0904e3;
		public final static int nvr_channel_manage_no_ptz = 0x7f0904e4;
		public final static int nvr_channel_manage_no_setting = 0x7f0904e5;
		public final static int nvr_channel_manage_no_talk = 0x7f0904e6;

		public final static int receiver_push_message = 0x7f0901c2;
		
		/**
		 * 设置 ok
		 */
		public final static int ok = 0x7f09009c;

		/**
		 * 设置->播放设置
		 */
		public final static int more_play_setting = 0x7f09043d;

		/**
		 * 设置->低延时
		 */
		public final static int more_play_setting_low_delay = 0x7f09043e;
		/**
		 * 设置->标准
		 */
		public final static int more_play_setting_normal = 0x7f09043f;
		/**
		 * 设置->流畅
		 */
		public final static int more_play_setting_smooth = 0x7f090440;

		/**
		 * push消息时保存数据失败
		 */
		public final static int save_data_failed = 0x7f0901c3;
		
		
		
		
		public final static int more_user_info = 0x7f090442;

		public final static int share_to = 0x7f090011;
		
		
		/**
		 * 分享->分享中...
		 */
		public final static int sharing = 0x7f090010;
		
		
		
		public final static int share = 0x7f090012;

		/**
		 * 更多->设置
		 */
		public final static int more_setting = 0x7f09043c;

		public final static int more_ixletro = 0x7f09043a;

		/**
		 * 更多->确定
		 */
		public final static int more_sure = 0x7f090444;


		/**
		 * 分享->多平台分享
		 */
		public final static int multi_share = 0x7f090013;

		/**
		 * 分享->分享完成
		 */
		public final static int share_completed = 0x7f090014;

		/**
		 * 分享->分享被取消
		 */
		public final static int share_canceled = 0x7f090015;

		/**
		 * 分享->分享失败
		 */
		public final static int share_failed = 0x7f090018;

		/**
		 * 分享->至少需要选择一个平台
		 */
		public final static int select_one_plat_at_least = 0x7f090016;


		/**
		 * 请求超时
		 */
		public final static int request_timeout = 0x7f09031d;

		public final static int request_video_failed = 0x7f090347;

		/**
		 * 扬声器控制
		 */
		public final static int speaker_control = 0x7f090320;

		/**
		 * 只能在播放器界面下载
		 */
		public final static int please_download_after_player = 0x7f09031b;

		public final static int network_control = 0x7f09031f;

		/**
		 * 录像设置
		 */
		public final static int nvr_record = 0x7f090327;

		/**
		 * 选择时间错误
		 */
		public final static int nvr_record_choose_right_time = 0x7f09032d;
		
		/**
		 * 点录像回放失败提示
		 */
		public final static int nvr_record_replay_failed = 0x7f09032c;
		
		/**
		 * 类型：预约录像
		 */
		public final static int nvr_record_schedule_video = 0x7f09032e;
		
		/**
		 * 类型：动态录像
		 */
		public final static int nvr_record_motion_video = 0x7f09032f;
		
		/**
		 * 类型：警报录像
		 */
		public final static int nvr_record_alarm_video = 0x7f090330;
		
		public final static int nvr_record_choose_record_time = 0x7f090331;

		public final static int nvr_remote_reboot = 0x7f09030d;
		public final static int nvr_firmware_update = 0x7f0902fd;
		public final static int restore_factory_settings = 0x7f0902fb;

		public final static int motion_detect = 0x7f0902f4;
		public final static int motion_detect_enable = 0x7f0902f5;
		public final static int motion_detect_enable2 = 0x7f0902f6;

		public final static int not_app_execute_action = 0x7f090115;

		public final static int ptz_port = 0x7f090093;

		public final static int setting = 0x7f09008e;
		public final static int pdlg_search_device = 0x7f0900a8;
		public final static int pdlg_delete_device = 0x7f0900a9;
		public final static int snapshot_succeed = 0x7f09009f;
		public final static int snapshot_failed = 0x7f0900a0;

		/** 列表刷新 */
		public final static int pull_to_refresh = 0x7f090019;

		/** 立即刷新 */
		public final static int release_to_refresh = 0x7f09001a;
		public final static int refreshing = 0x7f09001b;

		public final static int select_a_friend = 0x7f09001d;

		/**
		 * shake2share
		 **/
		public final static int shake2share = 0x7f09001c;

		public final static int msg_add_friend_accept = 0x7f09033a;
		public final static int msg_add_friend_reject = 0x7f090339;
		/**
		 * 提示->添加好友成功
		 */
		public final static int msg_add_friend_succeed = 0x7f090336;
		public final static int msg_add_friend_wait_confirm = 0x7f090337;
		/**
		 * 提示->请求添加好友
		 */
		public final static int msg_request_add_friend = 0x7f090338;
		/**
		 * 提示->拒绝
		 */
		public final static int reject = 0x7f09033c;

		public final static int no_new_version = 0x7f0900c8;

		public final static int ssdk_alipay = 0x7f09007a;
		public final static int ssdk_alipay_client_inavailable = 0x7f09004a;
		public final static int ssdk_bluetooth = 0x7f09006e;
		public final static int ssdk_douban = 0x7f09005a;
		public final static int ssdk_dropbox = 0x7f090065;
		public final static int ssdk_email = 0x7f090056;
		public final static int ssdk_evernote = 0x7f09005c;
		public final static int ssdk_facebook = 0x7f090052;
		public final static int ssdk_facebookmessenger = 0x7f090077;
		public final static int ssdk_facebookmessenger_client_inavailable = 0x7f09004b;
		public final static int ssdk_flickr = 0x7f090063;
		public final static int ssdk_foursquare = 0x7f09005f;
		public final static int ssdk_google_plus_client_inavailable = 0x7f090040;
		public final static int ssdk_googleplus = 0x7f09005e;
		public final static int ssdk_instagram = 0x7f090067;
		public final static int ssdk_instagram_client_inavailable = 0x7f090043;
		public final static int ssdk_instapager_email_or_password_incorrect = 0x7f090076;
		public final static int ssdk_instapager_login_html = 0x7f09001e;
		public final static int ssdk_instapaper = 0x7f090071;
		public final static int ssdk_instapaper_email = 0x7f090072;
		public final static int ssdk_instapaper_login = 0x7f090074;
		public final static int ssdk_instapaper_logining = 0x7f090075;
		public final static int ssdk_instapaper_pwd = 0x7f090073;
		public final static int ssdk_kaixin = 0x7f090055;
		public final static int ssdk_kakaostory = 0x7f09006c;
		public final static int ssdk_kakaostory_client_inavailable = 0x7f090047;
		public final static int ssdk_kakaotalk = 0x7f09006b;
		public final static int ssdk_kakaotalk_client_inavailable = 0x7f090046;
		public final static int ssdk_laiwang = 0x7f090078;
		public final static int ssdk_laiwang_client_inavailable = 0x7f090049;
		public final static int ssdk_laiwangmoments = 0x7f090079;
		public final static int ssdk_line = 0x7f09006d;
		public final static int ssdk_line_client_inavailable = 0x7f090045;
		public final static int ssdk_linkedin = 0x7f09005d;

		public final static int ssdk_mingdao = 0x7f09006a;
		public final static int ssdk_mingdao_share_content = 0x7f090080;
		public final static int ssdk_neteasemicroblog = 0x7f090059;

		public final static int ssdk_oks_cancel = 0x7f090024;
		public final static int ssdk_oks_confirm = 0x7f090026;
		public final static int ssdk_oks_contacts = 0x7f090027;
		public final static int ssdk_oks_multi_share = 0x7f090025;
		public final static int ssdk_oks_pull_to_refresh = 0x7f090028;
		public final static int ssdk_oks_refreshing = 0x7f09002a;
		public final static int ssdk_oks_release_to_refresh = 0x7f090029;
		public final static int ssdk_oks_share = 0x7f09001f;
		public final static int ssdk_oks_share_canceled = 0x7f090023;
		public final static int ssdk_oks_share_completed = 0x7f090022;
		public final static int ssdk_oks_share_failed = 0x7f090021;
		public final static int ssdk_oks_sharing = 0x7f090020;
		public final static int ssdk_pinterest = 0x7f090062;
		public final static int ssdk_pinterest_client_inavailable = 0x7f090042;
		public final static int ssdk_plurk = 0x7f09007b;
		public final static int ssdk_pocket = 0x7f090070;
		public final static int ssdk_qq = 0x7f090060;
		public final static int ssdk_qq_client_inavailable = 0x7f090041;
		public final static int ssdk_qzone = 0x7f09004e;
		public final static int ssdk_recomm_app_friends_title = 0x7f09002c;
		public final static int ssdk_recomm_click_for_more = 0x7f090038;
		public final static int ssdk_recomm_close = 0x7f090037;
		public final static int ssdk_recomm_download = 0x7f09002d;
		public final static int ssdk_recomm_friends_sharing = 0x7f09002f;
		public final static int ssdk_recomm_share_before_date = 0x7f090033;
		public final static int ssdk_recomm_share_before_hour = 0x7f090032;
		public final static int ssdk_recomm_share_before_minute = 0x7f090031;
		public final static int ssdk_recomm_share_before_second = 0x7f090030;
		public final static int ssdk_recomm_share_completed = 0x7f09003a;
		public final static int ssdk_recomm_share_failed = 0x7f09003b;
		public final static int ssdk_recomm_share_msg_link = 0x7f090035;
		public final static int ssdk_recomm_share_share_to_another_plats = 0x7f09002b;
		public final static int ssdk_recomm_share_to = 0x7f090034;
		public final static int ssdk_recomm_today_news = 0x7f090036;
		public final static int ssdk_recomm_view_count = 0x7f09002e;
		public final static int ssdk_recomm_webpage_def_title = 0x7f090039;
		public final static int ssdk_renren = 0x7f090054;
		public final static int ssdk_share_to_facebook = 0x7f09007f;
		public final static int ssdk_share_to_googleplus = 0x7f09007e;
		public final static int ssdk_share_to_mingdao = 0x7f090081;
		public final static int ssdk_share_to_qq = 0x7f09007d;
		public final static int ssdk_share_to_qzone = 0x7f09007c;
		public final static int ssdk_share_to_qzone_default = 0x7f090082;
		public final static int ssdk_shortmessage = 0x7f090057;
		public final static int ssdk_sinaweibo = 0x7f09004c;
		public final static int ssdk_sohumicroblog = 0x7f090058;
		public final static int ssdk_sohusuishenkan = 0x7f090061;

		public final static int ssdk_tencentweibo = 0x7f09004d;
		public final static int ssdk_tumblr = 0x7f090064;
		public final static int ssdk_twitter = 0x7f090053;
		public final static int ssdk_use_login_button = 0x7f090083;
		public final static int ssdk_vkontakte = 0x7f090066;
		public final static int ssdk_website = 0x7f09003d;
		public final static int ssdk_wechat = 0x7f09004f;
		public final static int ssdk_wechat_client_inavailable = 0x7f09003f;
		public final static int ssdk_wechatfavorite = 0x7f090051;
		public final static int ssdk_wechatmoments = 0x7f090050;
		public final static int ssdk_weibo_oauth_regiseter = 0x7f09003c;
		public final static int ssdk_weibo_upload_content = 0x7f09003e;

		public final static int ssdk_whatsapp = 0x7f09006f;
		public final static int ssdk_whatsapp_client_inavailable = 0x7f090048;
		public final static int ssdk_yixin = 0x7f090068;
		public final static int ssdk_yixin_client_inavailable = 0x7f090044;
		public final static int ssdk_yixinmoments = 0x7f090069;
		public final static int ssdk_youdao = 0x7f09005b;

		public final static int reg_illegal_user = 0x7f090240;
		public final static int reg_illegal_pwd = 0x7f090241;
		public final static int reg_illegal_phone = 0x7f090243;
		public final static int reg_illegal_email = 0x7f090242;

		public final static int no_any_video_in_directory = 0x7f0900aa;
		public final static int no_more_message = 0x7f0901c4;

		public final static int news = 0x7f09049b;
		public final static int post_comment = 0x7f09049e;
		public final static int post_comment_success = 0x7f09049f;
		public final static int post_comment_failure = 0x7f0904a0;

		public final static int pull_to_refresh_pull_label = 0x7f090003;
		public final static int pull_to_refresh_release_label = 0x7f090004;
		public final static int pull_to_refresh_refreshing_label = 0x7f090005;
		public final static int pull_to_refresh_from_bottom_pull_label = 0x7f090006;
		public final static int pull_to_refresh_from_bottom_release_label = 0x7f090007;
		public final static int pull_to_refresh_from_bottom_refreshing_label = 0x7f090008;

		public final static int require = 0x7f09009b;
		public final static int show_video_info_hint = 0x7f0900cb;
		public final static int search = 0x7f090124;
		public final static int send = 0x7f090125;
		public final static int sure = 0x7f090118;
		public final static int save = 0x7f090119;
		public final static int please_wait_communication = 0x7f090342;
		public final static int operation_failed_retry = 0x7f090343;
		public final static int operation_succeed = 0x7f090344;
		public final static int set_preset_succeed = 0x7f090106;
		public final static int not_open_file_use_third_party_app = 0x7f090114;
		public final static int not_open_h265_use_vlc_player = 0x7f090116;
		public final static int press_talk = 0x7f090127;

		public final static int select = 0x7f090129;
		public final static int reg_tv_user_name = 0x7f090247;
		public final static int reg_tv_user_pwd = 0x7f090248;
		public final static int reg_tv_config_pwd = 0x7f090249;
		public final static int reg_tv_email = 0x7f09024a;
		public final static int reg_tv_phone = 0x7f09024b;
		public final static int reg_tv_code = 0x7f09024c;
		public final static int reg_et_optional_hint = 0x7f09024d;
		public final static int reg_et_user_name_hint = 0x7f09024e;
		public final static int reg_et_pwd_hint = 0x7f09024f;
		public final static int reg_et_code_hint = 0x7f090250;
		public final static int reg_img_code_hint = 0x7f090251;
		public final static int reg_btn_register_user = 0x7f090246;
		public final static int reg_btn_back_login = 0x7f090245;
		public final static int reg_error_null = 0x7f090233;
		public final static int reg_error_user = 0x7f090234;
		public final static int reg_error_password = 0x7f090235;
		public final static int reg_error_code = 0x7f090236;
		public final static int reg_error_user_length = 0x7f090237;
		public final static int reg_error_psw_length = 0x7f090238;
		public final static int reg_error_mail = 0x7f090239;
		public final static int reg_error_phone = 0x7f09023a;
		public final static int reg_error_user_exist = 0x7f09023b;
		public final static int reg_error_other = 0x7f09023c;
		public final static int reg_get_code_error = 0x7f09023d;
		public final static int reg_is_getting_code = 0x7f09023e;
		public final static int reg_two_pwd_inconsistent = 0x7f09023f;
		public final static int reg_register_info_is_null = 0x7f090252;
		public final static int reg_register_oversea_hint = 0x7f090253;

		public final static int reset_psw_error_user_empty = 0x7f0903c3;
		public final static int reset_psw_error_code_valid = 0x7f0903c4;
		public final static int reset_psw_error_code = 0x7f0903c5;
		public final static int reset_psw_error_user = 0x7f0903c6;

		public final static int sm_error_user_not_login = 0x7f0903aa;
		public final static int sm_error_friend_invalidate = 0x7f0903ab;
		public final static int sm_error_friend_null = 0x7f0903ac;
		public final static int sm_error_msg_null = 0x7f0903ad;
		public final static int sm_error_network = 0x7f0903ae;
		public final static int sm_error_other = 0x7f0903af;

		public final static int sa_error_id_null = 0x7f09038e;
		public final static int sa_error_dev_notfind = 0x7f09038f;
		public final static int sa_error_no_right = 0x7f090390;
		public final static int sa_error_page = 0x7f090391;
		public final static int sa_error_time = 0x7f090392;
		public final static int sa_error_other = 0x7f090393;

		public final static int prompt_modify_default_password = 0x7f0903c7;
		public final static int prompt_delete_confirm = 0x7f0903c8;

		public final static int oss_error_dev_not_find = 0x7f0903b3;
		public final static int oss_error_dev_not_pay = 0x7f0903b4;
		public final static int oss_error_param_invalidate = 0x7f0903b5;
		public final static int oss_error_req_failed = 0x7f0903b6;
		public final static int oss_error_stop_failed = 0x7f0903b7;
		public final static int oss_error_search_failed = 0x7f0903b8;
		public final static int oss_error_download_failed = 0x7f0903b9;
		public final static int oss_error_del_failed = 0x7f0903ba;
		public final static int oss_error_set_replaypos_failed = 0x7f0903bb;

		public final static int register_account_hint_text = 0x7f0903d3;
		public final static int register_register = 0x7f0903d2;
		public final static int register_password_hint_text = 0x7f0903d4;
		public final static int register_password_verify_hint_text = 0x7f0903d5;
		public final static int register_verify_code_hint_text = 0x7f0903d6;
		public final static int register_gain_verify_code_hint_text = 0x7f0903d7;
		public final static int register_button_text = 0x7f0903d8;
		public final static int register_invalid_user_name = 0x7f0903d9;
		public final static int register_invalid_user_password = 0x7f0903da;
		public final static int register_invalid_user_confirm_password = 0x7f0903db;
		public final static int register_invalid_verify_code = 0x7f0903dc;
		public final static int register_user_null = 0x7f0903dd;
		public final static int register_confirm_password_null = 0x7f0903df;
		public final static int register_password_null = 0x7f0903de;
		public final static int register_password_too_long = 0x7f0903e0;
		public final static int register_verify_code_null = 0x7f0903e1;
		public final static int register_verify_code_invalid = 0x7f0903e3;
		public final static int register_password_strength_0 = 0x7f0903e4;
		public final static int register_password_strength_1 = 0x7f0903e5;
		public final static int register_password_strength_2 = 0x7f0903e6;
		public final static int register_network_err = 0x7f0903e2;

		public final static int share_error_no_take_uid = 0x7f090264;
		public final static int share_error_param_null = 0x7f090262;
		public final static int share_error_notlogin = 0x7f090263;
		public final static int share_error_null = 0x7f090261;
		public final static int share_error_database_fail = 0x7f090265;
		public final static int share_error_not_bind_dev = 0x7f090266;
		public final static int share_error_num_reached_full = 0x7f090267;
		public final static int share_error_share_code_null = 0x7f090268;
		public final static int share_error_share_code_expire = 0x7f090269;
		public final static int share_error_share_code_being_used = 0x7f09026a;
		public final static int share_error_dev_exist = 0x7f09026b;
		public final static int share_error_other = 0x7f09026c;

		public final static int share_device_add_title = 0x7f090432;
		public final static int share_device_add_subtitle1 = 0x7f090433;
		public final static int share_device_add_subtitle2 = 0x7f090436;

		public final static int share_device_add_subtitle1_hint = 0x7f090434;
		public final static int share_device_add_subtitle2_device_id = 0x7f090437;
		public final static int share_device_add_subtitle2_sharer = 0x7f090438;
		public final static int share_device_add_button = 0x7f090439;
		public final static int share_device_add_parse_error = 0x7f090435;
		public final static int share_device_method1 = 0x7f09042b;
		public final static int share_device_method1_create_qrcode = 0x7f09042c;
		public final static int share_device_method2 = 0x7f09042d;
		public final static int share_device_method2_button = 0x7f09042e;
		public final static int share_device_method3 = 0x7f09042f;
		public final static int share_device_method3_hint = 0x7f090431;
		public final static int share_device_method3_button = 0x7f090430;

		public final static int player_onescreen = 0x7f090458;
		public final static int player_multiscreen = 0x7f090459;
		public final static int player_cycle = 0x7f09045a;
		public final static int player_replay = 0x7f09045b;
		public final static int player_sound = 0x7f09045c;
		public final static int player_resolution_sd = 0x7f09045d;
		public final static int player_resolution_hd = 0x7f09045e;
		public final static int player_resolution_uhd = 0x7f09045f;
		public final static int player_setting = 0x7f090460;
		public final static int player_record = 0x7f090461;
		public final static int player_speak = 0x7f090462;
		public final static int player_capture = 0x7f090463;
		public final static int player_ptz = 0x7f090464;
		public final static int player_picture = 0x7f090465;
		public final static int player_video = 0x7f090466;
		public final static int player_exception_hint = 0x7f090467;
		public final static int player_share_no_setting = 0x7f090468;
		public final static int player_exception_wifi_signal_low = 0x7f090469;
		public final static int player_auto_play_on = 0x7f09046a;
		public final static int player_auto_play_off = 0x7f09046b;
		public final static int player_exit_record = 0x7f09046c;
		public final static int player_choose_other_dev = 0x7f09046d;
		public final static int player_p2p_forward = 0x7f09046e;
		public final static int player_p2p_forward2 = 0x7f09046f;
		public final static int player_fw_update_progress = 0x7f090470;
		public final static int player_fw_update_start = 0x7f090471;
		public final static int player_fw_updating = 0x7f090472;
		public final static int player_fw_update_finish = 0x7f090473;
		public final static int player_fw_update_state_0 = 0x7f090474;
		public final static int player_fw_update_state_1 = 0x7f090475;
		public final static int player_fw_update_state_2 = 0x7f090476;
		public final static int player_fw_update_state_3 = 0x7f090477;
		public final static int player_fw_update_state_4 = 0x7f090478;
		public final static int player_fw_update_state_5 = 0x7f090479;
		public final static int player_fw_get_update_fail = 0x7f09047a;
		public final static int player_prepare_record = 0x7f09047b;
		public final static int player_prompt_modify_password = 0x7f09047c;
		public final static int player_modify_user_pwd = 0x7f09047d;
		public final static int player_not_support_osd_setting = 0x7f09047e;
		public final static int player_not_support_timezone_setting = 0x7f09047f;
		public final static int player_osd_position_conflict = 0x7f090480;
		public final static int player_osd_title_length_can_not_null = 0x7f090481;
		public final static int player_osd_title_length_too_long = 0x7f090482;
		public final static int player_not_support_remote_reboot = 0x7f090483;
		public final static int player_not_support_light_setting = 0x7f090484;
		public final static int player_not_support_alarm_setting = 0x7f090485;

		public final static int network_traffic_warning = 0x7f09049c;
    /**非系统string，是自己定义的string,域*/
        public static final int td_btn_scan = 2131296884;
        public static final int td_code_tip_info = 2131296460;
        public static final int td_tip_code_parse_fail = 2131296888;
        public static final int td_tip_code_parse_success = 2131296887;
        public static final int td_tip_error_code = 2131296886;
        public static final int td_tip_other_code = 2131296885;
        public static final int text_user_exist_forget_pwd = 2131296557;
        public static final int text_user_register = 2131296556;
        public static final int timeout_retry = 2131297093;
        public static final int tip_large_devlist = 2131296779;
        public static final int tip_video_capture = 2131296464;
        public static final int tip_video_capture_fail = 2131296466;
        public static final int tip_video_capture_success = 2131296467;
        public static final int tip_video_capture_success2 = 2131296468;
        public static final int tip_video_start_capture = 2131296465;
        public static final int tip_wifi_connect_internet_check = 2131296985;
        public static final int tip_wifi_connect_internet_error = 2131296986;
        public static final int tip_wifi_connect_state_associated = 2131296896;
        public static final int tip_wifi_connect_state_associating = 2131296898;
        public static final int tip_wifi_connect_state_authenticating = 2131296897;
        public static final int tip_wifi_connect_state_completed = 2131296899;
        public static final int tip_wifi_connect_state_disconnected = 2131296900;
        public static final int tip_wifi_connect_state_dormant = 2131296901;
        public static final int tip_wifi_connect_state_four_way_handshake = 2131296902;
        public static final int tip_wifi_connect_state_group_handshake = 2131296903;
        public static final int tip_wifi_connect_state_inactive = 2131296904;
        public static final int tip_wifi_connect_state_invalid = 2131296905;
        public static final int tip_wifi_connect_state_scanning = 2131296906;
        public static final int tip_wifi_connect_state_uninitialized = 2131296907;
        public static final int tip_wifi_connect_success_info = 2131296908;
        public static final int tip_wifi_encryp_info_text = 2131296910;
        public static final int tip_wifi_etc_success = 2131296889;
        public static final int tip_wifi_info_inform_device = 2131296890;
        public static final int tip_wifi_name_is_null = 2131296891;
        public static final int tip_wifi_pwd_is_illegal = 2131296893;
        public static final int tip_wifi_pwd_is_null = 2131296892;
        public static final int tip_wifi_scanning_fail = 2131296984;
        public static final int tip_wifi_try_connect_info = 2131296909;
        public static final int tip_wifi_wifilist_is_null = 2131296894;
        public static final int tip_wifi_wifilist_scanning = 2131296895;
        public static final int title_play_setting = 2131296997;
        public static final int toast_insert_sdcard_msg = 2131296462;
        public static final int toast_open_video_preview_msg = 2131296463;
        public static final int total_space = 2131296730;
        public static final int tps_alarm_clear = 2131297104;
        public static final int tps_alarm_clear_tip = 2131297105;
        public static final int tps_alarm_diskgroup_error = 2131297108;
        public static final int tps_alarm_emergency_call = 2131297140;
        public static final int tps_alarm_fire = 2131297109;
        public static final int tps_alarm_frame_lost = 2131297116;
        public static final int tps_alarm_gas = 2131297112;
        public static final int tps_alarm_gating = 2131297114;
        public static final int tps_alarm_gpio3_high2low = 2131297133;
        public static final int tps_alarm_gpio3_low2high = 2131297134;
        public static final int tps_alarm_gps_info = 2131297139;
        public static final int tps_alarm_infrared = 2131297111;
        public static final int tps_alarm_io_off = 2131297107;
        public static final int tps_alarm_io_on = 2131297106;
        public static final int tps_alarm_ipc_replay_unsupported = 2131297103;
        public static final int tps_alarm_jpeg_captured = 2131297141;
        public static final int tps_alarm_linkdown = 2131297119;
        public static final int tps_alarm_linkup = 2131297120;
        public static final int tps_alarm_manual = 2131297115;
        public static final int tps_alarm_masked = 2131297118;
        public static final int tps_alarm_message = 2131297102;
        public static final int tps_alarm_motion = 2131297117;
        public static final int tps_alarm_motion_detect = 2131297132;
        public static final int tps_alarm_record_failed = 2131297138;
        public static final int tps_alarm_record_finished = 2131297137;
        public static final int tps_alarm_record_start = 2131297136;
        public static final int tps_alarm_rs485_data = 2131297142;
        public static final int tps_alarm_same_ip = 2131297143;
        public static final int tps_alarm_sd0_freespace_low = 2131297128;
        public static final int tps_alarm_sd0_plug = 2131297123;
        public static final int tps_alarm_sd0_unplug = 2131297124;
        public static final int tps_alarm_sd1_freespace_low = 2131297129;
        public static final int tps_alarm_sd1_plug = 2131297125;
        public static final int tps_alarm_sd1_unplug = 2131297126;
        public static final int tps_alarm_smoke = 2131297110;
        public static final int tps_alarm_storage_freespace_low = 2131297135;
        public static final int tps_alarm_temperature = 2131297113;
        public static final int tps_alarm_tst_diskerror = 2131297146;
        public static final int tps_alarm_tst_diskfull = 2131297145;
        public static final int tps_alarm_tst_encodeerror = 2131297152;
        public static final int tps_alarm_tst_illegeaccess = 2131297149;
        public static final int tps_alarm_tst_ipconflict = 2131297148;
        public static final int tps_alarm_tst_no = 2131297144;
        public static final int tps_alarm_tst_reticledisconnect = 2131297147;
        public static final int tps_alarm_tst_tst_excepion = 2131297157;
        public static final int tps_alarm_tst_tst_in = 2131297154;
        public static final int tps_alarm_tst_tst_mask = 2131297158;
        public static final int tps_alarm_tst_tst_motion = 2131297155;
        public static final int tps_alarm_tst_tst_no = 2131297153;
        public static final int tps_alarm_tst_tst_videoloss = 2131297156;
        public static final int tps_alarm_tst_videoexception = 2131297151;
        public static final int tps_alarm_tst_videostandardexception = 2131297150;
        public static final int tps_alarm_usb_freespace_low = 2131297127;
        public static final int tps_alarm_usb_plug = 2131297121;
        public static final int tps_alarm_usb_unplug = 2131297122;
        public static final int tps_alarm_video_coverd = 2131297131;
        public static final int tps_alarm_video_lost = 2131297130;
        public static final int tv_about_title = 2131296444;
        public static final int tv_add_device_title = 2131296662;
        public static final int tv_alarm_setting = 2131296704;
        public static final int tv_alarm_sound_select = 2131296685;
        public static final int tv_audio_input_occupy_tip = 2131296485;
        public static final int tv_auto_play = 2131296681;
        public static final int tv_bit_rate = 2131296702;
        public static final int tv_bit_rate_control = 2131296700;
        public static final int tv_by_demo = 2131296657;
        public static final int tv_by_device = 2131296656;
        public static final int tv_by_user = 2131296655;
        public static final int tv_call_preset = 2131296514;
        public static final int tv_contact = 2131296452;
        public static final int tv_crash_info = 2131296450;
        public static final int tv_crash_info_upload_hint = 2131296458;
        public static final int tv_day = 2131296748;
        public static final int tv_del_preset = 2131296516;
        public static final int tv_device_config = 2131296448;
        public static final int tv_device_info_title = 2131296437;
        public static final int tv_device_list_title = 2131296436;
        public static final int tv_dst_end_date = 2131296743;
        public static final int tv_dst_end_time = 2131296744;
        public static final int tv_dst_offset = 2131296745;
        public static final int tv_dst_start_date = 2131296741;
        public static final int tv_dst_start_time = 2131296742;
        public static final int tv_edit_device_title = 2131296663;
        public static final int tv_enable_alarm = 2131296684;
        public static final int tv_enable_auto_screen_bright = 2131296695;
        public static final int tv_enable_dst = 2131296740;
        public static final int tv_enable_hardware_decode = 2131296693;
        public static final int tv_enable_large_devlist = 2131296694;
        public static final int tv_feedback = 2131296453;
        public static final int tv_feedback_title = 2131296440;
        public static final int tv_focus_in = 2131296507;
        public static final int tv_focus_out = 2131296506;
        public static final int tv_focus_text = 2131296511;
        public static final int tv_form_deivce_pwd = 2131296668;
        public static final int tv_form_deivce_user = 2131296666;
        public static final int tv_form_device_id = 2131296665;
        public static final int tv_form_register_text = 2131296676;
        public static final int tv_form_save_pwd = 2131296669;
        public static final int tv_form_server_port = 2131296667;
        public static final int tv_format = 2131296728;
        public static final int tv_frame_rate = 2131296703;
        public static final int tv_get_device_capability_tip = 2131296494;
        public static final int tv_get_preset = 2131296515;
        public static final int tv_help_title = 2131296443;
        public static final int tv_help_wizard = 2131296266;
        public static final int tv_hour = 2131296749;
        public static final int tv_i_frame_interval = 2131296701;
        public static final int tv_in_call_mode = 2131296686;
        public static final int tv_iris_in = 2131296509;
        public static final int tv_iris_out = 2131296508;
        public static final int tv_iris_text = 2131296512;
        public static final int tv_light_ai_mode = 2131296768;
        public static final int tv_light_brightness = 2131296771;
        public static final int tv_light_ir_mode = 2131296769;
        public static final int tv_light_mode_choose = 2131296767;
        public static final int tv_light_setting = 2131296766;
        public static final int tv_light_white_mode = 2131296770;
        public static final int tv_local_album_title = 2131296438;
        public static final int tv_local_video_title = 2131296439;
        public static final int tv_login_modes = 2131296682;
        public static final int tv_login_title = 2131296434;
        public static final int tv_logout = 2131296445;
        public static final int tv_main_stream = 2131296697;
        public static final int tv_main_ui_title = 2131296265;
        public static final int tv_media_param = 2131296447;
        public static final int tv_minute = 2131296750;
        public static final int tv_modify_osd = 2131296752;
        public static final int tv_month = 2131296747;
        public static final int tv_network_setting = 2131296772;
        public static final int tv_network_setting_hint = 2131296774;
        public static final int tv_network_wifi_list = 2131296773;
        public static final int tv_network_wifi_null_password = 2131296775;
        public static final int tv_network_wifi_reboot_hint = 2131296776;
        public static final int tv_not_support_front_end_record = 2131296493;
        public static final int tv_not_support_ptz_control_tip = 2131296492;
        public static final int tv_optimize_types = 2131296683;
        public static final int tv_polling_time = 2131296690;
        public static final int tv_preview_mode = 2131296692;
        public static final int tv_privacy = 2131296454;
        public static final int tv_ptz_auto = 2131296495;
        public static final int tv_ptz_down = 2131296499;
        public static final int tv_ptz_left = 2131296496;
        public static final int tv_ptz_leftdown = 2131296501;
        public static final int tv_ptz_leftup = 2131296500;
        public static final int tv_ptz_right = 2131296497;
        public static final int tv_ptz_rightdown = 2131296503;
        public static final int tv_ptz_rightup = 2131296502;
        public static final int tv_ptz_speed = 2131296679;
        public static final int tv_ptz_up = 2131296498;
        public static final int tv_ready_info = 2131296664;
        public static final int tv_record_end_time = 2131296711;
        public static final int tv_record_end_time2 = 2131296712;
        public static final int tv_record_method = 2131296716;
        public static final int tv_record_motion_video = 2131296718;
        public static final int tv_record_no_sdcard = 2131296719;
        public static final int tv_record_remain_days = 2131296715;
        public static final int tv_record_schedule_video = 2131296717;
        public static final int tv_record_sdcard = 2131296720;
        public static final int tv_record_sdcard_format = 2131296723;
        public static final int tv_record_sdcard_info = 2131296722;
        public static final int tv_record_sdcard_remain_days = 2131296721;
        public static final int tv_record_setting = 2131296709;
        public static final int tv_record_start_end_time_diff = 2131296713;
        public static final int tv_record_start_time = 2131296710;
        public static final int tv_record_time_cross_day = 2131296714;
        public static final int tv_resolution = 2131296699;
        public static final int tv_scane_td = 2131296461;
        public static final int tv_sd_1 = 2131296725;
        public static final int tv_sd_2 = 2131296726;
        public static final int tv_second = 2131296751;
        public static final int tv_set_preset = 2131296513;
        public static final int tv_setting_title = 2131296441;
        public static final int tv_show_alias = 2131296689;
        public static final int tv_show_devid = 2131296691;
        public static final int tv_show_video_info = 2131296687;
        public static final int tv_show_video_info_warning = 2131296688;
        public static final int tv_soft_description = 2131296449;
        public static final int tv_speaker_choose = 2131296778;
        public static final int tv_speaker_setting = 2131296777;
        public static final int tv_storage_setting = 2131296724;
        public static final int tv_stream = 2131296696;
        public static final int tv_sub_stream = 2131296698;
        public static final int tv_talk_fail_data_error_tip = 2131296491;
        public static final int tv_talk_fail_illegal_format_tip = 2131296489;
        public static final int tv_talk_fail_invalid_audio_device = 2131296488;
        public static final int tv_talk_fail_param_error_tip = 2131296490;
        public static final int tv_talk_fail_tip = 2131296486;
        public static final int tv_talk_success_tip = 2131296487;
        public static final int tv_time = 2131296739;
        public static final int tv_time_format = 2131296754;
        public static final int tv_time_lb = 2131296760;
        public static final int tv_time_lt = 2131296758;
        public static final int tv_time_position = 2131296753;
        public static final int tv_time_rb = 2131296761;
        public static final int tv_time_rt = 2131296759;
        public static final int tv_timezone_setting = 2131296737;
        public static final int tv_title_hint_info = 2131296757;
        public static final int tv_title_info = 2131296756;
        public static final int tv_title_lb = 2131296764;
        public static final int tv_title_lt = 2131296762;
        public static final int tv_title_position = 2131296755;
        public static final int tv_title_rb = 2131296765;
        public static final int tv_title_rt = 2131296763;
        public static final int tv_ui_title = 2131296431;
        public static final int tv_unload = 2131296729;
        public static final int tv_usb = 2131296727;
        public static final int tv_user_register_title = 2131296433;
        public static final int tv_version_info_prefix = 2131296446;
        public static final int tv_version_update = 2131296451;
        public static final int tv_video_play_tip = 2131296477;
        public static final int tv_video_recv_data_tip = 2131296478;
        public static final int tv_video_req_fail_device_resource_low_tip = 2131296484;
        public static final int tv_video_req_fail_media_param_incorrect_tip = 2131296483;
        public static final int tv_video_req_fail_tip = 2131296481;
        public static final int tv_video_req_succeed_tip = 2131296480;
        public static final int tv_video_req_tip = 2131296475;
        public static final int tv_video_req_user_name_pwd_incorrect_tip = 2131296482;
        public static final int tv_video_stop_tip = 2131296476;
        public static final int tv_video_title = 2131296435;
        public static final int tv_video_wait_video_stream_tip = 2131296479;
        public static final int tv_view_select = 2131296680;
        public static final int tv_welcome_title = 2131296432;
        public static final int tv_year = 2131296746;
        public static final int tv_zone = 2131296738;
        public static final int tv_zoom_in = 2131296505;
        public static final int tv_zoom_out = 2131296504;
        public static final int tv_zoom_text = 2131296510;
        public static final int txt_force_forward = 2131296998;
        public static final int um_channel = 2131296268;
        public static final int um_key = 2131296267;
        public static final int umeng_fb_back = 2131297544;
        public static final int umeng_fb_contact_info = 2131297546;
        public static final int umeng_fb_contact_info_hint = 2131297542;
        public static final int umeng_fb_contact_update_at = 2131297543;
        public static final int umeng_fb_notification_ticker_text = 2131297551;
        public static final int umeng_fb_reply_content_default = 2131297549;
        public static final int umeng_fb_reply_content_hint = 2131297547;
        public static final int umeng_fb_reply_date_default = 2131297550;
        public static final int umeng_fb_send = 2131297548;
        public static final int umeng_fb_title = 2131297545;
        public static final int unavailable = 2131296733;
        public static final int used_space = 2131296731;
        public static final int user_name = 2131296405;
        public static final int user_name_hit = 2131296408;
        public static final int user_pwd = 2131296407;
        public static final int user_pwd_hit = 2131296410;
        public static final int video = 2131296388;
        public static final int video_clear_local_video = 2131296881;
        public static final int video_clear_local_video_failed = 2131296883;
        public static final int video_clear_local_video_success = 2131296882;
        public static final int video_file = 2131296397;
        public static final int video_port = 2131296404;
        public static final int video_preview = 2131296393;
        public static final int video_share_device = 2131297100;
        public static final int video_share_device_not_use_ptz = 2131297101;
        public static final int video_share_failed = 2131297094;
        public static final int video_share_finish_prompt = 2131297098;
        public static final int video_share_recv_prompt = 2131297096;
        public static final int video_share_send_prompt = 2131297097;
        public static final int video_share_time = 2131297099;
        public static final int view_choice = 2131296394;
        public static final int voice_alarm_enable = 2131297016;
        public static final int voice_alarm_length = 2131297017;
        public static final int watch_users = 2131296525;
        public static final int weixin_share_device_subtitle = 2131297322;
        public static final int weixin_share_device_title = 2131297321;
        public static final int welcome_copyright = 2131297422;
        public static final int welcome_topsee = 2131297421;
        public static final int wexin_login_failure = 2131297512;
        public static final int wexin_login_not_install = 2131297511;
        public static final int wifi_access_points = 2131297566;
        public static final int wifi_accesspoint = 2131297565;
        public static final int wifi_security_eap = 2131297564;
        public static final int wifi_security_none = 2131297558;
        public static final int wifi_security_psk_generic = 2131297563;
        public static final int wifi_security_short_eap = 2131297557;
        public static final int wifi_security_short_psk_generic = 2131297556;
        public static final int wifi_security_short_wep = 2131297552;
        public static final int wifi_security_short_wpa = 2131297553;
        public static final int wifi_security_short_wpa2 = 2131297554;
        public static final int wifi_security_short_wpa_wpa2 = 2131297555;
        public static final int wifi_security_wep = 2131297559;
        public static final int wifi_security_wpa = 2131297560;
        public static final int wifi_security_wpa2 = 2131297561;
        public static final int wifi_security_wpa_wpa2 = 2131297562;
        public static final int wifi_settings_category = 2131297567;
        public static final int zoom = 2131296421;
    }

    public static final class styleable {
        public static final int[] Gallery = { 0x0101004c };
        public static final int Gallery_android_galleryItemBackground = 0x00000000;
        public static final int[] PullToRefresh = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012 };
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrDrawableTop = 17;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrOverScroll = 9;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
    }

    /**非系统raw，是自己定义的raw,域*/
    public static final class raw {
    	public static final int alarm1=0x7f060000;
    	public static final int alarm10=0x7f060001;
    	public static final int alarm2=0x7f060002;
    	public static final int alarm3=0x7f060003;
    	public static final int alarm4=0x7f060004;
    	public static final int alarm5=0x7f060005;
    	public static final int alarm6=0x7f060006;
    	public static final int alarm7=0x7f060007;
    	public static final int alarm8=0x7f060008;
    	public static final int alarm9=0x7f060009;
    	public static final int beep=0x7f06000a;
    	public static final int ormlite_config=0x7f06000b;
    }

    /**非系统menu域。是自己定义的menu*/
    public static final class menu {
    	public static final int main=0x7f0e0000;
    }

    public static final class layout {
        public static final int about = 0x7f030000;
        public static final int about_item = 0x7f030001;
        public static final int activity_add_device = 0x7f030002;
        public static final int activity_add_device_entry = 0x7f030003;
        public static final int activity_add_device_entry_wireless = 0x7f030004;
        public static final int activity_feedback = 0x7f030005;
        public static final int activity_forget_password = 0x7f030006;
        public static final int activity_gallery = 0x7f030007;
        public static final int activity_lan_search = 0x7f030008;
        public static final int activity_login = 0x7f030009;
        public static final int activity_main = 0x7f03000a;
        public static final int activity_modify_osd = 0x7f03000b;
        public static final int activity_news = 0x7f03000c;
        public static final int activity_news_web = 0x7f03000d;
        public static final int activity_player = 0x7f03000e;
        public static final int activity_player_setting = 0x7f03000f;
        public static final int activity_register = 0x7f030010;
        public static final int activity_share_device = 0x7f030011;
        public static final int activity_share_device_link = 0x7f030012;
        public static final int activity_share_device_link_add = 0x7f030013;
        public static final int activity_welcome = 0x7f030014;
        public static final int alarm_message = 0x7f030015;
        public static final int alarm_message_item = 0x7f030016;
        public static final int auto_complete_item = 0x7f030017;
        public static final int comment_list_item = 0x7f030018;
        public static final int datetime_item = 0x7f030019;
        public static final int datetime_view = 0x7f03001a;
        public static final int device2 = 0x7f03001b;
        public static final int device_list = 0x7f03001c;
        public static final int device_list_item2 = 0x7f03001d;
        public static final int device_loading_msg = 0x7f03001e;
        public static final int device_no_msg = 0x7f03001f;
        public static final int device_setting_view = 0x7f030020;
        public static final int fragment_alarm = 0x7f030021;
        public static final int fragment_device = 0x7f030022;
        public static final int fragment_media = 0x7f030023;
        public static final int fragment_media_picture = 0x7f030024;
        public static final int fragment_media_video = 0x7f030025;
        public static final int fragment_more = 0x7f030026;
        public static final int front_end_record = 0x7f030027;
        public static final int front_end_record_item = 0x7f030028;
        public static final int front_end_record_menu = 0x7f030029;
        public static final int global_title = 0x7f03002a;
        public static final int grid_item = 0x7f03002b;
        public static final int gridview_item = 0x7f03002c;
        public static final int gridview_item_2 = 0x7f03002d;
        public static final int gridview_item_smallmode = 0x7f03002e;
        public static final int gridview_item_smallmode_nvr = 0x7f03002f;
        public static final int guide = 0x7f030030;
        public static final int header = 0x7f030031;
        public static final int image_flip_ui = 0x7f030032;
        public static final int lan_search_list_item = 0x7f030033;
        public static final int listview_item = 0x7f030034;
        public static final int loading = 0x7f030035;
        public static final int media2 = 0x7f030036;
        public static final int media_param_ui = 0x7f030037;
        public static final int more2 = 0x7f030038;
        public static final int more_fragment = 0x7f030039;
        public static final int more_item = 0x7f03003a;
        public static final int motion_detect_ui = 0x7f03003b;
        public static final int motion_detect_ui2 = 0x7f03003c;
        public static final int my_calendar = 0x7f03003d;
        public static final int need_this_for_maven = 0x7f03003e;
        public static final int news_list_item = 0x7f03003f;
        public static final int nvr_end_record = 0x7f030040;
        public static final int nvr_end_record_time_dialog = 0x7f030041;
        public static final int picture = 0x7f030042;
        public static final int play_multi_video = 0x7f030043;
        public static final int play_multi_video_item = 0x7f030044;
        public static final int play_setting_ui = 0x7f030045;
        public static final int player_device_list_item = 0x7f030046;
        public static final int player_setting_item = 0x7f030047;
        public static final int pull_to_refresh_header_horizontal = 0x7f030048;
        public static final int pull_to_refresh_header_vertical = 0x7f030049;
        public static final int qr_code_scan = 0x7f03004a;
        public static final int setting_ui = 0x7f03004b;
        public static final int setting_ui_light = 0x7f03004c;
        public static final int setting_ui_light2 = 0x7f03004d;
        public static final int setting_ui_network = 0x7f03004e;
        public static final int setting_ui_record = 0x7f03004f;
        public static final int setting_ui_speaker = 0x7f030050;
        public static final int share_user_item = 0x7f030051;
        public static final int simple_list_item_2 = 0x7f030052;
        public static final int storage_info_list_item = 0x7f030053;
        public static final int storage_setting_ui = 0x7f030054;
        public static final int tab_widget2 = 0x7f030055;
        public static final int time_zone_ui = 0x7f030056;
        public static final int timeline = 0x7f030057;
        public static final int timeline_port = 0x7f030058;
        public static final int userinfo = 0x7f030059;
        public static final int video2 = 0x7f03005a;
        public static final int wifi_etc_item_1 = 0x7f03005b;
        public static final int wifi_etc_item_1_lan = 0x7f03005c;
        public static final int wifi_etc_item_1_setting = 0x7f03005d;
        public static final int wifi_etc_item_2 = 0x7f03005e;
        public static final int wifi_etc_ui = 0x7f03005f;
        public static final int wifi_etc_ui_step0 = 0x7f030060;
        public static final int wifi_etc_ui_step1 = 0x7f030061;
        public static final int wifi_etc_ui_step1_lan = 0x7f030062;
        public static final int wifi_etc_ui_step2 = 0x7f030063;
        public static final int wifi_etc_ui_step2_lan = 0x7f030064;
        public static final int wifi_etc_ui_step3 = 0x7f030065;
        public static final int wifi_etc_ui_step4 = 0x7f030066;
        public static final int wifi_list_view = 0x7f030067;
        public static final int wifi_play_device_ui = 0x7f030068;
        public static final int wizard = 0x7f030069;
        public static final int zoom_image_layout = 0x7f03006a;
    }

    public static final class integer {
        public static final int device_id_max_length = 0x7f0b0004;
        public static final int email_max_length = 0x7f0b0006;
        public static final int phone_max_length = 0x7f0b0007;
        public static final int reg_code_max_length = 0x7f0b0005;
        public static final int user_name_max_length = 0x7f0b0000;
        public static final int user_name_min_length = 0x7f0b0001;
        public static final int user_pwd_max_length = 0x7f0b0002;
        public static final int user_pwd_min_length = 0x7f0b0003;
        public static final int wifi_name_max_length = 0x7f0b0008;
        public static final int wifi_pwd_max_length = 0x7f0b0009;
        public static final int wifi_pwd_min_length = 0x7f0b000a;
    }

    public static final class id {
        public static final int about_qr_code = 0x7f0a001b;
        public static final int account_line = 0x7f0a0070;
        public static final int add_device_back = 0x7f0a0024;
        public static final int add_device_back_rl = 0x7f0a0023;
        public static final int add_device_tabbar = 0x7f0a0022;
        public static final int add_device_entry_back_rl = 0x7f0a003e;
        public static final int add_device_entry_wireless_back_rl = 0x7f0a0045;
        public static final int add_scan_device = 0x7f0a0034;
        public static final int alarm_clear = 0x7f0a0123;
        public static final int apCameraWaiting = 0x7f0a02ea;
        public static final int append_items = 0x7f0a031c;
        public static final int asset_grid = 0x7f0a01f6;
        public static final int auto_focus = 0x7f0a0004;
        public static final int bandwidth = 0x7f0a0200;
        public static final int both = 0x7f0a0010;
        public static final int btnDelete = 0x7f0a0125;
        public static final int btnEtcFinish = 0x7f0a02c0;
        public static final int btnLeft = 0x7f0a0121;
        public static final int btnMoreWifi = 0x7f0a02ac;
        public static final int btnNextStepTo3 = 0x7f0a02b4;
        public static final int btnPreStepTo1 = 0x7f0a02b3;
        public static final int btnReEtc = 0x7f0a02bf;
        public static final int btnRight = 0x7f0a018c;
        public static final int btnZoomIn = 0x7f0a0292;
        public static final int btnZoomIn_rl = 0x7f0a0291;
        public static final int btnZoomOut = 0x7f0a0294;
        public static final int btnZoomOut_rl = 0x7f0a0293;
        public static final int btn_calendar = 0x7f0a0185;
        public static final int btn_calendar_rl = 0x7f0a028c;
        public static final int btn_call_preset = 0x7f0a00c7;
        public static final int btn_call_preset1 = 0x7f0a00c8;
        public static final int btn_cancel = 0x7f0a0141;
        public static final int btn_del_preset = 0x7f0a00cb;
        public static final int btn_del_preset1 = 0x7f0a00cc;
        public static final int btn_device_big = 0x7f0a015f;
        public static final int btn_device_index = 0x7f0a0163;
        public static final int btn_device_small = 0x7f0a0160;
        public static final int btn_device_state = 0x7f0a0164;
        public static final int btn_device_used = 0x7f0a0165;
        public static final int btn_end_month = 0x7f0a0284;
        public static final int btn_end_week = 0x7f0a0286;
        public static final int btn_end_week_num = 0x7f0a0285;
        public static final int btn_fast = 0x7f0a017e;
        public static final int btn_format = 0x7f0a0272;
        public static final int btn_get_preset = 0x7f0a00cd;
        public static final int btn_get_preset1 = 0x7f0a00ce;
        public static final int btn_group_method_light = 0x7f0a0244;
        public static final int btn_group_method_record = 0x7f0a0254;
        public static final int btn_group_stream = 0x7f0a01b3;
        public static final int btn_group_stream_record = 0x7f0a025d;
        public static final int btn_group_time_position = 0x7f0a0080;
        public static final int btn_group_title_position = 0x7f0a0088;
        public static final int btn_h_fast = 0x7f0a0173;
        public static final int btn_h_next = 0x7f0a0175;
        public static final int btn_h_play = 0x7f0a0170;
        public static final int btn_h_prev = 0x7f0a0174;
        public static final int btn_h_slow = 0x7f0a0172;
        public static final int btn_h_sound_max = 0x7f0a0178;
        public static final int btn_h_sound_min = 0x7f0a0176;
        public static final int btn_h_stop = 0x7f0a0171;
        public static final int btn_i_know = 0x7f0a0193;
        public static final int btn_light_ai_mode = 0x7f0a0245;
        public static final int btn_light_ir_mode = 0x7f0a0246;
        public static final int btn_light_white_mode = 0x7f0a0247;
        public static final int btn_main_stream = 0x7f0a018a;
        public static final int btn_mainstream_record = 0x7f0a025e;
        public static final int btn_motion_record = 0x7f0a0256;
        public static final int btn_next = 0x7f0a0183;
        public static final int btn_nvr_capture = 0x7f0a0290;
        public static final int btn_nvr_capture_rl = 0x7f0a028f;
        public static final int btn_nvr_record = 0x7f0a028e;
        public static final int btn_nvr_record_rl = 0x7f0a028d;
        public static final int btn_ok = 0x7f0a0140;
        public static final int btn_play = 0x7f0a017b;
        public static final int btn_play_ = 0x7f0a01f3;
        public static final int btn_prev = 0x7f0a017f;
        public static final int btn_ptz_auto = 0x7f0a00d5;
        public static final int btn_ptz_down = 0x7f0a00d8;
        public static final int btn_ptz_focus_in = 0x7f0a00dd;
        public static final int btn_ptz_focus_out = 0x7f0a00de;
        public static final int btn_ptz_iris_in = 0x7f0a00df;
        public static final int btn_ptz_iris_out = 0x7f0a00e0;
        public static final int btn_ptz_left = 0x7f0a00d4;
        public static final int btn_ptz_left_down = 0x7f0a00d7;
        public static final int btn_ptz_left_up = 0x7f0a00d1;
        public static final int btn_ptz_right = 0x7f0a00d6;
        public static final int btn_ptz_right_down = 0x7f0a00d9;
        public static final int btn_ptz_right_up = 0x7f0a00d3;
        public static final int btn_ptz_up = 0x7f0a00d2;
        public static final int btn_ptz_zoom_in = 0x7f0a00db;
        public static final int btn_ptz_zoom_out = 0x7f0a00dc;
        public static final int btn_refresh = 0x7f0a0277;
        public static final int btn_schedule_record = 0x7f0a0255;
        public static final int btn_set_preset = 0x7f0a00c9;
        public static final int btn_set_preset1 = 0x7f0a00ca;
        public static final int btn_slow = 0x7f0a017d;
        public static final int btn_sound_max = 0x7f0a0182;
        public static final int btn_sound_min = 0x7f0a0180;
        public static final int btn_start_month = 0x7f0a027e;
        public static final int btn_start_week = 0x7f0a0280;
        public static final int btn_start_week_num = 0x7f0a027f;
        public static final int btn_stop = 0x7f0a017c;
        public static final int btn_sub_stream = 0x7f0a018b;
        public static final int btn_substream_record = 0x7f0a025f;
        public static final int btn_time_lb = 0x7f0a0083;
        public static final int btn_time_lt = 0x7f0a0081;
        public static final int btn_time_rb = 0x7f0a0084;
        public static final int btn_time_rt = 0x7f0a0082;
        public static final int btn_title_lb = 0x7f0a008b;
        public static final int btn_title_lt = 0x7f0a0089;
        public static final int btn_title_rb = 0x7f0a008c;
        public static final int btn_title_right = 0x7f0a016c;
        public static final int btn_title_rt = 0x7f0a008a;
        public static final int btn_unload = 0x7f0a0273;
        public static final int calendar = 0x7f0a01da;
        public static final int calendarCenter = 0x7f0a01d7;
        public static final int calendarLeft = 0x7f0a01d8;
        public static final int calendarRight = 0x7f0a01d9;
        public static final int choosen_item = 0x7f0a018e;
        public static final int comment_content = 0x7f0a009a;
        public static final int comment_info = 0x7f0a012c;
        public static final int comment_list = 0x7f0a009c;
        public static final int comment_next = 0x7f0a00a0;
        public static final int comment_page = 0x7f0a009e;
        public static final int comment_prev = 0x7f0a009f;
        public static final int comment_time = 0x7f0a012b;
        public static final int comment_user_name = 0x7f0a012a;
        public static final int debugging = 0x7f0a031f;
        public static final int decode = 0x7f0a0005;
        public static final int decode_failed = 0x7f0a0006;
        public static final int decode_succeeded = 0x7f0a0007;
        public static final int dev_check = 0x7f0a0199;
        public static final int dev_id = 0x7f0a0197;
        public static final int dev_ip = 0x7f0a0198;
        public static final int device_account_alias = 0x7f0a0032;
        public static final int device_account_line = 0x7f0a002b;
        public static final int device_account_security = 0x7f0a02d2;
        public static final int device_add = 0x7f0a014d;
        public static final int device_add_account = 0x7f0a002a;
        public static final int device_add_add = 0x7f0a0039;
        public static final int device_add_alias = 0x7f0a0031;
        public static final int device_add_entry_title = 0x7f0a0040;
        public static final int device_add_entry_wired_button = 0x7f0a0042;
        public static final int device_add_entry_wired_rl = 0x7f0a0041;
        public static final int device_add_entry_wireless_ap_button = 0x7f0a0047;
        public static final int device_add_entry_wireless_button = 0x7f0a0044;
        public static final int device_add_entry_wireless_lan_button = 0x7f0a0049;
        public static final int device_add_entry_wireless_rl = 0x7f0a0043;
        public static final int device_add_entry_wireless_rl1 = 0x7f0a0046;
        public static final int device_add_entry_wireless_rl2 = 0x7f0a0048;
        public static final int device_add_entry_wireless_rl3 = 0x7f0a004a;
        public static final int device_add_entry_wireless_share_button = 0x7f0a004b;
        public static final int device_add_from_qr_pic = 0x7f0a0030;
        public static final int device_add_id = 0x7f0a0026;
        public static final int device_add_mix_button = 0x7f0a0038;
        public static final int device_add_password = 0x7f0a002d;
        public static final int device_add_rl = 0x7f0a014c;
        public static final int device_add_scan = 0x7f0a0035;
        public static final int device_add_scan_search = 0x7f0a0033;
        public static final int device_check = 0x7f0a0156;
        public static final int device_choose_all = 0x7f0a006a;
        public static final int device_choose_all_rl = 0x7f0a0069;
        public static final int device_del_device = 0x7f0a00e7;
        public static final int device_fragment_container = 0x7f0a0150;
        public static final int device_id = 0x7f0a0159;
        public static final int device_id_line = 0x7f0a0027;
        public static final int device_item = 0x7f0a0155;
        public static final int device_lan_search = 0x7f0a0037;
        public static final int device_list = 0x7f0a0153;
        public static final int device_list_is_empty_hint = 0x7f0a0151;
        public static final int device_list_is_empty_hint_button = 0x7f0a0152;
        public static final int device_list_text = 0x7f0a0147;
        public static final int device_loading_msg = 0x7f0a015a;
        public static final int device_mix_button_line = 0x7f0a003a;
        public static final int device_mix_button_line2 = 0x7f0a010e;
        public static final int device_name = 0x7f0a0158;
        public static final int device_news = 0x7f0a0143;
        public static final int device_no_msg = 0x7f0a015b;
        public static final int device_nvr_ipc_state = 0x7f0a01a0;
        public static final int device_password_line = 0x7f0a002e;
        public static final int device_scan = 0x7f0a0146;
        public static final int device_scan_rl = 0x7f0a0145;
        public static final int device_search = 0x7f0a014b;
        public static final int device_search_list = 0x7f0a0154;
        public static final int device_search_rl = 0x7f0a014a;
        public static final int device_setting = 0x7f0a0149;
        public static final int device_setting_del_device_rl = 0x7f0a00e6;
        public static final int device_setting_firmware_update = 0x7f0a020b;
        public static final int device_setting_id = 0x7f0a00e4;
        public static final int device_setting_image = 0x7f0a0209;
        public static final int device_setting_list = 0x7f0a00e5;
        public static final int device_setting_option = 0x7f0a020a;
        public static final int device_setting_rl = 0x7f0a0148;
        public static final int device_share_device_id = 0x7f0a011b;
        public static final int device_share_device_id_hint = 0x7f0a011a;
        public static final int device_share_device_info = 0x7f0a0118;
        public static final int device_share_id = 0x7f0a00fb;
        public static final int device_share_link_edit_text = 0x7f0a0116;
        public static final int device_share_link_text = 0x7f0a0115;
        public static final int device_share_mix_button = 0x7f0a00fc;
        public static final int device_share_mix_button_share_link = 0x7f0a011f;
        public static final int device_share_mix_text_button = 0x7f0a0111;
        public static final int device_share_qrcode = 0x7f0a0107;
        public static final int device_share_share = 0x7f0a00fd;
        public static final int device_share_sharer = 0x7f0a011e;
        public static final int device_share_sharer_hint = 0x7f0a011d;
        public static final int device_share_text_button = 0x7f0a0112;
        public static final int device_share_text_send = 0x7f0a0110;
        public static final int device_share_users = 0x7f0a00ff;
        public static final int device_share_users_list = 0x7f0a0103;
        public static final int device_share_weixin = 0x7f0a010c;
        public static final int device_share_weixin_button = 0x7f0a010d;
        public static final int device_state = 0x7f0a0157;
        public static final int device_wifi_cfg_line = 0x7f0a003b;
        public static final int disabled = 0x7f0a0011;
        public static final int divider_line2 = 0x7f0a01f1;
        public static final int encode_failed = 0x7f0a0008;
        public static final int encode_succeeded = 0x7f0a0009;
        public static final int etSearchDevice = 0x7f0a0142;
        public static final int etSerPort = 0x7f0a02ae;
        public static final int etWifiName = 0x7f0a02ab;
        public static final int etWifiPwd = 0x7f0a02b0;
        public static final int feedback_back = 0x7f0a004e;
        public static final int feedback_back_rl = 0x7f0a004d;
        public static final int feedback_checkbox = 0x7f0a0053;
        public static final int feedback_contact = 0x7f0a0051;
        public static final int feedback_content = 0x7f0a0052;
        public static final int feedback_submit = 0x7f0a0050;
        public static final int feedback_submit_rl = 0x7f0a004f;
        public static final int feedback_tabbar = 0x7f0a004c;
        public static final int five_columns = 0x7f0a0319;
        public static final int flContent = 0x7f0a02b9;
        public static final int fl_inner = 0x7f0a020c;
        public static final int flip = 0x7f0a0017;
        public static final int forget_account_line = 0x7f0a005a;
        public static final int forget_back = 0x7f0a0057;
        public static final int forget_back_rl = 0x7f0a0056;
        public static final int forget_password = 0x7f0a0063;
        public static final int forget_password_line = 0x7f0a0065;
        public static final int forget_password_strength = 0x7f0a0064;
        public static final int forget_phone_mail = 0x7f0a005c;
        public static final int forget_phone_mail_line = 0x7f0a005d;
        public static final int forget_reset_password = 0x7f0a0066;
        public static final int forget_top_bar = 0x7f0a0055;
        public static final int forget_user = 0x7f0a0059;
        public static final int forget_verify_button = 0x7f0a0060;
        public static final int forget_verify_code = 0x7f0a005f;
        public static final int forget_verify_line = 0x7f0a0061;
        public static final int four_columns = 0x7f0a0318;
        public static final int fragment_alarm = 0x7f0a0167;
        public static final int fragment_device = 0x7f0a0168;
        public static final int fragment_media = 0x7f0a0169;
        public static final int fragment_more = 0x7f0a016a;
        public static final int frameLayout = 0x7f0a01e3;
        public static final int grid_item = 0x7f0a018d;
        public static final int gridview = 0x7f0a0000;
        public static final int gridview_item_button = 0x7f0a0190;
        public static final int h_scroll_view = 0x7f0a0186;
        public static final int header = 0x7f0a0194;
        public static final int id_day = 0x7f0a0139;
        public static final int id_hour = 0x7f0a013b;
        public static final int id_image_view = 0x7f0a0278;
        public static final int id_mitune = 0x7f0a013d;
        public static final int id_month = 0x7f0a0137;
        public static final int id_pb_download = 0x7f0a026f;
        public static final int id_second = 0x7f0a013f;
        public static final int id_text_view = 0x7f0a0279;
        public static final int id_year = 0x7f0a0135;
        public static final int imageView = 0x7f0a00c1;
        public static final int img = 0x7f0a001f;
        public static final int imgDelete = 0x7f0a02a5;
        public static final int imgRecord = 0x7f0a01e7;
        public static final int img_icon = 0x7f0a0188;
        public static final int ivWifiInfo = 0x7f0a02a9;
        public static final int ivWifiState = 0x7f0a02a3;
        public static final int lab_datetime = 0x7f0a0127;
        public static final int lab_desc = 0x7f0a0128;
        public static final int lab_dev_name = 0x7f0a0126;
        public static final int lab_dst_offset = 0x7f0a028a;
        public static final int lab_end_time = 0x7f0a0288;
        public static final int lab_name = 0x7f0a0189;
        public static final int lab_record_end_time = 0x7f0a025b;
        public static final int lab_record_start_time = 0x7f0a0258;
        public static final int lab_start_time = 0x7f0a0282;
        public static final int lab_time_value = 0x7f0a027b;
        public static final int lab_username = 0x7f0a026d;
        public static final int lab_version = 0x7f0a001d;
        public static final int lab_zone_value = 0x7f0a027a;
        public static final int lanCameraWaiting = 0x7f0a02f2;
        public static final int lanSearchList = 0x7f0a006d;
        public static final int lan_device_add = 0x7f0a006c;
        public static final int lan_device_add_rl = 0x7f0a006b;
        public static final int lan_search_device = 0x7f0a0036;
        public static final int lansearch_tabbar = 0x7f0a0068;
        public static final int largescale = 0x7f0a01e9;
        public static final int launch_product_query = 0x7f0a000a;
        public static final int layout_action = 0x7f0a0184;
        public static final int layout_alarm_sound = 0x7f0a022b;
		public static final int tv_year=0x7f0a012e;
		public static final int tv_title_info=0x7f0a008d;
		public static final int tv_title_position=0x7f0a0087;
		public static final int tv_total_space=0x7f0a0270;
		public static final int tv_used_space=0x7f0a0271;
		public static final int txtResult=0x7f0a0213;
		public static final int txt_bit_rate=0x7f0a01be;
		public static final int txt_i_frame_interval=0x7f0a01ba;
		public static final int txt_prompt=0x7f0a00a1;
		public static final int txt_title=0x7f0a01e1;
		public static final int view_pager=0x7f0a0067;
		public static final int viewfinder_view=0x7f0a0212;
		public static final int viewpager=0x7f0a0003;
		public static final int vInterl=0x7f0a02a8;
		public static final int vNetFlags=0x7f0a02a2;
		public static final int two_columnns=0x7f0a0316;
		public static final int twoforty_dp_columns=0x7f0a031b;
		public static final int  wgtTimeline=0x7f0a0295;
		public static final int  wgtTimeline_port=0x7f0a0296;
		public static final int  wifi_etc_step0_back_rl=0x7f0a02c2;
		public static final int  wifi_etc_step1_lan_back_rl=0x7f0a02e2;
		public static final int wifi_etc_step1_back_rl=0x7f0a02d7;
		public static final int  wifi_etc_step2_lan_back_rl=0x7f0a02f1;
		public static final int wifi_etc_step2_back_rl=0x7f0a02e6;
		public static final int  wifi_etc_step3_back_rl=0x7f0a02f7;
		public static final int  wifi_etc_step4_back_rl=0x7f0a0302;
		public static final int  wifi_play_camera_ssid=0x7f0a030e;
		public static final int  wifi_play_device_back_rl=0x7f0a030b;
		public static final int  wifi_play_ip_address=0x7f0a0310;
		public static final int  wifi_play_next=0x7f0a0313;
		public static final int  wifi_play_port=0x7f0a0312;
		public static final int  wifi_play_tv_hint1=0x7f0a030c;
		public static final int  wifi_play_tv_hint2=0x7f0a030d;
		public static final int  wifi_step0_back=0x7f0a02c3;
		public static final int  wifi_step0_hide_password_rl=0x7f0a02cd;
		public static final int  wifi_step0_hide_password=0x7f0a02ce;
		public static final int  wifi_step0_mix_button=0x7f0a02d4;
		public static final int  wifi_step0_next=0x7f0a02d5;
		public static final int  wifi_step0_router_password=0x7f0a02cc;
		public static final int  wifi_step0_router_security=0x7f0a02d1;
		public static final int  wifi_step0_router_ssid=0x7f0a02c9;
		public static final int  wifi_step0_tabbar=0x7f0a02c1;
		public static final int  wifi_step0_tabbar_content=0x7f0a02c4;
		public static final int  wifi_step0_tv_err1=0x7f0a02d3;
		public static final int  wifi_step0_tv_hint1=0x7f0a02c5;
		public static final int  wifi_step0_tv_hint2=0x7f0a02c6;
		public static final int  wifi_step0_tv_hint3=0x7f0a02c7;
		public static final int  wifi_step1_back=0x7f0a02d8;
		public static final int  wifi_step1_img_camera=0x7f0a02dd;
		public static final int  wifi_step1_lan_mix_button=0x7f0a02e3;
		public static final int  wifi_step1_lan_next=0x7f0a02e4;
		public static final int  wifi_step1_mix_button=0x7f0a02e0;
		public static final int  wifi_step1_next=0x7f0a02e1;
		public static final int  wifi_step1_tabbar=0x7f0a02d6;
		public static final int  wifi_step1_tabbar_content=0x7f0a02d9;
		public static final int  wifi_step1_tv_err1=0x7f0a02de;
		public static final int  wifi_step1_tv_err2=0x7f0a02df;
		public static final int  wifi_step1_tv_hint1=0x7f0a02da;
		public static final int  wifi_step1_tv_hint2=0x7f0a02db;
		public static final int  wifi_step1_tv_hint3=0x7f0a02dc;
		public static final int  wifi_step2_back=0x7f0a02e7;
		public static final int  wifi_step2_lan_next=0x7f0a02f5;
		public static final int  wifi_step2_lan_tv_hint2=0x7f0a02f3;
		public static final int  wifi_step2_mix_button=0x7f0a02ef;
		public static final int  wifi_step2_next=0x7f0a02f0;
		public static final int  wifi_step2_tabbar=0x7f0a02e5;
		public static final int  wifi_step2_tabbar_content=0x7f0a02e8;
		public static final int  wifi_step2_tv_err1=0x7f0a02ed;
		public static final int  wifi_step2_tv_err2=0x7f0a02ee;
		public static final int  wifi_step2_tv_hint1=0x7f0a02e9;
		public static final int  wifi_step2_tv_hint2=0x7f0a02eb;
		public static final int  wifi_step3_back=0x7f0a02f8;
		public static final int  wifi_step3_mix_button=0x7f0a02fd;
		public static final int  wifi_step3_mix_button_ng=0x7f0a02ff;
		public static final int  wifi_step3_next=0x7f0a02fe;
		public static final int  wifi_step3_next_ng=0x7f0a0300;
		public static final int  wifi_step3_tabbar=0x7f0a02f6;
		public static final int  wifi_step3_tabbar_content=0x7f0a02f9;
		public static final int  wifi_step3_tv_hint1=0x7f0a02fa;
		public static final int  wifi_step3_tv_hint2=0x7f0a02fb;
		public static final int  wifi_step3_tv_hint3=0x7f0a02fc;
		public static final int  wifi_step4_back=0x7f0a0303;
		public static final int  wifi_step4_img_camera=0x7f0a0307;
		public static final int  wifi_step4_mix_button=0x7f0a0308;
		public static final int  wifi_step4_next=0x7f0a0309;
		public static final int  wifi_step4_tabbar=0x7f0a0301;
		public static final int  wifi_step4_tabbar_content=0x7f0a0304;
		public static final int  wifi_step4_tv_hint1=0x7f0a0305;
		public static final int  wifi_step4_tv_hint2=0x7f0a0306;
		public static final int watch_users=0x7f0a0201;
		public static final int  zoom_image_view=0x7f0a0314;
		public static final int webview = 0x7f0a0001;
        public static final int liveVideoWaiting = 0x7f0a0320;
        public static final int lvDeviceWifiList_setting_network = 0x7f0a0321;
        public static final int lvDeviceWifiList_step0 = 0x7f0a0322;
        public static final int lvDeviceWifiList_step2 = 0x7f0a0323;
        public static final int lvDeviceWifiList_step2_lan = 0x7f0a0324;
        public static final int pbText = 0x7f0a0325;
        public static final int qrCodeWaiting = 0x7f0a0326;
        public static final int qrCodeWaitingTV = 0x7f0a0327;
        public static final int sbSpeakerVolume = 0x7f0a0328;
        public static final int sb_alarm_length = 0x7f0a0329;
        public static final int sd_format_button = 0x7f0a032a;
        public static final int setting_ui_record_sd_format_rl = 0x7f0a032b;
        public static final int shareListEmptyTV = 0x7f0a032c;
        public static final int shareListWaiting = 0x7f0a032d;
        public static final int shareListWaitingTV = 0x7f0a032e;
        public static final int share_device_back_rl = 0x7f0a032f;
        public static final int share_device_link_add_back_rl = 0x7f0a0330;
        public static final int share_device_link_back_rl = 0x7f0a0331;
        public static final int share_link_qrcode = 0x7f0a0332;
        public static final int tb_light_alarm = 0x7f0a0333;
        public static final int tb_voice_alarm = 0x7f0a0334;
        public static final int tbr_record_end_time = 0x7f0a0335;
        public static final int tbr_record_start_time = 0x7f0a0336;
        public static final int tbr_sd = 0x7f0a0337;
        public static final int tbr_sd_card_info = 0x7f0a0338;
        public static final int tbr_sd_card_uninstall_hint = 0x7f0a0339;
        public static final int tbr_sd_remain_days = 0x7f0a033a;
        public static final int tr_alarm_time_1 = 0x7f0a033b;
        public static final int tr_alarm_time_2 = 0x7f0a033c;
        public static final int tr_alarm_time_3 = 0x7f0a033d;
        public static final int tr_light_alarm = 0x7f0a033e;
        public static final int tr_voice_alarm = 0x7f0a033f;
        public static final int tvSpeakerVolumeValue = 0x7f0a0340;
        public static final int tvTitle = 0x7f0a0341;
        public static final int tv_alarm_length_value = 0x7f0a0342;
        public static final int tv_card_info = 0x7f0a0343;
        public static final int tv_record_divider = 0x7f0a0344;
        public static final int tv_record_end_time = 0x7f0a0345;
        public static final int tv_remain_days = 0x7f0a0346;
        public static final int tv_sd_card_uninstall_hint = 0x7f0a0347;
        public static final int login_account_edit = 0x7f0a0440;
        public static final int login_password_edit = 0x7f0a0441;
        public static final int login_login_button = 0x7f0a0442;
        public static final int login_weixin_button = 0x7f0a0443;
        public static final int player_settings = 0x7f0a0444;
    }

    public static final class drawable {
		public static final int alarm_prompt=0x7f020000;
		public static final int alarm_prompt_1=0x7f020001;
		public static final int backgrounds=0x7f020002;
		public static final int bg_border1=0x7f020004;
		public static final int bg_border=0x7f020003;
		public static final int bg_edit_edit=0x7f020005;
		public static final int bg_edit_focus=0x7f020006;
		public static final int bg_edit_normal=0x7f020007;
		public static final int btn_checked_0=0x7f020008;
		public static final int btn_checked_1=0x7f020009;
		public static final int btn_logout_selector=0x7f02000a;
		public static final int btn_ptz_auto=0x7f02000b;
		public static final int btn_ptz_down=0x7f02000c;
		public static final int btn_ptz_focus_in=0x7f02000d;
		public static final int btn_ptz_focus_out=0x7f02000e;
		public static final int btn_ptz_iris_in=0x7f02000f;
		public static final int btn_ptz_iris_out=0x7f020010;
		public static final int btn_ptz_left=0x7f020011;
		public static final int btn_ptz_left_down=0x7f020012;
		public static final int btn_ptz_left_up=0x7f020013;
		public static final int btn_ptz_right=0x7f020014;
		public static final int btn_ptz_right_down=0x7f020015;
		public static final int btn_ptz_right_up=0x7f020016;
		public static final int btn_ptz_up=0x7f020017;
		public static final int btn_ptz_zoom_in=0x7f020018;
		public static final int btn_ptz_zoom_out=0x7f020019;
		public static final int button_call_preset=0x7f02001a;
		public static final int button_del_preset=0x7f02001b;
		public static final int button_five_title=0x7f02001c;
		public static final int button_four_title=0x7f02001d;
		public static final int button_get_preset=0x7f02001e;
		public static final int button_set_preset=0x7f02001f;
		public static final int camera_lock=0x7f020021;
		public static final int camera=0x7f020020;
		public static final int camera_small_lock=0x7f020023;
		public static final int camera_small=0x7f020022;
		public static final int camera_wifi=0x7f020024;
		public static final int cell_accessory_edit_n=0x7f020025;
		public static final int classic_platform_corners_bg=0x7f020026;
		public static final int datetime_effect=0x7f020027;
		public static final int device_grid_border=0x7f02002b;
		public static final int default_ptr_flip=0x7f020028;
		public static final int default_ptr_rotate=0x7f020029;
		public static final int default_selector=0x7f02002a;
		public static final int device_list_bar_style=0x7f02002c;
		public static final int device_list_search=0x7f02002d;
		public static final int guide_video_1=0x7f02002e;
		public static final int guide_video_1_en=0x7f02002f;
		public static final int guide_video_2=0x7f020030;
		public static final int guide_video_2_en=0x7f020031;
		public static final int guide_video_3=0x7f020032;
		public static final int guide_video_3_en=0x7f020033;
		public static final int head_img=0x7f020034;
		public static final int ic_launcher=0x7f020035;
		public static final int ic_wifi_signal_1=0x7f020036;
		public static final int ic_wifi_signal_2=0x7f020037;
		public static final int ic_wifi_signal_3=0x7f020038;
		public static final int ic_wifi_signal_4=0x7f020039;
		public static final int ico_launcher=0x7f02003a;
		public static final int ico_launcher_share=0x7f02003b;
		public static final int icon_link_n=0x7f02003c;
		public static final int icon_warning=0x7f02003d;
		public static final int imgleft_search=0x7f02003e;
		public static final int indicator_arrow=0x7f02003f;
		public static final int indicator_bg_bottom=0x7f020040;
		public static final int indicator_bg_top=0x7f020041;
		public static final int item_divider_horizontal=0x7f020042;
		public static final int item_divider_vertical=0x7f020043;
		public static final int lan_dev_checkbox=0x7f020044;
		public static final int lan_dev_checkbox_select=0x7f020045;
		public static final int line=0x7f020046;
		public static final int list_bottom_selector=0x7f020047;
		public static final int list_center_selector_2=0x7f020049;
		public static final int list_center_selector=0x7f020048;
		public static final int list_item_white_0=0x7f02004a;
		public static final int list_item_white_1=0x7f02004b;
		public static final int list_top_selector=0x7f02004c;
		public static final int main_category_list_selector=0x7f02004d;
		public static final int n_round_tb_3=0x7f02004e;
		public static final int n_round_tb_4=0x7f02004f;
		public static final int n_round_tb_lb1=0x7f020050;
		public static final int n_round_tb_lt1=0x7f020051;
		public static final int n_round_tb_rb1=0x7f020052;
		public static final int n_round_tb_rt1=0x7f020053;
		public static final int n_round_tb_t3=0x7f020054;
		public static final int n_sel_btn_back=0x7f020055;
		public static final int n_sel_tb_autoplay=0x7f020056;
		public static final int n_tb_off=0x7f020057;
		public static final int n_tb_on=0x7f020058;
		public static final int news_grid_border=0x7f020059;
		public static final int news_prompt=0x7f02005a;
		public static final int news_view=0x7f02005b;
		public static final int online=0x7f02005c;
		public static final int ptz_call_preset=0x7f02005d;
		public static final int ptz_call_preset_hover=0x7f02005e;
		public static final int ptz_del_preset=0x7f02005f;
		public static final int ptz_del_preset_hover=0x7f020060;
		public static final int ptz_down=0x7f020061;
		public static final int ptz_down_press=0x7f020062;
		public static final int ptz_focusin_dd=0x7f020063;
		public static final int ptz_focusin_ff=0x7f020064;
		public static final int ptz_focusout_dd=0x7f020065;
		public static final int ptz_focusout_ff=0x7f020066;
		public static final int ptz_get_preset=0x7f020067;
		public static final int ptz_get_preset_hover=0x7f020068;
		public static final int ptz_irisin_dd=0x7f020069;
		public static final int ptz_irisin_ff=0x7f02006a;
		public static final int ptz_irisout_dd=0x7f02006b;
		public static final int ptz_irisout_ff=0x7f02006c;
		public static final int ptz_left=0x7f02006d;
		public static final int ptz_left_press=0x7f02006e;
		public static final int ptz_leftdown=0x7f02006f;
		public static final int ptz_leftdown_press=0x7f020070;
		public static final int ptz_leftup=0x7f020071;
		public static final int ptz_leftup_press=0x7f020072;
		public static final int ptz_right=0x7f020073;
		public static final int ptz_right_press=0x7f020074;
		public static final int ptz_rightdown=0x7f020075;
		public static final int ptz_rightdown_press=0x7f020076;
		public static final int ptz_rightup=0x7f020077;
		public static final int ptz_rightup_press=0x7f020078;
		public static final int ptz_scanopen=0x7f020079;
		public static final int ptz_scanopen_press=0x7f02007a;
		public static final int ptz_scanstop=0x7f02007b;
		public static final int ptz_scanstop_press=0x7f02007c;
		public static final int ptz_set_preset=0x7f02007d;
		public static final int ptz_set_preset_hover=0x7f02007e;
		public static final int ptz_up=0x7f02007f;
		public static final int ptz_up_press=0x7f020080;
		public static final int ptz_zoomin_dd=0x7f020081;
		public static final int ptz_zoomin_ff=0x7f020082;
		public static final int ptz_zoomout_dd=0x7f020083;
		public static final int ptz_zoomout_ff=0x7f020084;
		public static final int qrcode_scan_line=0x7f020085;
		public static final int record_prompt_1=0x7f020086;
		public static final int rp_calendar_month_left=0x7f020088;
		public static final int rp_calendar_month_right=0x7f020089;
		public static final int rp_calender=0x7f02008a;
		public static final int rp_fast=0x7f02008b;
		public static final int rp_next=0x7f02008c;
		public static final int rp_pause=0x7f02008d;
		public static final int rp_play=0x7f02008e;
		public static final int rp_prev=0x7f02008f;
		public static final int rp_seekbar_thumb_bg=0x7f020090;
		public static final int rp_slow=0x7f020091;
		public static final int rp_sound_max=0x7f020092;
		public static final int rp_sound_min=0x7f020093;
		public static final int rp_stop=0x7f020094;
		public static final int rp_timeline_capture=0x7f020095;
		public static final int rp_timeline_record=0x7f020096;
		public static final int rp_timeline_zoomin=0x7f020097;
		public static final int rp_timeline_zoomout=0x7f020098;
		public static final int rounded_rectangle=0x7f020087;
		public static final int search_clear_normal=0x7f020099;
		public static final int search_clear_pressed=0x7f02009a;
		public static final int search_clear_selector=0x7f02009b;
		public static final int seekbar_define_color_style=0x7f02009c;
		public static final int seekbar_thumb=0x7f02009d;
		public static final int ixletro_qrcode=0x7f02009e;
		public static final int ixletro_welcome=0x7f02009f;
		public static final int skyblue_platform_list_item_selected=0x7f0200a1;
		public static final int skyblue_platform_list_item=0x7f0200a0;
		public static final int skyblue_platform_list_selector=0x7f0200a2;
		public static final int ssdk_oks_classic_platform_cell_back=0x7f0200a3;
		public static final int ssdk_oks_classic_platfrom_cell_back_nor=0x7f020119;
		public static final int ssdk_oks_classic_platfrom_cell_back_sel=0x7f02011a;
		public static final int ssdk_oks_classic_progressbar=0x7f0200a4;
		public static final int ssdk_oks_ptr_ptr=0x7f0200a5;
		public static final int ssdk_recomm_def_app_image=0x7f0200a6;
		public static final int ssdk_recomm_friends_share_msg=0x7f0200a7;
		public static final int st_rounded_rectangle=0x7f0200a8;
		public static final int tab_media_h265=0x7f0200aa;
		public static final int tab_media=0x7f0200a9;
		public static final int tb_munion_icon=0x7f0200ab;
		public static final int tb_munion_item_selector=0x7f0200ac;
		public static final int text_view_background_selector=0x7f0200ad;
		public static final int title_main=0x7f0200ae;
		public static final int toast_bg=0x7f0200af;
		public static final int tps_add_device_alais=0x7f0200b0;
		public static final int tps_add_wireless_ap=0x7f0200b1;
		public static final int tps_add_wireless_lan=0x7f0200b2;
		public static final int tps_add_wireless_share=0x7f0200b3;
		public static final int tps_background=0x7f0200b4;
		public static final int tps_dev_add_success=0x7f0200b5;
		public static final int tps_device_add_entry_wired=0x7f0200b6;
		public static final int tps_device_add_entry_wireless=0x7f0200b7;
		public static final int tps_device_icon=0x7f0200b8;
		public static final int tps_device_list_play=0x7f0200b9;
		public static final int tps_device_setting_alais=0x7f0200ba;
		public static final int tps_device_setting_alarm=0x7f0200bb;
		public static final int tps_device_setting_factory=0x7f0200bc;
		public static final int tps_device_setting_flip=0x7f0200bd;
		public static final int tps_device_setting_front_end_record=0x7f0200be;
		public static final int tps_device_setting_light=0x7f0200bf;
		public static final int tps_device_setting_network=0x7f0200c1;
		public static final int tps_device_setting_motion=0x7f0200c0;
		public static final int tps_device_setting_password=0x7f0200c2;
		public static final int tps_device_setting_reboot=0x7f0200c3;
		public static final int tps_device_setting_speaker=0x7f0200c4;
		public static final int tps_device_setting_time=0x7f0200c5;
		public static final int tps_device_setting_update=0x7f0200c6;
		public static final int tps_feedback_submit=0x7f0200c7;
		public static final int tps_forget_phone_mail=0x7f0200c8;
		public static final int tps_hide_password_01=0x7f0200c9;
		public static final int tps_hide_password_02=0x7f0200ca;
		public static final int tps_lan_device_add=0x7f0200cb;
		public static final int tps_landscape_play_capture_off=0x7f0200cc;
		public static final int tps_landscape_play_capture_on=0x7f0200cd;
		public static final int tps_landscape_play_microphone_off=0x7f0200ce;
		public static final int tps_landscape_play_microphone_on=0x7f0200cf;
		public static final int tps_landscape_play_record_off=0x7f0200d0;
		public static final int tps_landscape_play_record_on=0x7f0200d1;
		public static final int tps_list_add_on=0x7f0200d2;
		public static final int tps_list_news=0x7f0200d3;
		public static final int tps_list_nomsg=0x7f0200d4;
		public static final int tps_list_offline=0x7f0200d5;
		public static final int tps_list_online=0x7f0200d6;
		public static final int tps_list_scan=0x7f0200d7;
		public static final int tps_login_account=0x7f0200d8;
		public static final int tps_login_btn_weixin=0x7f0200da;
		public static final int tps_login_btn=0x7f0200d9;
		public static final int tps_login_grayline=0x7f0200db;
		public static final int tps_login_logo=0x7f0200dc;
		public static final int tps_login_password=0x7f0200dd;
		public static final int tps_media_delete_1=0x7f0200de;
		public static final int tps_media_picture=0x7f0200df;
		public static final int tps_media_video_item=0x7f0200e1;
		public static final int tps_media_video=0x7f0200e0;
		public static final int tps_more_about=0x7f0200e2;
		public static final int tps_more_alarm=0x7f0200e3;
		public static final int tps_more_grayline=0x7f0200e4;
		public static final int tps_more_play_set=0x7f0200e5;
		public static final int tps_more_set=0x7f0200e6;
		public static final int tps_more_userinfo=0x7f0200e7;
		public static final int tps_news_share=0x7f0200e8;
		public static final int tps_play_capture_off=0x7f0200e9;
		public static final int tps_play_capture_on=0x7f0200ea;
		public static final int tps_play_cloudplat=0x7f0200eb;
		public static final int tps_play_cycle_off=0x7f0200ec;
		public static final int tps_play_cycle_on=0x7f0200ed;
		public static final int tps_play_grayline=0x7f0200ee;
		public static final int tps_play_hd=0x7f0200ef;
		public static final int tps_play_microphone_off=0x7f0200f0;
		public static final int tps_play_microphone_on=0x7f0200f1;
		public static final int tps_play_multi=0x7f0200f2;
		public static final int tps_play_picture=0x7f0200f3;
		public static final int tps_play_record_off=0x7f0200f4;
		public static final int tps_play_record_on=0x7f0200f5;
		public static final int tps_play_recordplayback_off=0x7f0200f6;
		public static final int tps_play_sd=0x7f0200f7;
		public static final int tps_play_set_off=0x7f0200f8;
		public static final int tps_play_single=0x7f0200f9;
		public static final int tps_play_sound_off=0x7f0200fa;
		public static final int tps_play_sound_on=0x7f0200fb;
		public static final int tps_play_uhd=0x7f0200fc;
		public static final int tps_play_video=0x7f0200fd;
		public static final int tps_register_back=0x7f0200fe;
		public static final int tps_register_loginbtn=0x7f0200ff;
		public static final int tps_register_tabbar=0x7f020100;
		public static final int tps_register_verify=0x7f020101;
		public static final int tps_show_fullscreen_on=0x7f020102;
		public static final int tps_sliding_background=0x7f020103;
		public static final int tps_tab_alarm_off=0x7f020104;
		public static final int tps_tab_alarm_on=0x7f020105;
		public static final int tps_tab_list_off=0x7f020106;
		public static final int tps_tab_list_on=0x7f020107;
		public static final int tps_tab_media_off=0x7f020108;
		public static final int tps_tab_media_on=0x7f020109;
		public static final int tps_tab_more_off=0x7f02010a;
		public static final int tps_tab_more_on=0x7f02010b;
		public static final int tps_tabbar=0x7f02010c;
		public static final int tv_menu_select=0x7f02010d;
		public static final int umeng_fb_bar_bg=0x7f02010e;
		public static final int viewpic_ebtn_start=0x7f02010f;
		public static final int viewpic_ebtn_stop=0x7f020110;
		public static final int white=0x7f02011b;
		public static final int wizard1=0x7f020111;
		public static final int wizard1_en=0x7f020112;
		public static final int wizard2=0x7f020113;
		public static final int wizard2_en=0x7f020114;
		public static final int wizard3=0x7f020115;
		public static final int wizard3_en=0x7f020116;
		public static final int wizard4=0x7f020117;
		public static final int wizard4_en=0x7f020118;
    }

    public static final class color {
        public static final int holo_gray_light = 0x7f070000;
    }
}
