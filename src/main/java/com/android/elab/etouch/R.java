package com.android.elab.etouch;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int fontPath = 2130903484;
        public static final int icon = 2130903522;
        public static final int iconSize = 2130903526;
        public static final int name = 2130903805;
        public static final int nameColor = 2130903806;
        public static final int namePaddingTop = 2130903807;
        public static final int nameSize = 2130903808;
        public static final int textFieldStyle = 2130904332;
    }

    public static final class color {
        private color() {
        }

        public static final int background = 2131034141;
        public static final int black = 2131034146;
        public static final int color_gray_apla = 2131034227;
        public static final int color_toolbar = 2131034316;
        public static final int color_white = 2131034320;
        public static final int flow_normal = 2131034378;
        public static final int flow_red = 2131034379;
        public static final int flow_yellow = 2131034380;
        public static final int font_blue = 2131034381;
        public static final int ic_launcher_background = 2131034386;
        public static final int purple_200 = 2131034486;
        public static final int purple_500 = 2131034487;
        public static final int purple_700 = 2131034488;
        public static final int teal_200 = 2131034502;
        public static final int teal_700 = 2131034503;
        public static final int white = 2131034520;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int dimen_main_logo_height = 2131099792;
        public static final int dimen_main_logo_width = 2131099793;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int alert_bg = 2131165286;
        public static final int back = 2131165289;
        public static final int bg_edit_view = 2131165290;
        public static final int bg_input = 2131165291;
        public static final int bg_input_trans = 2131165292;
        public static final int button_login = 2131165301;
        public static final int button_login_white = 2131165302;
        public static final int ic_arrow_right = 2131165310;
        public static final int ic_dialing = 2131165315;
        public static final int ic_eye_close_white = 2131165322;
        public static final int ic_eye_open_white = 2131165324;
        public static final int ic_hangup = 2131165325;
        public static final int ic_launcher_background = 2131165328;
        public static final int ic_launcher_foreground = 2131165329;
        public static final int ic_linking = 2131165330;
        public static final int icon_bank = 2131165338;
        public static final int icon_bank_2 = 2131165339;
        public static final int icon_device = 2131165342;
        public static final int icon_empty = 2131165343;
        public static final int icon_empty_png = 2131165344;
        public static final int icon_eye_close = 2131165345;
        public static final int icon_eye_open = 2131165346;
        public static final int icon_flow_normal = 2131165347;
        public static final int icon_flow_red = 2131165348;
        public static final int icon_flow_yellow = 2131165349;
        public static final int icon_help_record = 2131165350;
        public static final int icon_mails = 2131165351;
        public static final int icon_main_bg_flur = 2131165352;
        public static final int icon_main_device_bg = 2131165353;
        public static final int icon_main_me_bg = 2131165354;
        public static final int icon_main_remote_bg = 2131165355;
        public static final int icon_main_remote_record_bg = 2131165356;
        public static final int icon_me = 2131165357;
        public static final int icon_mic_off = 2131165358;
        public static final int icon_mic_on = 2131165359;
        public static final int icon_new_friends = 2131165360;
        public static final int icon_pencil = 2131165361;
        public static final int icon_refresh = 2131165362;
        public static final int icon_remote_help = 2131165363;
        public static final int icon_search = 2131165364;
        public static final int icon_speacker_off = 2131165365;
        public static final int icon_speacker_on = 2131165366;
        public static final int icon_warn = 2131165367;
        public static final int icon_wechat = 2131165368;
        public static final int icon_wechat_pay = 2131165369;
        public static final int icon_wechat_qrcode = 2131165370;
        public static final int logo = 2131165371;
        public static final int logo_elab = 2131165372;
        public static final int logo_main = 2131165373;
        public static final int ripple_card_click = 2131165416;
        public static final int select_background = 2131165417;
        public static final int select_eye = 2131165418;
        public static final int select_is_online = 2131165419;
        public static final int select_main_item_bg = 2131165420;
        public static final int selector_mic = 2131165422;
        public static final int selector_speacker = 2131165423;
        public static final int selector_tim_status = 2131165424;
        public static final int shape_account_type_is_export = 2131165426;
        public static final int shape_bg_circle = 2131165427;
        public static final int shape_bg_circle_red = 2131165428;
        public static final int shape_bg_rectangle = 2131165429;
        public static final int shape_bg_rectangle_corner = 2131165430;
        public static final int shape_bg_rectangle_corner_blue = 2131165431;
        public static final int shape_bg_rectangle_corner_mask = 2131165432;
        public static final int shape_bg_rectangle_corner_tool = 2131165433;
        public static final int shape_bg_rectangle_green = 2131165434;
        public static final int shape_bg_rectangle_half_bottom_corner = 2131165435;
        public static final int shape_bg_rectangle_half_top_corner = 2131165436;
        public static final int shape_bg_rectangle_red = 2131165437;
        public static final int shape_is_offline = 2131165439;
        public static final int shape_is_online = 2131165440;
        public static final int shape_status_circle_green = 2131165441;
        public static final int shape_status_circle_red = 2131165442;
        public static final int trans_bg = 2131165446;
        public static final int trtcaudiocall_audio_input_display = 2131165447;
    }

    public static final class id {
        private id() {
        }

        public static final int aboutFragment = 2131230743;
        public static final int action_helpFragment_to_main_home = 2131230791;
        public static final int action_main_home_to_flowRechargeFragment = 2131230793;
        public static final int action_main_home_to_helpFragment = 2131230794;
        public static final int action_main_home_to_me = 2131230795;
        public static final int action_main_home_to_remoteRecordFragment = 2131230796;
        public static final int action_me_to_aboutFragment = 2131230797;
        public static final int action_me_to_deviceInfoFragment = 2131230798;
        public static final int btn_check_update = 2131230843;
        public static final int btn_neg = 2131230844;
        public static final int btn_pay = 2131230845;
        public static final int btn_pos = 2131230846;
        public static final int card_view = 2131230853;
        public static final int cb_check = 2131230855;
        public static final int checkbox_item_child = 2131230863;
        public static final int cl_group = 2131230873;
        public static final int deviceInfoFragment = 2131230907;
        public static final int empty = 2131230933;
        public static final int et_content = 2131230938;
        public static final int et_min = 2131230939;
        public static final int et_search = 2131230940;
        public static final int et_touch_just_password = 2131230941;
        public static final int find_password = 2131230950;
        public static final int fl_mask = 2131230953;
        public static final int fl_no_video = 2131230954;
        public static final int flowRechargeFragment = 2131230957;
        public static final int flowRechargeRecordFragment = 2131230958;
        public static final int fragment_about = 2131230961;
        public static final int fragment_delete = 2131230963;
        public static final int fragment_device_flow_recharge = 2131230964;
        public static final int fragment_device_id = 2131230965;
        public static final int fragment_device_name = 2131230966;
        public static final int fragment_device_record = 2131230967;
        public static final int fragment_logout = 2131230968;
        public static final int fragment_me_info = 2131230969;
        public static final int fragment_my_device = 2131230970;
        public static final int fragment_nick = 2131230971;
        public static final int fragment_nick_name = 2131230972;
        public static final int fragment_phone = 2131230973;
        public static final int fragment_scan = 2131230974;
        public static final int fragment_sign = 2131230975;
        public static final int fragment_top = 2131230976;
        public static final int fragment_update = 2131230977;
        public static final int fragment_user_info = 2131230978;
        public static final int fragment_user_phone = 2131230979;
        public static final int fragment_user_remark = 2131230980;
        public static final int fragment_user_sign = 2131230981;
        public static final int guideline = 2131230992;
        public static final int helpFragment = 2131230995;
        public static final int imageView_item_icon_group = 2131231008;
        public static final int img_accept = 2131231009;
        public static final int img_avatar = 2131231010;
        public static final int img_handsfree = 2131231011;
        public static final int img_hangup = 2131231012;
        public static final int img_line = 2131231013;
        public static final int img_mute = 2131231014;
        public static final int include_empty = 2131231016;
        public static final int include_flow_layout = 2131231017;
        public static final int include_item_title = 2131231018;
        public static final int include_remote_help = 2131231019;
        public static final int include_toolbar = 2131231020;
        public static final int is_online = 2131231025;
        public static final int item_child = 2131231027;
        public static final int item_layout = 2131231028;
        public static final int iv_edit = 2131231033;
        public static final int iv_elab_logo = 2131231034;
        public static final int iv_eye = 2131231035;
        public static final int iv_head = 2131231036;
        public static final int iv_icon = 2131231037;
        public static final int iv_logo = 2131231038;
        public static final int iv_main_little_logo = 2131231039;
        public static final int iv_new_head = 2131231040;
        public static final int iv_qr = 2131231041;
        public static final int iv_wechat_qrcode = 2131231043;
        public static final int layout_empty = 2131231048;
        public static final int layout_remote_help = 2131231049;
        public static final int ll = 2131231061;
        public static final int ll_alert = 2131231062;
        public static final int ll_amount = 2131231063;
        public static final int ll_background = 2131231064;
        public static final int ll_bottom = 2131231065;
        public static final int ll_bottom_sheet = 2131231066;
        public static final int ll_handsfree = 2131231069;
        public static final int ll_hangup = 2131231070;
        public static final int ll_mute = 2131231071;
        public static final int ll_product = 2131231072;
        public static final int ll_title = 2131231073;
        public static final int main_home = 2131231079;
        public static final int main_layout = 2131231080;
        public static final int me = 2131231103;
        public static final int nav_pay = 2131231141;
        public static final int payBusinessFragment = 2131231179;
        public static final int payFlowRechargeFragment = 2131231180;
        public static final int payFragment = 2131231181;
        public static final int payWeChatFragment = 2131231182;
        public static final int pb_audio = 2131231183;
        public static final int qrView = 2131231198;
        public static final int radio_type = 2131231201;
        public static final int rb_allow_type_all = 2131231203;
        public static final int rb_allow_type_confirm = 2131231204;
        public static final int rb_allow_type_reject = 2131231205;
        public static final int recyclerview = 2131231217;
        public static final int recylerview = 2131231218;
        public static final int remoteRecordFragment = 2131231219;
        public static final int rl = 2131231230;
        public static final int rl_1 = 2131231231;
        public static final int rl_code = 2131231232;
        public static final int rl_me = 2131231233;
        public static final int rl_remote_help = 2131231234;
        public static final int rl_remote_help_record = 2131231235;
        public static final int root = 2131231236;
        public static final int rv_device_list = 2131231240;
        public static final int rv_list = 2131231241;
        public static final int scannerView = 2131231254;
        public static final int stv_account = 2131231318;
        public static final int stv_allow_type = 2131231319;
        public static final int stv_friend_info = 2131231320;
        public static final int stv_login = 2131231321;
        public static final int stv_password = 2131231322;
        public static final int swipeLayout = 2131231337;
        public static final int take_picture_from_camera = 2131231354;
        public static final int take_picture_from_gallery = 2131231355;
        public static final int tctc_audio_me = 2131231356;
        public static final int tctc_audio_other = 2131231357;
        public static final int textView_item_child = 2131231369;
        public static final int textView_item_group = 2131231370;
        public static final int toolbar = 2131231393;
        public static final int trtc_fl_mask = 2131231407;
        public static final int trtc_img_avatar = 2131231408;
        public static final int trtc_is_online = 2131231409;
        public static final int trtc_pb_audio = 2131231410;
        public static final int trtc_rl = 2131231411;
        public static final int trtc_tc_cloud_name = 2131231412;
        public static final int trtc_tc_cloud_view = 2131231413;
        public static final int trtc_tv_name = 2131231414;
        public static final int tv_add_friend = 2131231417;
        public static final int tv_amount = 2131231418;
        public static final int tv_amount_flow = 2131231419;
        public static final int tv_amount_pay = 2131231420;
        public static final int tv_amount_pay_title = 2131231421;
        public static final int tv_app_name = 2131231422;
        public static final int tv_business_pay = 2131231423;
        public static final int tv_business_pay_title = 2131231424;
        public static final int tv_cancel = 2131231425;
        public static final int tv_commit_order = 2131231427;
        public static final int tv_content = 2131231428;
        public static final int tv_end_time = 2131231432;
        public static final int tv_extra = 2131231433;
        public static final int tv_flow_left = 2131231434;
        public static final int tv_flow_recharge = 2131231435;
        public static final int tv_flow_tips = 2131231436;
        public static final int tv_handsfree = 2131231437;
        public static final int tv_help = 2131231438;
        public static final int tv_login = 2131231442;
        public static final int tv_logo = 2131231443;
        public static final int tv_mute = 2131231444;
        public static final int tv_name = 2131231445;
        public static final int tv_new_accept = 2131231446;
        public static final int tv_new_nick = 2131231447;
        public static final int tv_new_refuse = 2131231448;
        public static final int tv_news = 2131231449;
        public static final int tv_nick = 2131231450;
        public static final int tv_nick_name = 2131231451;
        public static final int tv_no_account = 2131231452;
        public static final int tv_ok = 2131231453;
        public static final int tv_order_code = 2131231454;
        public static final int tv_order_time = 2131231455;
        public static final int tv_order_total = 2131231456;
        public static final int tv_package_name = 2131231457;
        public static final int tv_pad_title = 2131231458;
        public static final int tv_pay_account = 2131231459;
        public static final int tv_pay_flow_pay_time = 2131231460;
        public static final int tv_pay_flow_source = 2131231461;
        public static final int tv_pay_flow_source_account = 2131231462;
        public static final int tv_pay_way = 2131231463;
        public static final int tv_price = 2131231464;
        public static final int tv_receiver = 2131231465;
        public static final int tv_receiver_name = 2131231466;
        public static final int tv_sender = 2131231467;
        public static final int tv_sender_name = 2131231468;
        public static final int tv_start_remote_help = 2131231469;
        public static final int tv_start_time = 2131231470;
        public static final int tv_step_1 = 2131231471;
        public static final int tv_step_2 = 2131231472;
        public static final int tv_step_tips = 2131231473;
        public static final int tv_talk_time = 2131231474;
        public static final int tv_time = 2131231475;
        public static final int tv_tips = 2131231476;
        public static final int tv_title = 2131231477;
        public static final int tv_touch_device_code = 2131231478;
        public static final int tv_touch_device_name = 2131231479;
        public static final int tv_user_type = 2131231481;
        public static final int tv_version = 2131231482;
        public static final int tv_wechat_pay_title = 2131231483;
        public static final int tv_wechat_title = 2131231484;
        public static final int userInfoFragment = 2131231490;
        public static final int view_bar = 2131231497;
        public static final int view_deliver = 2131231498;
        public static final int view_deliver_2 = 2131231499;
        public static final int view_order_details = 2131231501;
        public static final int view_pay_way = 2131231502;
        public static final int view_right_icon = 2131231503;
        public static final int view_toolbar_icon = 2131231504;
        public static final int view_toolbar_lefttv = 2131231505;
        public static final int view_toolbar_righttv = 2131231506;
        public static final int view_toolbar_title = 2131231507;
        public static final int view_toolbar_toolbar = 2131231508;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_audio_call = 2131427356;
        public static final int activity_friend_mails = 2131427357;
        public static final int activity_login = 2131427358;
        public static final int activity_main = 2131427359;
        public static final int activity_pay = 2131427360;
        public static final int activity_scan = 2131427361;
        public static final int activity_welcome = 2131427362;
        public static final int dialog_fragment_device = 2131427383;
        public static final int dialog_pay_wechat = 2131427385;
        public static final int dialog_tips = 2131427387;
        public static final int dialog_upload_avatar = 2131427388;
        public static final int dialog_view_edit = 2131427390;
        public static final int dialog_view_force = 2131427391;
        public static final int fragment_about = 2131427392;
        public static final int fragment_add_friend = 2131427393;
        public static final int fragment_device = 2131427394;
        public static final int fragment_device_info = 2131427395;
        public static final int fragment_flow = 2131427396;
        public static final int fragment_flow_record = 2131427397;
        public static final int fragment_ivus = 2131427398;
        public static final int fragment_mails = 2131427399;
        public static final int fragment_main = 2131427400;
        public static final int fragment_me = 2131427401;
        public static final int fragment_new_friends = 2131427402;
        public static final int fragment_pay = 2131427403;
        public static final int fragment_pay_business = 2131427404;
        public static final int fragment_pay_wechat = 2131427405;
        public static final int fragment_remote_record = 2131427406;
        public static final int fragment_scan = 2131427407;
        public static final int fragment_user_info = 2131427408;
        public static final int include_flow_layout = 2131427409;
        public static final int item_friend = 2131427410;
        public static final int item_friend_help = 2131427411;
        public static final int item_new_friend = 2131427413;
        public static final int item_pay_record = 2131427414;
        public static final int item_pay_record_title = 2131427415;
        public static final int item_pruduct = 2131427416;
        public static final int item_record = 2131427417;
        public static final int item_record_copy = 2131427418;
        public static final int item_record_title = 2131427419;
        public static final int item_select_recyclerview_child = 2131427420;
        public static final int item_select_recyclerview_group = 2131427421;
        public static final int layout_auth = 2131427422;
        public static final int layout_empty = 2131427423;
        public static final int layout_password = 2131427425;
        public static final int layout_qr_code = 2131427426;
        public static final int layout_remark = 2131427427;
        public static final int layout_remote_help = 2131427428;
        public static final int layout_select = 2131427429;
        public static final int sheet_bottom_modify_icon = 2131427491;
        public static final int toolbar = 2131427510;
        public static final int trtcaudiocall_item_user_layout = 2131427511;
        public static final int videocall_item_user_user_layout = 2131427516;
        public static final int view_dialog = 2131427517;
        public static final int view_text_image = 2131427519;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int background = 2131558400;
        public static final int ic_launcher = 2131558401;
        public static final int ic_launcher_round = 2131558402;
        public static final int icon_empty = 2131558403;
        public static final int icon_login_bg = 2131558404;
        public static final int login_background = 2131558405;
        public static final int logo = 2131558406;
        public static final int logo_background = 2131558407;
        public static final int logo_xg = 2131558408;
    }

    public static final class navigation {
        private navigation() {
        }

        public static final int nav_home = 2131623936;
        public static final int nav_pay = 2131623937;
    }

    public static final class raw {
        private raw() {
        }

        public static final int ring = 2131755009;
        public static final int ringback = 2131755010;
    }

    public static final class string {
        private string() {
        }

        public static final int app_main_name = 2131820573;
        public static final int app_name = 2131820574;
        public static final int flow_amounts_pay = 2131820595;
        public static final int flow_amounts_pay_title = 2131820596;
        public static final int flow_order_total = 2131820597;
        public static final int flow_package_name = 2131820598;
        public static final int forget_password = 2131820599;
        public static final int has_no_account = 2131820600;
        public static final int login_title = 2131820605;
        public static final int no_device = 2131820663;
        public static final int no_device_toast = 2131820664;
        public static final int string_contact_office = 2131820703;
        public static final int string_main_version = 2131820704;
        public static final int string_scan_tips = 2131820705;
        public static final int tv_flow_recharge = 2131820706;
        public static final int tv_order_code = 2131820707;
        public static final int tv_order_time = 2131820708;
        public static final int tv_product = 2131820709;
        public static final int tv_touch_left_flow = 2131820710;
    }

    public static final class style {
        private style() {
        }

        public static final int TUIKit_AlertDialogStyle = 2131886385;
        public static final int TUIKit_Theme_Transparent = 2131886386;
        public static final int Theme_ELabMcAndroid = 2131886510;
        public static final int checkbox = 2131886827;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] TextImageView = {2130903522, 2130903526, 2130903805, 2130903806, 2130903807, 2130903808};
        public static final int TextImageView_icon = 0;
        public static final int TextImageView_iconSize = 1;
        public static final int TextImageView_name = 2;
        public static final int TextImageView_nameColor = 3;
        public static final int TextImageView_namePaddingTop = 4;
        public static final int TextImageView_nameSize = 5;
    }

    public static final class xml {
        private xml() {
        }

        public static final int file_provider_paths = 2132017152;
        public static final int network_security_config = 2132017153;
        public static final int update_file_paths = 2132017159;
    }
}
