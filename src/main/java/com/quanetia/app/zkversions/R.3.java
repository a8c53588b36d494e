package com.quanetia.app.zkversions;

public final class R {

	public final static class string {
		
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
	}
}
