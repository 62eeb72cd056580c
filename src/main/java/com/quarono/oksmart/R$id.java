/*
 * Holds a second table of named int constants for view, tag, layout and container names, again
 * with a private constructor, no instances and no logic. Values climb by exactly one per field,
 * from 2131364292 to 2131364478, in the character-by-character order of the names, which gives 187
 * constants. The whole range sits above 2131232790, the highest value in the drawable table, so
 * the two tables never share a number.
 */
package com.quarono.oksmart;

/**
 * Final, with only a private constructor, so it acts purely as a holder reached through its class
 * name. Its fields are compile-time constants, so they can serve as case labels in a switch
 * statement. They are also copied into reading classes when those classes are compiled, so editing
 * a literal here does not update callers built earlier.
 */
public final class R$id {

  /**
   * Blocks instantiation; nothing in the class needs an object.
   */
  private R$id() {

  }

  /**
   * The three camelCase names come first because an uppercase letter sorts before the underscore
   * that follows the shared prefix in every other name. mbridgeAttached, mbridgeClicked and
   * mbridgeDetached therefore take 2131364292 to 2131364294, ahead of all underscore names.
   */
  public static final int mbridgeAttached = 2131364292;

  public static final int mbridgeClicked = 2131364293;

  public static final int mbridgeDetached = 2131364294;

  /**
   * First underscore name, at position 3: 2131364292 + 3 = 2131364295. Within this group, "close"
   * sorts before "contentview", and "contentview" before "continue" because "e" precedes "i".
   */
  public static final int mbridge_alertview_close_button = 2131364295;

  public static final int mbridge_alertview_contentview = 2131364296;

  public static final int mbridge_alertview_continue_button = 2131364297;

  public static final int mbridge_alertview_titleview = 2131364298;

  public static final int mbridge_animation_click_view = 2131364299;

  /**
   * The seven bottom_ entries hold 2131364300 to 2131364306 in suffix order: finger_bg, icon_iv,
   * item_rl, iv, play_bg, ration, title_tv.
   */
  public static final int mbridge_bottom_finger_bg = 2131364300;

  public static final int mbridge_bottom_icon_iv = 2131364301;

  public static final int mbridge_bottom_item_rl = 2131364302;

  public static final int mbridge_bottom_iv = 2131364303;

  public static final int mbridge_bottom_play_bg = 2131364304;

  public static final int mbridge_bottom_ration = 2131364305;

  public static final int mbridge_bottom_title_tv = 2131364306;

  /**
   * The _root entry follows the bare bt_container because the bare name is its prefix, giving
   * 2131364307 and 2131364308.
   */
  public static final int mbridge_bt_container = 2131364307;

  public static final int mbridge_bt_container_root = 2131364308;

  public static final int mbridge_center_view = 2131364309;

  public static final int mbridge_choice_frl = 2131364310;

  public static final int mbridge_choice_one_countdown_tv = 2131364311;

  public static final int mbridge_cta_layout = 2131364312;

  public static final int mbridge_ec_layout_center = 2131364313;

  public static final int mbridge_ec_layout_top = 2131364314;

  public static final int mbridge_full_animation_content = 2131364315;

  public static final int mbridge_full_animation_player = 2131364316;

  public static final int mbridge_full_iv_close = 2131364317;

  public static final int mbridge_full_pb_loading = 2131364318;

  public static final int mbridge_full_player_parent = 2131364319;

  public static final int mbridge_full_rl_close = 2131364320;

  public static final int mbridge_full_rl_playcontainer = 2131364321;

  public static final int mbridge_full_tv_display_content = 2131364322;

  public static final int mbridge_full_tv_display_description = 2131364323;

  public static final int mbridge_full_tv_display_icon = 2131364324;

  public static final int mbridge_full_tv_display_title = 2131364325;

  public static final int mbridge_full_tv_feeds_star = 2131364326;

  public static final int mbridge_full_tv_install = 2131364327;

  public static final int mbridge_interstitial_iv_close = 2131364328;

  public static final int mbridge_interstitial_pb = 2131364329;

  public static final int mbridge_interstitial_wv = 2131364330;

  public static final int mbridge_iv_adbanner = 2131364331;

  public static final int mbridge_iv_adbanner_bg = 2131364332;

  public static final int mbridge_iv_appicon = 2131364333;

  public static final int mbridge_iv_close = 2131364334;

  public static final int mbridge_iv_flag = 2131364335;

  public static final int mbridge_iv_icon = 2131364336;

  public static final int mbridge_iv_iconbg = 2131364337;

  public static final int mbridge_iv_link = 2131364338;

  public static final int mbridge_iv_logo = 2131364339;

  public static final int mbridge_iv_pause = 2131364340;

  public static final int mbridge_iv_play = 2131364341;

  public static final int mbridge_iv_playend_pic = 2131364342;

  public static final int mbridge_iv_sound = 2131364343;

  public static final int mbridge_iv_sound_animation = 2131364344;

  public static final int mbridge_iv_vastclose = 2131364345;

  public static final int mbridge_iv_vastok = 2131364346;

  /**
   * The name is used exactly as declared, mixed case included; a lookup by name must match that
   * spelling.
   */
  public static final int mbridge_layout_bottomLayout = 2131364347;

  public static final int mbridge_ll_loading = 2131364348;

  public static final int mbridge_ll_playerview_container = 2131364349;

  public static final int mbridge_lv_desc_tv = 2131364350;

  public static final int mbridge_lv_icon_iv = 2131364351;

  public static final int mbridge_lv_item_rl = 2131364352;

  public static final int mbridge_lv_iv = 2131364353;

  public static final int mbridge_lv_iv_bg = 2131364354;

  public static final int mbridge_lv_iv_burl = 2131364355;

  public static final int mbridge_lv_iv_cover = 2131364356;

  /**
   * Distinct from mbridge_sv_starlevel at 2131364427: names with matching endings still get
   * separate values, set by where the full name sorts.
   */
  public static final int mbridge_lv_sv_starlevel = 2131364357;

  public static final int mbridge_lv_title_tv = 2131364358;

  public static final int mbridge_lv_tv_install = 2131364359;

  public static final int mbridge_more_offer_ll_item = 2131364360;

  public static final int mbridge_moreoffer_hls = 2131364361;

  public static final int mbridge_my_big_img = 2131364362;

  public static final int mbridge_native_ec_controller = 2131364363;

  public static final int mbridge_native_ec_layer_layout = 2131364364;

  public static final int mbridge_native_ec_layout = 2131364365;

  public static final int mbridge_native_ec_rl = 2131364366;

  public static final int mbridge_native_endcard_feed_btn = 2131364367;

  public static final int mbridge_native_order_camp_controller = 2131364368;

  public static final int mbridge_native_order_camp_feed_btn = 2131364369;

  public static final int mbridge_native_pb = 2131364370;

  public static final int mbridge_native_rl_root = 2131364371;

  public static final int mbridge_nativex_webview_layout = 2131364372;

  public static final int mbridge_nativex_webview_layout_webview = 2131364373;

  public static final int mbridge_order_view_h_lv = 2131364374;

  public static final int mbridge_order_view_iv_close = 2131364375;

  public static final int mbridge_order_view_lv = 2131364376;

  public static final int mbridge_order_viewed_tv = 2131364377;

  public static final int mbridge_playercommon_ll_loading = 2131364378;

  public static final int mbridge_playercommon_ll_sur_container = 2131364379;

  public static final int mbridge_playercommon_rl_root = 2131364380;

  /**
   * A name that is a prefix of another sorts first, so mbridge_progress, mbridge_progressBar and
   * mbridge_progressBar1 hold 2131364381, 2131364382 and 2131364383.
   */
  public static final int mbridge_progress = 2131364381;

  public static final int mbridge_progressBar = 2131364382;

  public static final int mbridge_progressBar1 = 2131364383;

  public static final int mbridge_reward_bottom_layout = 2131364384;

  public static final int mbridge_reward_bottom_widget = 2131364385;

  public static final int mbridge_reward_choice_one_like_iv = 2131364386;

  public static final int mbridge_reward_click_tv = 2131364387;

  public static final int mbridge_reward_cta_layout = 2131364388;

  public static final int mbridge_reward_desc_tv = 2131364389;

  public static final int mbridge_reward_end_card_item_iv = 2131364390;

  public static final int mbridge_reward_end_card_item_title_tv = 2131364391;

  public static final int mbridge_reward_end_card_like_tv = 2131364392;

  public static final int mbridge_reward_end_card_more_offer_rl = 2131364393;

  public static final int mbridge_reward_end_card_offer_title_rl = 2131364394;

  public static final int mbridge_reward_header_layout = 2131364395;

  public static final int mbridge_reward_icon_riv = 2131364396;

  public static final int mbridge_reward_logo_iv = 2131364397;

  /**
   * The popview and root_container entries are adjacent because "p" and "r" are the next starting
   * letters present among the reward_ names after logo_iv.
   */
  public static final int mbridge_reward_popview = 2131364398;

  public static final int mbridge_reward_root_container = 2131364399;

  public static final int mbridge_reward_scale_webview_layout = 2131364400;

  public static final int mbridge_reward_segment_progressbar = 2131364401;

  public static final int mbridge_reward_stars_mllv = 2131364402;

  public static final int mbridge_reward_title_tv = 2131364403;

  public static final int mbridge_rl_content = 2131364404;

  public static final int mbridge_rl_mediaview_root = 2131364405;

  public static final int mbridge_rl_playing_close = 2131364406;

  public static final int mbridge_sound_switch = 2131364407;

  public static final int mbridge_splash_feedback = 2131364408;

  /**
   * The splash_ entries run from 2131364408 to 2131364426 in letter order; the tv_ ones among them
   * form the tail, from adcircle to title.
   */
  public static final int mbridge_splash_iv_foregroundimage = 2131364409;

  public static final int mbridge_splash_iv_icon = 2131364410;

  public static final int mbridge_splash_iv_image = 2131364411;

  public static final int mbridge_splash_iv_image_bg = 2131364412;

  public static final int mbridge_splash_iv_link = 2131364413;

  public static final int mbridge_splash_landscape_foreground = 2131364414;

  public static final int mbridge_splash_layout_appinfo = 2131364415;

  public static final int mbridge_splash_layout_foreground = 2131364416;

  public static final int mbridge_splash_topcontroller = 2131364417;

  public static final int mbridge_splash_tv_adcircle = 2131364418;

  public static final int mbridge_splash_tv_adrect = 2131364419;

  public static final int mbridge_splash_tv_app_desc = 2131364420;

  public static final int mbridge_splash_tv_appinfo = 2131364421;

  public static final int mbridge_splash_tv_click = 2131364422;

  public static final int mbridge_splash_tv_permission = 2131364423;

  public static final int mbridge_splash_tv_privacy = 2131364424;

  public static final int mbridge_splash_tv_skip = 2131364425;

  public static final int mbridge_splash_tv_title = 2131364426;

  public static final int mbridge_sv_starlevel = 2131364427;

  public static final int mbridge_tag_icon = 2131364428;

  public static final int mbridge_tag_title = 2131364429;

  public static final int mbridge_temp_container = 2131364430;

  /**
   * mbridge_textView precedes mbridge_text_layout because an uppercase V sorts before the
   * underscore, giving 2131364431 and 2131364432.
   */
  public static final int mbridge_textView = 2131364431;

  public static final int mbridge_text_layout = 2131364432;

  public static final int mbridge_textureview = 2131364433;

  public static final int mbridge_title_layout = 2131364434;

  public static final int mbridge_top_control = 2131364435;

  /**
   * The seven top_ entries use the same suffixes in the same order as the seven bottom_ entries,
   * so each top value is 136 higher than its bottom partner. For example, top_finger_bg at
   * 2131364436 pairs with bottom_finger_bg at 2131364300.
   */
  public static final int mbridge_top_finger_bg = 2131364436;

  public static final int mbridge_top_icon_iv = 2131364437;

  public static final int mbridge_top_item_rl = 2131364438;

  public static final int mbridge_top_iv = 2131364439;

  public static final int mbridge_top_play_bg = 2131364440;

  public static final int mbridge_top_ration = 2131364441;

  public static final int mbridge_top_title_tv = 2131364442;

  public static final int mbridge_tv_appdesc = 2131364443;

  public static final int mbridge_tv_apptitle = 2131364444;

  public static final int mbridge_tv_count = 2131364445;

  public static final int mbridge_tv_cta = 2131364446;

  public static final int mbridge_tv_desc = 2131364447;

  public static final int mbridge_tv_flag = 2131364448;

  public static final int mbridge_tv_install = 2131364449;

  /**
   * The _layout entry follows tv_number because tv_number is its prefix, at 2131364451 after
   * 2131364450.
   */
  public static final int mbridge_tv_number = 2131364450;

  public static final int mbridge_tv_number_layout = 2131364451;

  public static final int mbridge_tv_reward_status = 2131364452;

  public static final int mbridge_tv_title = 2131364453;

  public static final int mbridge_tv_vasttag = 2131364454;

  public static final int mbridge_tv_vasttitle = 2131364455;

  public static final int mbridge_vec_btn = 2131364456;

  public static final int mbridge_vec_iv_close = 2131364457;

  public static final int mbridge_vec_iv_icon = 2131364458;

  public static final int mbridge_vec_tv_desc = 2131364459;

  public static final int mbridge_vec_tv_title = 2131364460;

  /**
   * The vfpv entries sort before the video_ ones because "f" precedes "i", and the bare vfpv
   * precedes vfpv_fl because it is that name's prefix.
   */
  public static final int mbridge_vfpv = 2131364461;

  public static final int mbridge_vfpv_fl = 2131364462;

  /**
   * In this alertview group, the cancel and confirm buttons come first. The contentview_scrollview
   * entry directly follows contentview because it extends that name, so the group runs from
   * 2131364463 to 2131364468.
   */
  public static final int mbridge_video_common_alertview_cancel_button = 2131364463;

  public static final int mbridge_video_common_alertview_confirm_button = 2131364464;

  public static final int mbridge_video_common_alertview_contentview = 2131364465;

  public static final int mbridge_video_common_alertview_contentview_scrollview = 2131364466;

  public static final int mbridge_video_common_alertview_private_action_button = 2131364467;

  public static final int mbridge_video_common_alertview_titleview = 2131364468;

  public static final int mbridge_video_progress_bar = 2131364469;

  /**
   * The templete_ entries are spelled as declared; any lookup by name must use this exact
   * spelling.
   */
  public static final int mbridge_video_templete_container = 2131364470;

  public static final int mbridge_video_templete_progressbar = 2131364471;

  public static final int mbridge_video_templete_videoview = 2131364472;

  public static final int mbridge_video_templete_webview_parent = 2131364473;

  public static final int mbridge_videoview_bg = 2131364474;

  public static final int mbridge_view_cover = 2131364475;

  public static final int mbridge_viewgroup_ctaroot = 2131364476;

  public static final int mbridge_windwv_close = 2131364477;

  /**
   * Last and highest value: 2131364478 = 2131364292 + 186, so the table holds 187 constants.
   */
  public static final int mbridge_windwv_content_rl = 2131364478;
}
