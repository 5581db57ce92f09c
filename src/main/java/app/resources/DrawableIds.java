/*
 * Maps drawable names to fixed int identifiers, all held as public static final fields of this one
 * class. About half get their value in the declaration, which makes them compile-time constants
 * that javac copies into any class that reads them. The rest are blank finals assigned in the
 * static block at the end, so readers load them at run time and trigger this class's
 * initialization. Values ascend in name order, mostly by one, and the two groups interleave to
 * fill the sequence.
 */
package app.resources;

/**
 * Holds no instance state: every member is a static int, so callers read the fields directly and
 * never need an instance.
 */
public final class DrawableIds {
    /**
     * Blank final: its value, 2131099649, is set in the static block. It is therefore not a
     * compile-time constant and cannot serve as a switch case label, while an inline-initialized
     * field such as the next one can.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;

    /**
     * Initialized in place, so javac inlines 2131099650 into every class that reads it. Changing
     * the value here reaches such a class only after that class is recompiled.
     */
    public static final int abc_action_bar_item_background_material = 2131099650;

    /**
     * This field and the next two take 2131099651 to 2131099653 from the static block. They fill
     * the run between abc_action_bar_item_background_material at 2131099650 and
     * abc_btn_check_to_on_mtrl_000 at 2131099654.
     */
    public static final int abc_btn_borderless_material;

    public static final int abc_btn_check_material;

    public static final int abc_btn_check_material_anim;

    /**
     * Consecutive with the next field at 2131099655. Every value in the class is distinct, so a
     * new entry needs a number no other field here already uses.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131099654;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131099655;

    public static final int abc_btn_colored_material;

    public static final int abc_btn_default_mtrl_shape;

    public static final int abc_btn_radio_material;

    public static final int abc_btn_radio_material_anim;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131099660;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131099661;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099662;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099663;

    public static final int abc_cab_background_internal_bg;

    public static final int abc_cab_background_top_material;

    public static final int abc_cab_background_top_mtrl_alpha;

    /**
     * Inline at 2131099667, between two static-block runs: 2131099664 to 2131099666 before it and
     * 2131099668 to 2131099670 after it.
     */
    public static final int abc_control_background_material = 2131099667;

    public static final int abc_dialog_material_background;

    public static final int abc_edit_text_material;

    public static final int abc_ic_ab_back_material;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131099671;

    public static final int abc_ic_clear_material = 2131099672;

    public static final int abc_ic_commit_search_api_mtrl_alpha;

    public static final int abc_ic_go_search_api_material = 2131099674;

    public static final int abc_ic_menu_copy_mtrl_am_alpha;

    public static final int abc_ic_menu_cut_mtrl_alpha;

    /**
     * Inline at 2131099677, splitting the menu icon ids: cut at 2131099676 and paste at 2131099678
     * both come from the static block.
     */
    public static final int abc_ic_menu_overflow_material = 2131099677;

    public static final int abc_ic_menu_paste_mtrl_am_alpha;

    public static final int abc_ic_menu_selectall_mtrl_alpha;

    public static final int abc_ic_menu_share_mtrl_alpha;

    public static final int abc_ic_search_api_material = 2131099681;

    public static final int abc_ic_star_black_16dp = 2131099682;

    public static final int abc_ic_star_black_36dp = 2131099683;

    public static final int abc_ic_star_black_48dp = 2131099684;

    public static final int abc_ic_star_half_black_16dp = 2131099685;

    public static final int abc_ic_star_half_black_36dp = 2131099686;

    public static final int abc_ic_star_half_black_48dp = 2131099687;

    public static final int abc_ic_voice_search_api_material = 2131099688;

    public static final int abc_item_background_holo_dark = 2131099689;

    public static final int abc_item_background_holo_light = 2131099690;

    public static final int abc_list_divider_material = 2131099691;

    public static final int abc_list_divider_mtrl_alpha;

    public static final int abc_list_focused_holo = 2131099693;

    public static final int abc_list_longpressed_holo = 2131099694;

    public static final int abc_list_pressed_holo_dark = 2131099695;

    public static final int abc_list_pressed_holo_light = 2131099696;

    public static final int abc_list_selector_background_transition_holo_dark = 2131099697;

    public static final int abc_list_selector_background_transition_holo_light = 2131099698;

    public static final int abc_list_selector_disabled_holo_dark = 2131099699;

    public static final int abc_list_selector_disabled_holo_light = 2131099700;

    public static final int abc_list_selector_holo_dark = 2131099701;

    public static final int abc_list_selector_holo_light = 2131099702;

    /**
     * Starts a run of five static-block fields, 2131099703 to 2131099707, ending with
     * abc_ratingbar_small_material.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;

    public static final int abc_popup_background_mtrl_mult;

    public static final int abc_ratingbar_indicator_material;

    public static final int abc_ratingbar_material;

    public static final int abc_ratingbar_small_material;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131099708;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099709;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099710;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131099711;

    public static final int abc_scrubber_track_mtrl_alpha = 2131099712;

    /**
     * From here through abc_textfield_search_material, every field except
     * abc_tab_indicator_mtrl_alpha (inline at 2131099721) gets its value in the static block.
     * Together they cover 2131099713 to 2131099733.
     */
    public static final int abc_seekbar_thumb_material;

    public static final int abc_seekbar_tick_mark_material;

    public static final int abc_seekbar_track_material;

    public static final int abc_spinner_mtrl_am_alpha;

    public static final int abc_spinner_textfield_background_material;

    public static final int abc_switch_thumb_material;

    public static final int abc_switch_track_mtrl_alpha;

    public static final int abc_tab_indicator_material;

    public static final int abc_tab_indicator_mtrl_alpha = 2131099721;

    public static final int abc_text_cursor_material;

    public static final int abc_text_select_handle_left_mtrl_dark;

    public static final int abc_text_select_handle_left_mtrl_light;

    public static final int abc_text_select_handle_middle_mtrl_dark;

    public static final int abc_text_select_handle_middle_mtrl_light;

    public static final int abc_text_select_handle_right_mtrl_dark;

    public static final int abc_text_select_handle_right_mtrl_light;

    public static final int abc_textfield_activated_mtrl_alpha;

    public static final int abc_textfield_default_mtrl_alpha;

    public static final int abc_textfield_search_activated_mtrl_alpha;

    public static final int abc_textfield_search_default_mtrl_alpha;

    public static final int abc_textfield_search_material;

    /**
     * Last abc_ field. The btn_ fields that follow are all inline and start at 2131099740, so
     * values are not contiguous across name prefixes.
     */
    public static final int abc_vector_test = 2131099734;

    public static final int btn_checkbox_checked_mtrl = 2131099740;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131099741;

    public static final int btn_checkbox_unchecked_mtrl = 2131099742;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131099743;

    public static final int btn_radio_off_mtrl = 2131099744;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131099745;

    public static final int btn_radio_on_mtrl = 2131099746;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131099747;

    /**
     * The notification_ and notify_ fields run from 2131099801 to 2131099812 in name order. Each
     * is set inline, so all of them are compile-time constants usable as case labels.
     */
    public static final int notification_action_background = 2131099801;

    public static final int notification_bg = 2131099802;

    public static final int notification_bg_low = 2131099803;

    public static final int notification_bg_low_normal = 2131099804;

    public static final int notification_bg_low_pressed = 2131099805;

    public static final int notification_bg_normal = 2131099806;

    public static final int notification_bg_normal_pressed = 2131099807;

    public static final int notification_icon_background = 2131099808;

    public static final int notification_template_icon_bg = 2131099809;

    public static final int notification_template_icon_low_bg = 2131099810;

    public static final int notification_tile_bg = 2131099811;

    public static final int notify_panel_notification_icon_bg = 2131099812;

    /**
     * The two tooltip frames take adjacent ids 2131099868 and 2131099869, the highest values in
     * this class.
     */
    public static final int tooltip_frame_dark = 2131099868;

    public static final int tooltip_frame_light = 2131099869;

    static {
        // Each blank final must be assigned exactly once in this block, and javac rejects the
        // class if one is missed or set twice. The block runs once, when the class is first
        // initialized, before any of these fields can be read from another class.
        abc_ab_share_pack_mtrl_alpha = 2131099649;

        abc_btn_borderless_material = 2131099651;

        abc_btn_check_material = 2131099652;

        abc_btn_check_material_anim = 2131099653;

        abc_btn_colored_material = 2131099656;

        abc_btn_default_mtrl_shape = 2131099657;

        abc_btn_radio_material = 2131099658;

        abc_btn_radio_material_anim = 2131099659;

        abc_cab_background_internal_bg = 2131099664;

        abc_cab_background_top_material = 2131099665;

        abc_cab_background_top_mtrl_alpha = 2131099666;

        abc_dialog_material_background = 2131099668;

        abc_edit_text_material = 2131099669;

        abc_ic_ab_back_material = 2131099670;

        abc_ic_commit_search_api_mtrl_alpha = 2131099673;

        abc_ic_menu_copy_mtrl_am_alpha = 2131099675;

        abc_ic_menu_cut_mtrl_alpha = 2131099676;

        abc_ic_menu_paste_mtrl_am_alpha = 2131099678;

        abc_ic_menu_selectall_mtrl_alpha = 2131099679;

        abc_ic_menu_share_mtrl_alpha = 2131099680;

        // Lone assignment between runs: 2131099692 sits between abc_list_divider_material at
        // 2131099691 and abc_list_focused_holo at 2131099693, both of which are inline.
        abc_list_divider_mtrl_alpha = 2131099692;

        abc_menu_hardkey_panel_mtrl_mult = 2131099703;

        abc_popup_background_mtrl_mult = 2131099704;

        abc_ratingbar_indicator_material = 2131099705;

        abc_ratingbar_material = 2131099706;

        abc_ratingbar_small_material = 2131099707;

        abc_seekbar_thumb_material = 2131099713;

        abc_seekbar_tick_mark_material = 2131099714;

        abc_seekbar_track_material = 2131099715;

        abc_spinner_mtrl_am_alpha = 2131099716;

        abc_spinner_textfield_background_material = 2131099717;

        abc_switch_thumb_material = 2131099718;

        abc_switch_track_mtrl_alpha = 2131099719;

        abc_tab_indicator_material = 2131099720;

        abc_text_cursor_material = 2131099722;

        abc_text_select_handle_left_mtrl_dark = 2131099723;

        abc_text_select_handle_left_mtrl_light = 2131099724;

        abc_text_select_handle_middle_mtrl_dark = 2131099725;

        abc_text_select_handle_middle_mtrl_light = 2131099726;

        abc_text_select_handle_right_mtrl_dark = 2131099727;

        abc_text_select_handle_right_mtrl_light = 2131099728;

        abc_textfield_activated_mtrl_alpha = 2131099729;

        abc_textfield_default_mtrl_alpha = 2131099730;

        abc_textfield_search_activated_mtrl_alpha = 2131099731;

        abc_textfield_search_default_mtrl_alpha = 2131099732;

        // Last assignment; 2131099733 is the highest value set in this block.
        abc_textfield_search_material = 2131099733;
    }
}
