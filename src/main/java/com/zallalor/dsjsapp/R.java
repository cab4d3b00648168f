package com.zallalor.dsjsapp;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int account_save = 2131034146;

    public static final int black = 2131034153;

    public static final int black_50 = 2131034154;

    public static final int color_00abff = 2131034167;

    public static final int color_16041c = 2131034168;

    public static final int color_192434 = 2131034169;

    public static final int color_1a = 2131034170;

    public static final int color_21262a = 2131034171;

    public static final int color_28c6d5 = 2131034172;

    public static final int color_2e6bef = 2131034173;

    public static final int color_2e6eff = 2131034174;

    public static final int color_2e6eff_12 = 2131034175;

    public static final int color_2e6eff_47 = 2131034176;

    public static final int color_3 = 2131034177;

    public static final int color_329b42 = 2131034178;

    public static final int color_35405d = 2131034179;

    public static final int color_3c78fa = 2131034180;

    public static final int color_40 = 2131034181;

    public static final int color_414347 = 2131034182;

    public static final int color_43 = 2131034183;

    public static final int color_45c47e = 2131034184;

    public static final int color_5d6a8d = 2131034185;

    public static final int color_6 = 2131034186;

    public static final int color_635f5b = 2131034187;

    public static final int color_80878c = 2131034188;

    public static final int color_84 = 2131034189;

    public static final int color_9 = 2131034190;

    public static final int color_92 = 2131034191;

    public static final int color_93 = 2131034192;

    public static final int color_a9afba = 2131034193;

    public static final int color_ae = 2131034194;

    public static final int color_aeaeae = 2131034195;

    public static final int color_b3b4b3 = 2131034196;

    public static final int color_b55f32 = 2131034197;

    public static final int color_c2 = 2131034198;

    public static final int color_c4 = 2131034199;

    public static final int color_c5 = 2131034200;

    public static final int color_c6c9cf = 2131034201;

    public static final int color_ca = 2131034202;

    public static final int color_ce = 2131034203;

    public static final int color_d1dbff = 2131034204;

    public static final int color_d3e1ff = 2131034205;

    public static final int color_d3e1ff_40 = 2131034206;

    public static final int color_dff4e9 = 2131034207;

    public static final int color_e33f3f = 2131034208;

    public static final int color_e8 = 2131034209;

    public static final int color_eb = 2131034210;

    public static final int color_eb3d4f = 2131034211;

    public static final int color_ebaa49 = 2131034212;

    public static final int color_edeeed = 2131034213;

    public static final int color_f0 = 2131034214;

    public static final int color_f25060 = 2131034215;

    public static final int color_f2f3f3 = 2131034216;

    public static final int color_f2f4f5 = 2131034217;

    public static final int color_f2f7ff = 2131034218;

    public static final int color_f3 = 2131034219;

    public static final int color_f3f5f6 = 2131034220;

    public static final int color_f5f6f8 = 2131034221;

    public static final int color_f5f8ff = 2131034222;

    public static final int color_f6 = 2131034223;

    public static final int color_f7f8fa = 2131034224;

    public static final int color_f7f9fc = 2131034225;

    public static final int color_fdd192 = 2131034226;

    public static final int color_fed66e = 2131034227;

    public static final int color_ff3939 = 2131034228;

    public static final int color_ffe071 = 2131034229;

    public static final int color_ffe9b1 = 2131034230;

    public static final int color_fff4e2 = 2131034231;

    public static final int color_main_1a = 2131034232;

    public static final int color_main_6 = 2131034233;

    public static final int customized_status = 2131034234;

    public static final int main_menu = 2131034706;

    public static final int purple_200 = 2131034971;

    public static final int purple_500 = 2131034972;

    public static final int purple_700 = 2131034973;

    public static final int red = 2131034974;

    public static final int search_condition_check = 2131034977;

    public static final int teal_200 = 2131034988;

    public static final int teal_700 = 2131034989;

    public static final int toast_error_color = 2131034990;

    public static final int toast_success_color = 2131034991;

    public static final int toast_warn_color = 2131034992;

    public static final int transparent = 2131034995;

    public static final int vip_bottom_check = 2131034996;

    public static final int vip_check = 2131034997;

    public static final int vip_pay_type = 2131034998;

    public static final int white = 2131034999;

    public static final int white_40 = 2131035000;
  }

  public static final class dimen {
    private dimen() {}

    public static final int account_input_height = 2131099729;

    public static final int account_input_size = 2131099730;

    public static final int fast_close_height = 2131099794;

    public static final int fast_close_margin_right = 2131099795;

    public static final int fast_close_width = 2131099796;

    public static final int fast_logo_height = 2131099797;

    public static final int fast_logo_width = 2131099798;

    public static final int fast_logo_y = 2131099799;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ic_account = 2131165333;

    public static final int ic_ali_pay = 2131165334;

    public static final int ic_check_normal = 2131165336;

    public static final int ic_checked = 2131165337;

    public static final int ic_clear_contact = 2131165339;

    public static final int ic_clear_input = 2131165340;

    public static final int ic_clear_same_condition = 2131165341;

    public static final int ic_customized = 2131165343;

    public static final int ic_data_shop = 2131165344;

    public static final int ic_data_video = 2131165345;

    public static final int ic_data_video_new = 2131165346;

    public static final int ic_diy = 2131165347;

    public static final int ic_diy_customer = 2131165348;

    public static final int ic_diy_first = 2131165349;

    public static final int ic_diy_right = 2131165350;

    public static final int ic_diy_right_close = 2131165351;

    public static final int ic_diy_second = 2131165352;

    public static final int ic_empty_data = 2131165353;

    public static final int ic_error_data = 2131165354;

    public static final int ic_export = 2131165355;

    public static final int ic_export_fast_bg = 2131165356;

    public static final int ic_export_normal = 2131165357;

    public static final int ic_export_record_top = 2131165358;

    public static final int ic_export_select = 2131165359;

    public static final int ic_fast_bg = 2131165360;

    public static final int ic_fast_close = 2131165361;

    public static final int ic_from_high = 2131165362;

    public static final int ic_from_high_title = 2131165363;

    public static final int ic_from_sex = 2131165364;

    public static final int ic_from_sex2 = 2131165365;

    public static final int ic_from_sex_title = 2131165366;

    public static final int ic_go_address = 2131165367;

    public static final int ic_grey_right_arrow = 2131165368;

    public static final int ic_has_svip = 2131165369;

    public static final int ic_has_vip = 2131165370;

    public static final int ic_hide_pwd = 2131165371;

    public static final int ic_location = 2131165373;

    public static final int ic_location_city = 2131165374;

    public static final int ic_location_distance = 2131165375;

    public static final int ic_location_icon = 2131165376;

    public static final int ic_location_init_tip = 2131165377;

    public static final int ic_location_key = 2131165378;

    public static final int ic_location_line = 2131165379;

    public static final int ic_location_refresh = 2131165380;

    public static final int ic_location_vip_tip = 2131165381;

    public static final int ic_lock_have_ceo = 2131165382;

    public static final int ic_lock_have_phone = 2131165383;

    public static final int ic_lock_have_power = 2131165384;

    public static final int ic_lock_menu_contact = 2131165385;

    public static final int ic_lock_menu_copy = 2131165386;

    public static final int ic_lock_menu_phone = 2131165387;

    public static final int ic_lock_menu_sms = 2131165388;

    public static final int ic_lock_menu_wechat = 2131165389;

    public static final int ic_lock_record_top = 2131165390;

    public static final int ic_logo = 2131165391;

    public static final int ic_main_export_normal = 2131165395;

    public static final int ic_main_export_select = 2131165396;

    public static final int ic_main_home_normal = 2131165397;

    public static final int ic_main_home_select = 2131165398;

    public static final int ic_main_me_normal = 2131165399;

    public static final int ic_main_me_select = 2131165400;

    public static final int ic_main_slogan = 2131165401;

    public static final int ic_main_unlock_normal = 2131165402;

    public static final int ic_main_unlock_select = 2131165403;

    public static final int ic_me_clear_contact = 2131165404;

    public static final int ic_me_customer = 2131165405;

    public static final int ic_me_diy = 2131165406;

    public static final int ic_me_order = 2131165407;

    public static final int ic_me_right = 2131165408;

    public static final int ic_me_setting = 2131165409;

    public static final int ic_me_top_bg = 2131165410;

    public static final int ic_me_transform = 2131165411;

    public static final int ic_me_vip = 2131165412;

    public static final int ic_menu_area = 2131165413;

    public static final int ic_mnu_map = 2131165414;

    public static final int ic_no_location = 2131165419;

    public static final int ic_none_svip = 2131165420;

    public static final int ic_none_vip = 2131165421;

    public static final int ic_open_phone = 2131165422;

    public static final int ic_order_id = 2131165423;

    public static final int ic_order_tag_diy = 2131165424;

    public static final int ic_order_tag_shop = 2131165425;

    public static final int ic_order_tag_vip = 2131165426;

    public static final int ic_pay_normal = 2131165427;

    public static final int ic_pay_select = 2131165428;

    public static final int ic_pay_select_wechat = 2131165429;

    public static final int ic_pay_status_success = 2131165430;

    public static final int ic_phone = 2131165431;

    public static final int ic_real = 2131165432;

    public static final int ic_rule_close = 2131165433;

    public static final int ic_rule_support = 2131165434;

    public static final int ic_same_city = 2131165435;

    public static final int ic_same_city_q = 2131165436;

    public static final int ic_same_city_top_bg = 2131165437;

    public static final int ic_search = 2131165438;

    public static final int ic_search_arrow_normal = 2131165439;

    public static final int ic_search_arrow_selected = 2131165440;

    public static final int ic_search_city = 2131165442;

    public static final int ic_search_ing = 2131165443;

    public static final int ic_search_key = 2131165444;

    public static final int ic_search_more_vip = 2131165445;

    public static final int ic_search_sex = 2131165446;

    public static final int ic_search_sex_bg = 2131165447;

    public static final int ic_search_type = 2131165448;

    public static final int ic_search_vip_bg = 2131165449;

    public static final int ic_search_vip_tip = 2131165450;

    public static final int ic_see_count_right = 2131165451;

    public static final int ic_setting_right = 2131165452;

    public static final int ic_sex_checked = 2131165453;

    public static final int ic_sex_data = 2131165454;

    public static final int ic_shop_data_demo = 2131165455;

    public static final int ic_shop_go = 2131165456;

    public static final int ic_shop_search = 2131165457;

    public static final int ic_show_pwd = 2131165458;

    public static final int ic_slogan_one = 2131165459;

    public static final int ic_slogan_two = 2131165460;

    public static final int ic_svip_power_img = 2131165461;

    public static final int ic_text_logo = 2131165462;

    public static final int ic_update_close = 2131165463;

    public static final int ic_update_top = 2131165464;

    public static final int ic_vip = 2131165465;

    public static final int ic_vip_all = 2131165466;

    public static final int ic_vip_all2 = 2131165467;

    public static final int ic_vip_high = 2131165468;

    public static final int ic_vip_high2 = 2131165469;

    public static final int ic_vip_logo = 2131165470;

    public static final int ic_vip_normal_bg = 2131165471;

    public static final int ic_vip_normal_bottom_bg = 2131165472;

    public static final int ic_vip_pop_bg = 2131165473;

    public static final int ic_vip_pop_bg2 = 2131165474;

    public static final int ic_vip_pop_close = 2131165475;

    public static final int ic_vip_pop_open = 2131165476;

    public static final int ic_vip_power_img = 2131165477;

    public static final int ic_vip_right = 2131165478;

    public static final int ic_vip_rt = 2131165479;

    public static final int ic_vip_rt2 = 2131165480;

    public static final int ic_vip_select_bg = 2131165481;

    public static final int ic_vip_select_bottom_bg = 2131165482;

    public static final int ic_vip_top_bg = 2131165483;

    public static final int ic_vip_true = 2131165484;

    public static final int ic_vip_true2 = 2131165485;

    public static final int ic_wechat = 2131165486;

    public static final int ic_wechat_pay = 2131165487;

    public static final int menu_top_back = 2131165510;

    public static final int menu_top_back_white = 2131165511;

    public static final int selector_check = 2131165624;

    public static final int selector_main_btn_r5 = 2131165625;

    public static final int selector_menu_more_r2_bg = 2131165626;

    public static final int selector_menu_more_r4_bg = 2131165627;

    public static final int selector_pay_type_bg = 2131165628;

    public static final int selector_pay_type_icon = 2131165629;

    public static final int selector_pay_type_icon2 = 2131165630;

    public static final int selector_search_arrow = 2131165631;

    public static final int selector_vip_bg = 2131165632;

    public static final int selector_vip_bottom_bg = 2131165633;

    public static final int shape_151e32_r3_bg = 2131165634;

    public static final int shape_171f35_r4_bg = 2131165635;

    public static final int shape_2e6eff_47_r5_bg = 2131165636;

    public static final int shape_2e6eff_r2_bg = 2131165637;

    public static final int shape_2e6eff_r5_bg = 2131165638;

    public static final int shape_3c78fa_r4_bg = 2131165639;

    public static final int shape_71c2a2_r3_bg = 2131165640;

    public static final int shape_739bf3_r3_bg = 2131165641;

    public static final int shape_93_r15_bg = 2131165642;

    public static final int shape_black_loading = 2131165643;

    public static final int shape_company_recommend_2_1_bg = 2131165644;

    public static final int shape_company_recommend_4_bg = 2131165645;

    public static final int shape_company_recommend_off_bg = 2131165646;

    public static final int shape_company_recommend_on_bg = 2131165647;

    public static final int shape_connect_bg = 2131165648;

    public static final int shape_dff4e9_r4_bg = 2131165649;

    public static final int shape_e39fa0_r3_bg = 2131165650;

    public static final int shape_ebaa49_r4_bg = 2131165651;

    public static final int shape_export_gradient_bg = 2131165652;

    public static final int shape_f2f3f3_r2_bg = 2131165653;

    public static final int shape_f2f3f3_r4_bg = 2131165654;

    public static final int shape_f2f7ff_r4_bg = 2131165655;

    public static final int shape_f2f7ff_r5_bg = 2131165656;

    public static final int shape_f3f5f6_r5_bg = 2131165657;

    public static final int shape_f5f6f8_r5_bg = 2131165658;

    public static final int shape_f5f8ff_r4_bg = 2131165659;

    public static final int shape_f6a656_r3_bg = 2131165660;

    public static final int shape_f7f8fa_r4_bg = 2131165661;

    public static final int shape_f8f9fd_line_r5_bg = 2131165662;

    public static final int shape_fdd192_r5_bg = 2131165663;

    public static final int shape_gradient_bg = 2131165664;

    public static final int shape_grey_r5_bg = 2131165665;

    public static final int shape_input_bg = 2131165666;

    public static final int shape_left_view = 2131165667;

    public static final int shape_location_r4_bg = 2131165668;

    public static final int shape_main_line_r2_bg = 2131165669;

    public static final int shape_main_line_r4_bg = 2131165670;

    public static final int shape_me_vip_bg = 2131165671;

    public static final int shape_pay_bg = 2131165672;

    public static final int shape_red_oval_bg = 2131165673;

    public static final int shape_see_count_tip_bg = 2131165674;

    public static final int shape_shop_top_bg = 2131165675;

    public static final int shape_status_noraml_bg = 2131165676;

    public static final int shape_status_off_bg = 2131165677;

    public static final int shape_status_stop_bg = 2131165678;

    public static final int shape_update_bg = 2131165679;

    public static final int shape_vip_continue_bg = 2131165681;

    public static final int shape_vip_label_bg = 2131165682;

    public static final int shape_vip_normal_bg = 2131165683;

    public static final int shape_vip_open_bg = 2131165684;

    public static final int shape_vip_select_bg = 2131165685;

    public static final int shape_white_blr6_bg = 2131165686;

    public static final int shape_white_gradient_bg = 2131165687;

    public static final int shape_white_r10_bg = 2131165688;

    public static final int shape_white_r12_bg = 2131165689;

    public static final int shape_white_r36_bg = 2131165690;

    public static final int shape_white_r4_bg = 2131165691;

    public static final int shape_white_r5_bg = 2131165692;

    public static final int shape_white_r6_bg = 2131165693;

    public static final int shape_white_r8_bg = 2131165694;

    public static final int shape_white_tlr5_bg = 2131165695;

    public static final int splash_bg = 2131165696;

    public static final int tab_layout_shadow = 2131165697;

    public static final int toast_error_bg = 2131165699;

    public static final int toast_error_ic = 2131165700;

    public static final int toast_success_bg = 2131165701;

    public static final int toast_success_ic = 2131165702;

    public static final int toast_warn_bg = 2131165703;

    public static final int toast_warn_ic = 2131165704;

    public static final int vip_check_bg = 2131165731;
  }

  public static final class id {
    private id() {}

    public static final int agreement = 2131230803;

    public static final int banner = 2131230821;

    public static final int check_view = 2131230863;

    public static final int cl_area = 2131230868;

    public static final int cl_city = 2131230869;

    public static final int cl_condition = 2131230870;

    public static final int cl_connect = 2131230871;

    public static final int cl_content = 2131230872;

    public static final int cl_distance = 2131230873;

    public static final int cl_from = 2131230874;

    public static final int cl_industry = 2131230875;

    public static final int cl_key = 2131230876;

    public static final int cl_no_normal = 2131230877;

    public static final int cl_pre = 2131230878;

    public static final int cl_sex = 2131230879;

    public static final int cl_top = 2131230880;

    public static final int cl_type = 2131230881;

    public static final int cl_vip = 2131230882;

    public static final int empty = 2131230963;

    public static final int error = 2131230968;

    public static final int et_code = 2131230969;

    public static final int et_content = 2131230970;

    public static final int et_email = 2131230971;

    public static final int et_input = 2131230972;

    public static final int et_key = 2131230973;

    public static final int et_my_phone = 2131230974;

    public static final int et_nickname = 2131230975;

    public static final int et_phone = 2131230976;

    public static final int et_pwd = 2131230977;

    public static final int et_pwd_confirm = 2131230978;

    public static final int et_search = 2131230979;

    public static final int et_total = 2131230980;

    public static final int iv_account = 2131231068;

    public static final int iv_add_wechat = 2131231069;

    public static final int iv_agree = 2131231070;

    public static final int iv_ali = 2131231071;

    public static final int iv_area = 2131231072;

    public static final int iv_area_title = 2131231073;

    public static final int iv_avatar = 2131231074;

    public static final int iv_back = 2131231075;

    public static final int iv_bg = 2131231076;

    public static final int iv_call_phone = 2131231077;

    public static final int iv_city = 2131231078;

    public static final int iv_clear = 2131231079;

    public static final int iv_clear_phone = 2131231080;

    public static final int iv_clear_pwd = 2131231081;

    public static final int iv_close = 2131231082;

    public static final int iv_contact = 2131231083;

    public static final int iv_customer = 2131231084;

    public static final int iv_distance = 2131231085;

    public static final int iv_email = 2131231086;

    public static final int iv_export = 2131231087;

    public static final int iv_from_icon = 2131231088;

    public static final int iv_from_title = 2131231089;

    public static final int iv_go = 2131231090;

    public static final int iv_home = 2131231091;

    public static final int iv_image = 2131231092;

    public static final int iv_industry = 2131231093;

    public static final int iv_industry_title = 2131231094;

    public static final int iv_logo = 2131231095;

    public static final int iv_me = 2131231096;

    public static final int iv_menu = 2131231097;

    public static final int iv_more_title = 2131231098;

    public static final int iv_msg = 2131231099;

    public static final int iv_no_vip = 2131231100;

    public static final int iv_open_phone = 2131231101;

    public static final int iv_phone = 2131231102;

    public static final int iv_power = 2131231106;

    public static final int iv_real = 2131231107;

    public static final int iv_refresh = 2131231108;

    public static final int iv_search = 2131231109;

    public static final int iv_select = 2131231110;

    public static final int iv_send_msg = 2131231111;

    public static final int iv_sex = 2131231112;

    public static final int iv_sex_female = 2131231113;

    public static final int iv_sex_male = 2131231114;

    public static final int iv_sex_normal = 2131231115;

    public static final int iv_sex_vip = 2131231116;

    public static final int iv_show_pwd = 2131231117;

    public static final int iv_show_pwd_confirm = 2131231118;

    public static final int iv_slogan = 2131231119;

    public static final int iv_support = 2131231120;

    public static final int iv_tag = 2131231121;

    public static final int iv_top = 2131231122;

    public static final int iv_type = 2131231123;

    public static final int iv_type_high = 2131231124;

    public static final int iv_type_low = 2131231125;

    public static final int iv_type_normal = 2131231126;

    public static final int iv_type_vip = 2131231127;

    public static final int iv_unlock = 2131231128;

    public static final int iv_user_type = 2131231129;

    public static final int iv_video = 2131231130;

    public static final int iv_vip = 2131231131;

    public static final int iv_vip_bg = 2131231132;

    public static final int iv_vip_icon = 2131231133;

    public static final int iv_vip_tag = 2131231134;

    public static final int iv_wechat = 2131231135;

    public static final int ll_about = 2131231149;

    public static final int ll_account = 2131231150;

    public static final int ll_account_off = 2131231151;

    public static final int ll_add_contact = 2131231152;

    public static final int ll_add_wechat = 2131231153;

    public static final int ll_agreement = 2131231154;

    public static final int ll_ali = 2131231155;

    public static final int ll_all = 2131231156;

    public static final int ll_area = 2131231157;

    public static final int ll_area_distance = 2131231158;

    public static final int ll_area_select = 2131231159;

    public static final int ll_avatar = 2131231160;

    public static final int ll_bg = 2131231161;

    public static final int ll_bottom_menu = 2131231162;

    public static final int ll_call_phone = 2131231163;

    public static final int ll_change_pwd = 2131231164;

    public static final int ll_city = 2131231165;

    public static final int ll_clear = 2131231166;

    public static final int ll_clear_contact = 2131231167;

    public static final int ll_condition = 2131231168;

    public static final int ll_condition_show = 2131231169;

    public static final int ll_connect = 2131231170;

    public static final int ll_contact = 2131231171;

    public static final int ll_copy_phone = 2131231172;

    public static final int ll_count = 2131231173;

    public static final int ll_customer = 2131231174;

    public static final int ll_data = 2131231175;

    public static final int ll_diy = 2131231176;

    public static final int ll_email = 2131231177;

    public static final int ll_evaluate = 2131231178;

    public static final int ll_export = 2131231179;

    public static final int ll_export_record = 2131231180;

    public static final int ll_feedback = 2131231181;

    public static final int ll_high = 2131231182;

    public static final int ll_home = 2131231183;

    public static final int ll_industry = 2131231184;

    public static final int ll_industry_select = 2131231185;

    public static final int ll_init = 2131231186;

    public static final int ll_input = 2131231187;

    public static final int ll_location_area = 2131231188;

    public static final int ll_lock_menu = 2131231189;

    public static final int ll_map = 2131231190;

    public static final int ll_map_city = 2131231191;

    public static final int ll_me = 2131231192;

    public static final int ll_menu = 2131231193;

    public static final int ll_menu_bottom = 2131231194;

    public static final int ll_menu_second = 2131231195;

    public static final int ll_menu_top = 2131231196;

    public static final int ll_middle_menu = 2131231197;

    public static final int ll_more = 2131231198;

    public static final int ll_more_menu_list = 2131231199;

    public static final int ll_nickname = 2131231200;

    public static final int ll_order = 2131231201;

    public static final int ll_owner = 2131231202;

    public static final int ll_pay = 2131231203;

    public static final int ll_pay_type = 2131231204;

    public static final int ll_phone = 2131231205;

    public static final int ll_private = 2131231207;

    public static final int ll_root = 2131231208;

    public static final int ll_rt = 2131231209;

    public static final int ll_same_city = 2131231210;

    public static final int ll_search = 2131231211;

    public static final int ll_send_msg = 2131231212;

    public static final int ll_sex = 2131231213;

    public static final int ll_sex_female = 2131231214;

    public static final int ll_sex_male = 2131231215;

    public static final int ll_sex_normal = 2131231216;

    public static final int ll_share = 2131231217;

    public static final int ll_shop = 2131231218;

    public static final int ll_support = 2131231219;

    public static final int ll_third = 2131231220;

    public static final int ll_top_menu = 2131231221;

    public static final int ll_topbar = 2131231222;

    public static final int ll_total = 2131231223;

    public static final int ll_transform = 2131231224;

    public static final int ll_treaty = 2131231225;

    public static final int ll_true = 2131231226;

    public static final int ll_type = 2131231227;

    public static final int ll_type_high = 2131231228;

    public static final int ll_type_low = 2131231229;

    public static final int ll_type_normal = 2131231230;

    public static final int ll_type_title = 2131231231;

    public static final int ll_unlock = 2131231232;

    public static final int ll_update = 2131231233;

    public static final int ll_user = 2131231234;

    public static final int ll_video = 2131231235;

    public static final int ll_vip = 2131231236;

    public static final int ll_vip_html = 2131231237;

    public static final int ll_vip_type = 2131231238;

    public static final int ll_wechat = 2131231239;

    public static final int loadview = 2131231248;

    public static final int login_button = 2131231249;

    public static final int magic_indicator = 2131231251;

    public static final int main = 2131231253;

    public static final int phone = 2131231365;

    public static final int recyclerView = 2131231402;

    public static final int recyclerView1 = 2131231403;

    public static final int recyclerView1_area = 2131231404;

    public static final int recyclerView1_industry = 2131231405;

    public static final int recyclerView2 = 2131231406;

    public static final int recyclerView2_area = 2131231407;

    public static final int recyclerView2_industry = 2131231408;

    public static final int recyclerView3 = 2131231409;

    public static final int recyclerView3_area = 2131231410;

    public static final int recyclerView3_industry = 2131231411;

    public static final int recyclerView4_industry = 2131231412;

    public static final int recyclerView_inner = 2131231413;

    public static final int recyclerView_type = 2131231414;

    public static final int refreshLayout = 2131231415;

    public static final int top = 2131231542;

    public static final int top_bar = 2131231549;

    public static final int tv_address = 2131231564;

    public static final int tv_agree = 2131231565;

    public static final int tv_ali = 2131231566;

    public static final int tv_area = 2131231567;

    public static final int tv_area_title = 2131231568;

    public static final int tv_back = 2131231570;

    public static final int tv_cancel = 2131231571;

    public static final int tv_center_title = 2131231572;

    public static final int tv_change = 2131231573;

    public static final int tv_city = 2131231574;

    public static final int tv_code = 2131231575;

    public static final int tv_code_get = 2131231576;

    public static final int tv_company_name = 2131231577;

    public static final int tv_company_off = 2131231578;

    public static final int tv_company_on = 2131231579;

    public static final int tv_condition_content = 2131231580;

    public static final int tv_condition_show = 2131231581;

    public static final int tv_confirm = 2131231582;

    public static final int tv_contact = 2131231583;

    public static final int tv_contacts = 2131231584;

    public static final int tv_content = 2131231585;

    public static final int tv_copy = 2131231586;

    public static final int tv_count = 2131231587;

    public static final int tv_customer = 2131231590;

    public static final int tv_data_time = 2131231592;

    public static final int tv_desc = 2131231593;

    public static final int tv_disagree = 2131231594;

    public static final int tv_distance = 2131231595;

    public static final int tv_diy = 2131231596;

    public static final int tv_diy_condition = 2131231597;

    public static final int tv_email = 2131231599;

    public static final int tv_email_title = 2131231600;

    public static final int tv_exchange = 2131231601;

    public static final int tv_export = 2131231602;

    public static final int tv_fast = 2131231603;

    public static final int tv_forget_pwd = 2131231605;

    public static final int tv_from = 2131231606;

    public static final int tv_from_tip = 2131231607;

    public static final int tv_genera = 2131231608;

    public static final int tv_go = 2131231609;

    public static final int tv_home = 2131231610;

    public static final int tv_id = 2131231611;

    public static final int tv_include = 2131231612;

    public static final int tv_industry = 2131231613;

    public static final int tv_industry_title = 2131231614;

    public static final int tv_init_tip = 2131231615;

    public static final int tv_label = 2131231616;

    public static final int tv_location = 2131231617;

    public static final int tv_login = 2131231618;

    public static final int tv_login_title = 2131231619;

    public static final int tv_look_count = 2131231620;

    public static final int tv_map = 2131231621;

    public static final int tv_me = 2131231622;

    public static final int tv_mobile = 2131231624;

    public static final int tv_mobile_nothing = 2131231625;

    public static final int tv_money = 2131231626;

    public static final int tv_more_sex_female = 2131231627;

    public static final int tv_more_sex_male = 2131231628;

    public static final int tv_more_title = 2131231629;

    public static final int tv_name = 2131231630;

    public static final int tv_name_hide = 2131231631;

    public static final int tv_name_title = 2131231632;

    public static final int tv_next = 2131231633;

    public static final int tv_nickname = 2131231634;

    public static final int tv_normal = 2131231635;

    public static final int tv_off = 2131231636;

    public static final int tv_open = 2131231637;

    public static final int tv_origin = 2131231638;

    public static final int tv_other_login = 2131231639;

    public static final int tv_owner = 2131231640;

    public static final int tv_pay = 2131231642;

    public static final int tv_pay_type = 2131231643;

    public static final int tv_phone = 2131231644;

    public static final int tv_preview = 2131231645;

    public static final int tv_price = 2131231646;

    public static final int tv_pwd = 2131231647;

    public static final int tv_refresh = 2131231648;

    public static final int tv_reset = 2131231649;

    public static final int tv_reset_industry = 2131231650;

    public static final int tv_reset_more = 2131231651;

    public static final int tv_result_total = 2131231652;

    public static final int tv_right = 2131231653;

    public static final int tv_same_city = 2131231654;

    public static final int tv_save = 2131231655;

    public static final int tv_search = 2131231656;

    public static final int tv_select = 2131231657;

    public static final int tv_sex = 2131231659;

    public static final int tv_sex_female = 2131231660;

    public static final int tv_sex_male = 2131231661;

    public static final int tv_sex_normal = 2131231662;

    public static final int tv_shop = 2131231663;

    public static final int tv_size = 2131231664;

    public static final int tv_slogan = 2131231665;

    public static final int tv_status = 2131231666;

    public static final int tv_support = 2131231667;

    public static final int tv_sure = 2131231668;

    public static final int tv_sure_industry = 2131231669;

    public static final int tv_sure_more = 2131231670;

    public static final int tv_svip = 2131231671;

    public static final int tv_svip_type = 2131231672;

    public static final int tv_text = 2131231673;

    public static final int tv_time = 2131231674;

    public static final int tv_tip = 2131231675;

    public static final int tv_tip_1 = 2131231676;

    public static final int tv_tip_2 = 2131231677;

    public static final int tv_tip_title = 2131231678;

    public static final int tv_title = 2131231679;

    public static final int tv_total = 2131231680;

    public static final int tv_total_number = 2131231682;

    public static final int tv_total_pre = 2131231683;

    public static final int tv_total_remaining = 2131231684;

    public static final int tv_transform = 2131231685;

    public static final int tv_treaty = 2131231686;

    public static final int tv_type = 2131231687;

    public static final int tv_type_high = 2131231688;

    public static final int tv_type_low = 2131231689;

    public static final int tv_type_normal = 2131231690;

    public static final int tv_type_title = 2131231691;

    public static final int tv_unlock = 2131231692;

    public static final int tv_update = 2131231693;

    public static final int tv_user_type_high = 2131231694;

    public static final int tv_user_type_normal = 2131231695;

    public static final int tv_video = 2131231696;

    public static final int tv_vip = 2131231697;

    public static final int tv_vip_continue = 2131231698;

    public static final int tv_vip_open = 2131231699;

    public static final int tv_vip_power = 2131231700;

    public static final int tv_vip_time = 2131231701;

    public static final int tv_vip_title = 2131231702;

    public static final int tv_vip_type = 2131231703;

    public static final int tv_wechat = 2131231704;

    public static final int view_area = 2131231732;

    public static final int view_avatar = 2131231733;

    public static final int view_bg = 2131231734;

    public static final int view_clear = 2131231735;

    public static final int view_industry = 2131231736;

    public static final int view_key = 2131231737;

    public static final int view_line2 = 2131231738;

    public static final int view_line_top = 2131231739;

    public static final int view_nickname = 2131231740;

    public static final int view_pager = 2131231742;

    public static final int view_private = 2131231743;

    public static final int view_update = 2131231749;

    public static final int view_user = 2131231750;

    public static final int viewpager = 2131231751;

    public static final int vv_divider = 2131231754;

    public static final int webview = 2131231756;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about = 2131427373;

    public static final int activity_account = 2131427374;

    public static final int activity_customized = 2131427375;

    public static final int activity_diy_first = 2131427376;

    public static final int activity_diy_second = 2131427377;

    public static final int activity_export_data = 2131427378;

    public static final int activity_export_status = 2131427379;

    public static final int activity_feedback = 2131427380;

    public static final int activity_forget_pwd = 2131427381;

    public static final int activity_login_phone = 2131427382;

    public static final int activity_login_pwd = 2131427383;

    public static final int activity_main = 2131427384;

    public static final int activity_map_take = 2131427385;

    public static final int activity_me = 2131427386;

    public static final int activity_nickname = 2131427387;

    public static final int activity_order = 2131427388;

    public static final int activity_pay_status = 2131427389;

    public static final int activity_register = 2131427390;

    public static final int activity_result = 2131427391;

    public static final int activity_same_city = 2131427392;

    public static final int activity_search_pre = 2131427393;

    public static final int activity_setting = 2131427394;

    public static final int activity_shop = 2131427395;

    public static final int activity_shop_info = 2131427396;

    public static final int activity_tab_main = 2131427397;

    public static final int activity_vip = 2131427398;

    public static final int activity_vip_exchange = 2131427399;

    public static final int activity_vip_transform = 2131427400;

    public static final int activity_webview = 2131427401;

    public static final int activity_welcome = 2131427402;

    public static final int activity_welcome2 = 2131427403;

    public static final int empty_search = 2131427422;

    public static final int error_search = 2131427423;

    public static final int fly_diy = 2131427424;

    public static final int fragment_export = 2131427433;

    public static final int fragment_home = 2131427434;

    public static final int fragment_me = 2131427435;

    public static final int fragment_order = 2131427436;

    public static final int fragment_unlock = 2131427437;

    public static final int fragment_unlock_tab = 2131427438;

    public static final int item_customized = 2131427439;

    public static final int item_export = 2131427440;

    public static final int item_item_phone_info = 2131427441;

    public static final int item_location = 2131427442;

    public static final int item_node = 2131427443;

    public static final int item_order = 2131427444;

    public static final int item_result = 2131427445;

    public static final int item_same_city = 2131427446;

    public static final int item_shop = 2131427447;

    public static final int item_vip_type = 2131427448;

    public static final int my_adapter_text_match = 2131427500;

    public static final int my_bottom_list = 2131427501;

    public static final int my_loading = 2131427502;

    public static final int pop_clear_contact = 2131427511;

    public static final int pop_condition = 2131427512;

    public static final int pop_export_rule = 2131427513;

    public static final int pop_location = 2131427514;

    public static final int pop_location_center = 2131427515;

    public static final int pop_map_city = 2131427516;

    public static final int pop_origin_city = 2131427517;

    public static final int pop_pay = 2131427518;

    public static final int pop_private_center = 2131427519;

    public static final int pop_tip_common = 2131427520;

    public static final int pop_tip_common2 = 2131427521;

    public static final int pop_update = 2131427522;

    public static final int pop_vip = 2131427523;

    public static final int pop_vip2 = 2131427524;

    public static final int toast_error = 2131427554;

    public static final int toast_success = 2131427555;

    public static final int toast_warn = 2131427556;

    public static final int top_bar = 2131427557;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_logo = 2131558400;
  }

  public static final class string {
    private string() {}

    public static final int account_avatar = 2131755035;

    public static final int account_change_pwd = 2131755036;

    public static final int account_nickname = 2131755037;

    public static final int account_off = 2131755038;

    public static final int account_safe = 2131755039;

    public static final int address_select_filter_tip = 2131755040;

    public static final int agree = 2131755041;

    public static final int already_great = 2131755042;

    public static final int app_all = 2131755044;

    public static final int app_change = 2131755045;

    public static final int app_city_count_tip = 2131755046;

    public static final int app_city_tip = 2131755047;

    public static final int app_city_title = 2131755048;

    public static final int app_complete = 2131755049;

    public static final int app_connect_email = 2131755050;

    public static final int app_copy_success = 2131755051;

    public static final int app_data_shop = 2131755052;

    public static final int app_diy_data = 2131755053;

    public static final int app_login = 2131755054;

    public static final int app_menu_area = 2131755055;

    public static final int app_menu_map = 2131755056;

    public static final int app_name = 2131755057;

    public static final int app_pay_success_tip = 2131755058;

    public static final int app_register = 2131755059;

    public static final int app_reset = 2131755060;

    public static final int app_same_city = 2131755061;

    public static final int app_save = 2131755062;

    public static final int app_setting = 2131755063;

    public static final int app_sex_data = 2131755064;

    public static final int app_slogan = 2131755065;

    public static final int app_sure = 2131755066;

    public static final int app_type_sex_tip = 2131755067;

    public static final int app_type_sex_title = 2131755068;

    public static final int app_type_vip_tip = 2131755069;

    public static final int app_type_vip_title = 2131755070;

    public static final int app_video_school = 2131755071;

    public static final int app_vip_data = 2131755072;

    public static final int app_vip_data_normal = 2131755073;

    public static final int belong_address = 2131755076;

    public static final int clear_contact_success = 2131755090;

    public static final int clear_contact_success2 = 2131755091;

    public static final int clear_contact_tip = 2131755092;

    public static final int clear_data_failed = 2131755093;

    public static final int clear_progress = 2131755094;

    public static final int clear_reset = 2131755095;

    public static final int clear_success = 2131755096;

    public static final int code_login_other_title = 2131755098;

    public static final int code_login_title = 2131755099;

    public static final int common_cancel = 2131755100;

    public static final int common_confirm = 2131755101;

    public static final int common_confirm2 = 2131755102;

    public static final int common_tip = 2131755103;

    public static final int common_tip2 = 2131755104;

    public static final int company_money = 2131755105;

    public static final int company_owner = 2131755106;

    public static final int company_recommend = 2131755107;

    public static final int company_search = 2131755108;

    public static final int company_time = 2131755109;

    public static final int company_total = 2131755110;

    public static final int company_turn_off = 2131755111;

    public static final int company_turn_on = 2131755112;

    public static final int condition_all = 2131755113;

    public static final int connect_email = 2131755114;

    public static final int disagree = 2131755118;

    public static final int diy_area_tip = 2131755119;

    public static final int diy_condition = 2131755120;

    public static final int diy_export = 2131755121;

    public static final int diy_industry_tip = 2131755122;

    public static final int diy_key = 2131755123;

    public static final int diy_key_tip = 2131755124;

    public static final int diy_key_tip2 = 2131755125;

    public static final int diy_next = 2131755126;

    public static final int diy_one_tip = 2131755127;

    public static final int diy_previewer = 2131755128;

    public static final int diy_tip_title = 2131755129;

    public static final int diy_total_end = 2131755130;

    public static final int diy_total_pre = 2131755131;

    public static final int email_right = 2131755132;

    public static final int empty_data = 2131755133;

    public static final int empty_map_app = 2131755134;

    public static final int error_data_tip = 2131755136;

    public static final int error_data_title = 2131755137;

    public static final int error_refresh = 2131755139;

    public static final int export_back = 2131755140;

    public static final int export_contact_progress = 2131755141;

    public static final int export_contacts_failed = 2131755142;

    public static final int export_contacts_success = 2131755143;

    public static final int export_data_contacts = 2131755144;

    public static final int export_data_failed = 2131755145;

    public static final int export_data_range = 2131755146;

    public static final int export_data_range_2 = 2131755147;

    public static final int export_data_range_tip = 2131755148;

    public static final int export_data_str = 2131755149;

    public static final int export_data_to_email_title = 2131755150;

    public static final int export_data_to_wechat = 2131755151;

    public static final int export_disclaimer = 2131755152;

    public static final int export_disclaimer_title = 2131755153;

    public static final int export_email = 2131755154;

    public static final int export_email_tip = 2131755155;

    public static final int export_pay_money = 2131755156;

    public static final int export_permission_contacts_denied_tip = 2131755157;

    public static final int export_permission_location_denied_tip = 2131755158;

    public static final int export_permission_storage_denied_tip = 2131755159;

    public static final int export_record_from = 2131755160;

    public static final int export_record_high = 2131755161;

    public static final int export_record_normal = 2131755162;

    public static final int export_record_sex = 2131755163;

    public static final int export_record_time = 2131755164;

    public static final int export_record_total = 2131755165;

    public static final int export_record_total_end = 2131755166;

    public static final int export_record_total_pre = 2131755167;

    public static final int export_record_unlock = 2131755168;

    public static final int export_remaining_tip = 2131755169;

    public static final int export_remaining_tip2 = 2131755170;

    public static final int export_rule_title = 2131755171;

    public static final int export_svip = 2131755172;

    public static final int export_to_email_title = 2131755173;

    public static final int export_total = 2131755174;

    public static final int export_total_tip = 2131755175;

    public static final int export_total_title = 2131755176;

    public static final int export_type_select_title = 2131755177;

    public static final int export_unlock_empty = 2131755178;

    public static final int export_upload_success = 2131755179;

    public static final int export_upload_success_export_tip = 2131755180;

    public static final int export_upload_success_tip = 2131755181;

    public static final int export_vip = 2131755182;

    public static final int fast_login_slogan = 2131755186;

    public static final int fast_login_title = 2131755187;

    public static final int feedback_success = 2131755188;

    public static final int forget_new_pwd_end = 2131755294;

    public static final int forget_new_pwd_pre = 2131755295;

    public static final int forget_pwd = 2131755296;

    public static final int forget_pwd_title = 2131755297;

    public static final int genera_total_end = 2131755298;

    public static final int genera_total_pre = 2131755299;

    public static final int get_code = 2131755300;

    public static final int go_address = 2131755301;

    public static final int go_in_vip = 2131755302;

    public static final int go_pay = 2131755303;

    public static final int home_exit_hint = 2131755305;

    public static final int http_data_explain_error = 2131755306;

    public static final int http_network_error = 2131755307;

    public static final int http_request_cancel = 2131755308;

    public static final int http_response_error = 2131755309;

    public static final int http_response_md5_error = 2131755310;

    public static final int http_response_null_body = 2131755311;

    public static final int http_server_error = 2131755312;

    public static final int http_server_out_time = 2131755313;

    public static final int http_token_error = 2131755314;

    public static final int http_unknown_error = 2131755315;

    public static final int location_address = 2131755319;

    public static final int location_area_distance = 2131755320;

    public static final int location_area_tip = 2131755321;

    public static final int location_current = 2131755322;

    public static final int location_init_tip = 2131755323;

    public static final int location_map_city = 2131755324;

    public static final int location_map_tip = 2131755325;

    public static final int location_no_tip = 2131755326;

    public static final int location_no_tip2 = 2131755327;

    public static final int location_open = 2131755328;

    public static final int location_permission_tip_content = 2131755329;

    public static final int location_phone_title = 2131755330;

    public static final int location_search_end = 2131755331;

    public static final int location_search_stop = 2131755332;

    public static final int lock_menu_add_contact = 2131755333;

    public static final int lock_menu_add_wechat = 2131755334;

    public static final int lock_menu_call_phone = 2131755335;

    public static final int lock_menu_copy_phone_number = 2131755336;

    public static final int lock_menu_send_msg = 2131755337;

    public static final int login_agree_end = 2131755338;

    public static final int login_agree_pre = 2131755339;

    public static final int login_agree_toast = 2131755340;

    public static final int login_get_code_seconds = 2131755341;

    public static final int login_off = 2131755342;

    public static final int login_phone_code_tip = 2131755343;

    public static final int login_phone_input_tip = 2131755344;

    public static final int login_phone_input_tip2 = 2131755345;

    public static final int login_phone_pwd_login_confirm_tip = 2131755346;

    public static final int login_phone_pwd_login_confirm_tip2 = 2131755347;

    public static final int login_phone_pwd_login_tip = 2131755348;

    public static final int login_phone_pwd_login_tip2 = 2131755349;

    public static final int login_phone_pwd_tip = 2131755350;

    public static final int login_pwd = 2131755351;

    public static final int login_sms = 2131755352;

    public static final int login_sms_tip = 2131755353;

    public static final int login_success = 2131755354;

    public static final int main_export_title = 2131755371;

    public static final int main_home_title = 2131755372;

    public static final int main_me_title = 2131755373;

    public static final int main_unlock_title = 2131755374;

    public static final int map_init_tip = 2131755375;

    public static final int map_location_city_failed = 2131755376;

    public static final int me_menu_about = 2131755399;

    public static final int me_menu_clear_contact = 2131755400;

    public static final int me_menu_connect = 2131755401;

    public static final int me_menu_customer = 2131755402;

    public static final int me_menu_diy = 2131755403;

    public static final int me_menu_feedback = 2131755404;

    public static final int me_menu_order = 2131755405;

    public static final int me_menu_share = 2131755406;

    public static final int me_menu_support = 2131755407;

    public static final int me_menu_vip_transform = 2131755408;

    public static final int media_permission_tip_content = 2131755409;

    public static final int more_mobile_have = 2131755410;

    public static final int more_mobile_nothing = 2131755411;

    public static final int no_clear_contacts = 2131755474;

    public static final int open_success = 2131755475;

    public static final int open_vip = 2131755476;

    public static final int order_id = 2131755477;

    public static final int order_pay_total = 2131755478;

    public static final int order_pay_type = 2131755479;

    public static final int order_take_time = 2131755480;

    public static final int order_vip = 2131755481;

    public static final int params_error = 2131755482;

    public static final int pay_ali = 2131755488;

    public static final int pay_ali2 = 2131755489;

    public static final int pay_cancel = 2131755490;

    public static final int pay_fail = 2131755491;

    public static final int pay_fast = 2131755492;

    public static final int pay_status_no = 2131755493;

    public static final int pay_status_ok = 2131755494;

    public static final int pay_success = 2131755495;

    public static final int pay_success_export_tip = 2131755496;

    public static final int pay_svip_money_tip = 2131755497;

    public static final int pay_type_tip = 2131755498;

    public static final int pay_type_title = 2131755499;

    public static final int pay_vip_money_tip = 2131755500;

    public static final int pay_wechat = 2131755501;

    public static final int pay_wechat2 = 2131755502;

    public static final int paying = 2131755503;

    public static final int phone_number_open = 2131755504;

    public static final int pls_first_open_lock = 2131755505;

    public static final int pls_input_feedback_tip = 2131755506;

    public static final int pop_export_rule_tip = 2131755507;

    public static final int pop_export_rule_title = 2131755508;

    public static final int private_pop_tip = 2131755509;

    public static final int private_pop_title = 2131755510;

    public static final int private_treaty_title = 2131755511;

    public static final int pwd_login_title = 2131755588;

    public static final int qq_not_install = 2131755589;

    public static final int register_code_title = 2131755590;

    public static final int register_phone_title = 2131755591;

    public static final int reset_new_pwd = 2131755592;

    public static final int result_from_high = 2131755593;

    public static final int result_from_sex = 2131755594;

    public static final int same_city_genera_start = 2131755595;

    public static final int same_city_number = 2131755596;

    public static final int same_city_type_tip = 2131755597;

    public static final int save_customized_ing = 2131755598;

    public static final int save_customized_success = 2131755599;

    public static final int save_success = 2131755600;

    public static final int search_area = 2131755601;

    public static final int search_btn_title = 2131755602;

    public static final int search_industry = 2131755603;

    public static final int search_industry_diy = 2131755604;

    public static final int search_more = 2131755606;

    public static final int search_more_company_status = 2131755607;

    public static final int search_more_contact_type = 2131755608;

    public static final int search_more_sex_type = 2131755609;

    public static final int search_more_user_type = 2131755610;

    public static final int search_pre_city_pop_title = 2131755611;

    public static final int search_pre_key_tip = 2131755612;

    public static final int search_sex = 2131755613;

    public static final int search_sort = 2131755614;

    public static final int search_tip = 2131755615;

    public static final int search_total_end = 2131755616;

    public static final int search_total_end_company = 2131755617;

    public static final int search_total_pre = 2131755618;

    public static final int search_type = 2131755619;

    public static final int see_count_str_tip = 2131755623;

    public static final int set_new_pwd = 2131755625;

    public static final int setting_clear = 2131755626;

    public static final int setting_evaluate = 2131755627;

    public static final int setting_login_off_tip = 2131755628;

    public static final int setting_logout_tip = 2131755629;

    public static final int setting_third_sdk = 2131755630;

    public static final int setting_update = 2131755631;

    public static final int sex_sort_female = 2131755632;

    public static final int sex_sort_male = 2131755633;

    public static final int sex_sort_normal = 2131755634;

    public static final int share_content = 2131755635;

    public static final int share_title = 2131755636;

    public static final int shop_back = 2131755637;

    public static final int shop_data_base_info = 2131755638;

    public static final int shop_data_company = 2131755639;

    public static final int shop_data_demo = 2131755640;

    public static final int shop_data_detail_info = 2131755641;

    public static final int shop_data_format = 2131755642;

    public static final int shop_data_info = 2131755643;

    public static final int shop_data_info_all = 2131755644;

    public static final int shop_data_size = 2131755645;

    public static final int shop_data_time = 2131755646;

    public static final int shop_data_type = 2131755647;

    public static final int shop_data_update_time = 2131755648;

    public static final int shop_data_visit = 2131755649;

    public static final int shop_email_input_tip = 2131755650;

    public static final int shop_search_tip = 2131755651;

    public static final int shop_take_email = 2131755652;

    public static final int shop_type_ppp = 2131755653;

    public static final int sort_type_asc = 2131755656;

    public static final int sort_type_desc = 2131755657;

    public static final int svip_power_title = 2131755676;

    public static final int svip_title = 2131755677;

    public static final int transform_phone_title = 2131755678;

    public static final int transform_vip = 2131755679;

    public static final int type_high = 2131755680;

    public static final int type_normal = 2131755681;

    public static final int type_sort_other = 2131755682;

    public static final int unlock_record_month = 2131755689;

    public static final int unlock_record_today = 2131755690;

    public static final int unlock_record_week = 2131755691;

    public static final int unlock_record_yesterday = 2131755692;

    public static final int update_go = 2131755693;

    public static final int update_pop_title = 2131755694;

    public static final int user_treaty_title = 2131755695;

    public static final int vip_center_title = 2131755696;

    public static final int vip_center_title2 = 2131755697;

    public static final int vip_continue = 2131755698;

    public static final int vip_exchange = 2131755699;

    public static final int vip_exchange_account = 2131755700;

    public static final int vip_exchange_input_tip = 2131755701;

    public static final int vip_exchange_quick = 2131755702;

    public static final int vip_exchange_success = 2131755703;

    public static final int vip_exchange_title = 2131755704;

    public static final int vip_html = 2131755705;

    public static final int vip_open = 2131755706;

    public static final int vip_origin = 2131755707;

    public static final int vip_power_all = 2131755708;

    public static final int vip_power_high = 2131755709;

    public static final int vip_power_rt = 2131755710;

    public static final int vip_power_tip = 2131755711;

    public static final int vip_power_title = 2131755712;

    public static final int vip_search_all = 2131755713;

    public static final int vip_search_high = 2131755714;

    public static final int vip_search_rt = 2131755715;

    public static final int vip_search_true = 2131755716;

    public static final int vip_title = 2131755717;

    public static final int vip_true_tip = 2131755718;

    public static final int wechat_not_install = 2131755719;

    public static final int wechat_pp = 2131755720;
  }

  public static final class style {
    private style() {}

    public static final int Base_Theme_Dsjsapp = 2131820634;

    public static final int EmptyAnimation = 2131820839;

    public static final int SplashTheme = 2131820963;

    public static final int Theme_Dsjsapp = 2131821112;

    public static final int circleOverlay = 2131821679;

    public static final int cornerSize19 = 2131821680;

    public static final int cornerSize5 = 2131821681;
  }

  public static final class xml {
    private xml() {}

    public static final int filepaths = 2131951616;
  }
}
