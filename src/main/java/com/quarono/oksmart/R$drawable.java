/*
 * Holds a fixed table of named int constants for image and shape names, with no behaviour of its
 * own. The class cannot be instantiated, and every field is a static final int that other code can
 * read through the class name. The numbers run without gaps from 2131232637 up to 2131232790, one
 * step per field, in the same order as the field names sorted character by character. A field's
 * value therefore equals the first value plus its position counted from zero. Nothing is computed
 * at run time, and no value changes after the class is loaded.
 */
package com.quarono.oksmart;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated. Each
 * field is a static final int initialized with a literal, so Java copies the number into any class
 * that reads it when that class is compiled. A changed value therefore reaches those readers only
 * after they are recompiled.
 */
public final class R$drawable {

  /**
   * Private and empty so that no instance can be created from outside; the class serves only as a
   * namespace for the constants below.
   */
  private R$drawable() {

  }

  /**
   * First and lowest value of the table. Each following field is exactly one higher, so the field
   * at zero-based position n holds 2131232637 + n.
   */
  public static final int mbridge_arrow_down_white = 2131232637;

  /**
   * All values in the table are distinct, so no two names share a number and any value maps back
   * to exactly one name in this class.
   */
  public static final int mbridge_arrow_down_white_blackbg = 2131232638;

  public static final int mbridge_arrow_up_black = 2131232639;

  public static final int mbridge_arrow_up_white = 2131232640;

  /**
   * Fifth field, at position 4: 2131232637 + 4 = 2131232641, which matches the literal and shows
   * the one-step rule holding.
   */
  public static final int mbridge_banner_close = 2131232641;

  public static final int mbridge_bottom_media_control = 2131232642;

  public static final int mbridge_cm_alertview_bg = 2131232643;

  /**
   * The bare name sorts ahead of its _nor and _pressed variants because it is a prefix of both, so
   * the three entries hold the consecutive values 2131232644, 2131232645 and 2131232646.
   */
  public static final int mbridge_cm_alertview_cancel_bg = 2131232644;

  public static final int mbridge_cm_alertview_cancel_bg_nor = 2131232645;

  public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131232646;

  public static final int mbridge_cm_alertview_confirm_bg = 2131232647;

  public static final int mbridge_cm_alertview_confirm_bg_nor = 2131232648;

  public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131232649;

  public static final int mbridge_cm_backward = 2131232650;

  /**
   * The suffixes disabled, nor and selected sort in that order after the bare backward entry,
   * giving 2131232651, 2131232652 and 2131232653 after its 2131232650. The forward group below
   * repeats the same pattern from 2131232667.
   */
  public static final int mbridge_cm_backward_disabled = 2131232651;

  public static final int mbridge_cm_backward_nor = 2131232652;

  public static final int mbridge_cm_backward_selected = 2131232653;

  public static final int mbridge_cm_browser = 2131232654;

  public static final int mbridge_cm_btn_shake = 2131232655;

  public static final int mbridge_cm_circle_50black = 2131232656;

  public static final int mbridge_cm_end_animation = 2131232657;

  public static final int mbridge_cm_exits = 2131232658;

  public static final int mbridge_cm_exits_nor = 2131232659;

  public static final int mbridge_cm_exits_selected = 2131232660;

  public static final int mbridge_cm_feedback_btn_bg = 2131232661;

  public static final int mbridge_cm_feedback_choice_btn_bg = 2131232662;

  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 2131232663;

  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 2131232664;

  public static final int mbridge_cm_feedback_dialog_view_bg = 2131232665;

  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 2131232666;

  public static final int mbridge_cm_forward = 2131232667;

  public static final int mbridge_cm_forward_disabled = 2131232668;

  public static final int mbridge_cm_forward_nor = 2131232669;

  public static final int mbridge_cm_forward_selected = 2131232670;

  public static final int mbridge_cm_head = 2131232671;

  public static final int mbridge_cm_highlight = 2131232672;

  public static final int mbridge_cm_progress = 2131232673;

  public static final int mbridge_cm_progress_drawable = 2131232674;

  public static final int mbridge_cm_progress_icon = 2131232675;

  public static final int mbridge_cm_refresh = 2131232676;

  public static final int mbridge_cm_refresh_nor = 2131232677;

  public static final int mbridge_cm_refresh_selected = 2131232678;

  public static final int mbridge_cm_tail = 2131232679;

  /**
   * The _nor entry precedes _sel because "n" sorts before "s", so the pair holds 2131232680 and
   * 2131232681.
   */
  public static final int mbridge_demo_star_nor = 2131232680;

  public static final int mbridge_demo_star_sel = 2131232681;

  public static final int mbridge_finger_media_control = 2131232682;

  public static final int mbridge_icon_click_circle = 2131232683;

  public static final int mbridge_icon_click_hand = 2131232684;

  public static final int mbridge_icon_play_bg = 2131232685;

  public static final int mbridge_interstitial_close = 2131232686;

  public static final int mbridge_interstitial_over = 2131232687;

  public static final int mbridge_native_advanced_close_icon = 2131232688;

  public static final int mbridge_native_bg_loading_camera = 2131232689;

  public static final int mbridge_nativex_close = 2131232690;

  /**
   * Within the cta entries, land sorts before por and nor before pre, which gives the four values
   * 2131232691 to 2131232694 in the order shown.
   */
  public static final int mbridge_nativex_cta_land_nor = 2131232691;

  public static final int mbridge_nativex_cta_land_pre = 2131232692;

  public static final int mbridge_nativex_cta_por_nor = 2131232693;

  public static final int mbridge_nativex_cta_por_pre = 2131232694;

  public static final int mbridge_nativex_full_land_close = 2131232695;

  public static final int mbridge_nativex_full_protial_close = 2131232696;

  public static final int mbridge_nativex_fullview_background = 2131232697;

  public static final int mbridge_nativex_pause = 2131232698;

  public static final int mbridge_nativex_play = 2131232699;

  public static final int mbridge_nativex_play_bg = 2131232700;

  public static final int mbridge_nativex_play_progress = 2131232701;

  /**
   * The numbered sound entries 1 to 8 take 2131232702 through 2131232709, so sound n holds
   * 2131232701 + n. The animation, bg, close and open entries follow them at 2131232710 to
   * 2131232713.
   */
  public static final int mbridge_nativex_sound1 = 2131232702;

  public static final int mbridge_nativex_sound2 = 2131232703;

  public static final int mbridge_nativex_sound3 = 2131232704;

  public static final int mbridge_nativex_sound4 = 2131232705;

  public static final int mbridge_nativex_sound5 = 2131232706;

  public static final int mbridge_nativex_sound6 = 2131232707;

  public static final int mbridge_nativex_sound7 = 2131232708;

  public static final int mbridge_nativex_sound8 = 2131232709;

  public static final int mbridge_nativex_sound_animation = 2131232710;

  public static final int mbridge_nativex_sound_bg = 2131232711;

  public static final int mbridge_nativex_sound_close = 2131232712;

  public static final int mbridge_nativex_sound_open = 2131232713;

  public static final int mbridge_order_layout_list_bg = 2131232714;

  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131232715;

  public static final int mbridge_reward_close = 2131232716;

  public static final int mbridge_reward_close_ec = 2131232717;

  public static final int mbridge_reward_end_card_shape_bg = 2131232718;

  public static final int mbridge_reward_end_close_shape_oval = 2131232719;

  public static final int mbridge_reward_end_land_shape = 2131232720;

  public static final int mbridge_reward_end_pager_logo = 2131232721;

  public static final int mbridge_reward_end_shape_oval = 2131232722;

  /**
   * The cn and en flag entries are adjacent at 2131232723 and 2131232724 because no other name in
   * the table sorts between them.
   */
  public static final int mbridge_reward_flag_cn = 2131232723;

  public static final int mbridge_reward_flag_en = 2131232724;

  public static final int mbridge_reward_more_offer_default_bg = 2131232725;

  public static final int mbridge_reward_notice = 2131232726;

  public static final int mbridge_reward_popview_close = 2131232727;

  public static final int mbridge_reward_shape_choice = 2131232728;

  public static final int mbridge_reward_shape_choice_rl = 2131232729;

  public static final int mbridge_reward_shape_end_pager = 2131232730;

  public static final int mbridge_reward_shape_mf_selector = 2131232731;

  /**
   * The like_normal and like_pressed entries sit between mf_selector and order because "mo" sorts
   * after "mf" and before "or".
   */
  public static final int mbridge_reward_shape_mof_like_normal = 2131232732;

  public static final int mbridge_reward_shape_mof_like_pressed = 2131232733;

  public static final int mbridge_reward_shape_order = 2131232734;

  public static final int mbridge_reward_shape_order_history = 2131232735;

  public static final int mbridge_reward_shape_progress = 2131232736;

  public static final int mbridge_reward_shape_videoend_buttonbg = 2131232737;

  public static final int mbridge_reward_sound_close = 2131232738;

  public static final int mbridge_reward_sound_open = 2131232739;

  /**
   * Each language has a _land entry followed by its _por entry one higher, from 2131232740 for
   * arabia_land to 2131232753 for russian_por. The two zh entries that follow carry no orientation
   * suffix and hold 2131232754 and 2131232755.
   */
  public static final int mbridge_reward_two_title_arabia_land = 2131232740;

  public static final int mbridge_reward_two_title_arabia_por = 2131232741;

  public static final int mbridge_reward_two_title_en_land = 2131232742;

  public static final int mbridge_reward_two_title_en_por = 2131232743;

  public static final int mbridge_reward_two_title_france_land = 2131232744;

  public static final int mbridge_reward_two_title_france_por = 2131232745;

  public static final int mbridge_reward_two_title_germany_land = 2131232746;

  public static final int mbridge_reward_two_title_germany_por = 2131232747;

  public static final int mbridge_reward_two_title_japan_land = 2131232748;

  public static final int mbridge_reward_two_title_japan_por = 2131232749;

  public static final int mbridge_reward_two_title_korea_land = 2131232750;

  public static final int mbridge_reward_two_title_korea_por = 2131232751;

  public static final int mbridge_reward_two_title_russian_land = 2131232752;

  public static final int mbridge_reward_two_title_russian_por = 2131232753;

  public static final int mbridge_reward_two_title_zh = 2131232754;

  public static final int mbridge_reward_two_title_zh_trad = 2131232755;

  public static final int mbridge_reward_user = 2131232756;

  public static final int mbridge_reward_vast_end_close = 2131232757;

  public static final int mbridge_reward_vast_end_ok = 2131232758;

  public static final int mbridge_reward_video_icon = 2131232759;

  public static final int mbridge_reward_video_progress_bg = 2131232760;

  public static final int mbridge_reward_video_progressbar_bg = 2131232761;

  public static final int mbridge_reward_video_time_count_num_bg = 2131232762;

  /**
   * The shape_ entries sort after the reward_ entries and before the slide_ entries, which keeps
   * the run unbroken at 2131232763 onward.
   */
  public static final int mbridge_shape_btn = 2131232763;

  public static final int mbridge_shape_corners_bg = 2131232764;

  public static final int mbridge_shape_line = 2131232765;

  public static final int mbridge_shape_splash_circle_14 = 2131232766;

  public static final int mbridge_shape_splash_corners_14 = 2131232767;

  public static final int mbridge_shape_splash_rightbottom_corners_10 = 2131232768;

  public static final int mbridge_slide_hand = 2131232769;

  public static final int mbridge_slide_rightarrow = 2131232770;

  /**
   * The en and zh corner entries differ only in their last letters, so they are neighbours at
   * 2131232771 and 2131232772.
   */
  public static final int mbridge_splash_ad_right_bottom_corner_en = 2131232771;

  public static final int mbridge_splash_ad_right_bottom_corner_zh = 2131232772;

  public static final int mbridge_splash_btn_arrow_right = 2131232773;

  public static final int mbridge_splash_btn_circle = 2131232774;

  public static final int mbridge_splash_btn_finger = 2131232775;

  public static final int mbridge_splash_btn_go = 2131232776;

  public static final int mbridge_splash_btn_light = 2131232777;

  public static final int mbridge_splash_button_bg_gray = 2131232778;

  /**
   * The gray_55 entry follows gray directly because gray is its prefix, giving 2131232778 and
   * 2131232779 before green at 2131232780.
   */
  public static final int mbridge_splash_button_bg_gray_55 = 2131232779;

  public static final int mbridge_splash_button_bg_green = 2131232780;

  public static final int mbridge_splash_close_bg = 2131232781;

  public static final int mbridge_splash_m_circle = 2131232782;

  public static final int mbridge_splash_notice = 2131232783;

  public static final int mbridge_splash_pop_ad = 2131232784;

  /**
   * The _en variant follows the bare pop_ad entry for the same prefix reason, holding 2131232785
   * after 2131232784.
   */
  public static final int mbridge_splash_pop_ad_en = 2131232785;

  public static final int mbridge_splash_popview_close = 2131232786;

  public static final int mbridge_splash_popview_default = 2131232787;

  public static final int mbridge_video_common_full_star = 2131232788;

  public static final int mbridge_video_common_full_while_star = 2131232789;

  /**
   * Last field and highest value: 2131232790 = 2131232637 + 153, so the table holds 154 constants.
   */
  public static final int mbridge_video_common_half_star = 2131232790;
}
