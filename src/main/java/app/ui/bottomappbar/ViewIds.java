/*
 * Holds a flat table of named int constants with no behaviour of its own. Every field is public,
 * static and final, and callers only read them. Most fields get their value in the declaration.
 * The two exceptions, fab and nav_view, are assigned in the static block at the end of the class.
 * Read in declaration order, the values rise strictly, so no two fields share a value. The names
 * run in plain character order, so any uppercase name sorts before every lowercase one.
 */
package app.ui.bottomappbar;

/**
 * The class declares no constructor, so the compiler supplies a public no-argument one and the
 * class can be instantiated even though it has no instance state. Being final, it also cannot be
 * subclassed to add or shadow constants.
 */
public final class ViewIds {
    /**
     * A field that is static, final and initialised with a constant expression is a constant
     * variable. The compiler copies its value into each class that reads it, so changing the
     * number here has no effect on callers until they are recompiled too. These fields can also
     * serve as switch case labels.
     */
    public static final int BOTTOM_END = 2131296258;
    public static final int BOTTOM_START = 2131296259;
    public static final int NO_DEBUG = 2131296264;
    public static final int SHOW_ALL = 2131296267;
    public static final int SHOW_PATH = 2131296268;
    public static final int SHOW_PROGRESS = 2131296269;
    public static final int TOP_END = 2131296271;
    public static final int TOP_START = 2131296272;
    /**
     * The lowercase block starts here, after the eight uppercase names. Character-code order puts
     * uppercase before lowercase, and the values follow that order, so accelerate (2131296275) is
     * larger than TOP_START (2131296272).
     */
    public static final int accelerate = 2131296275;
    public static final int accessibility_action_clickable_span = 2131296276;
    /**
     * The 32 accessibility_custom_action fields use one unbroken run of values, from 2131296277
     * for _0 to 2131296308 for _31. The run follows string order, not numeric suffix order. So _0
     * and _1 come first, then _10 through _19, and _2 follows at 2131296289. Code that builds an
     * index from the suffix cannot add it to the value of _0.
     */
    public static final int accessibility_custom_action_0 = 2131296277;
    public static final int accessibility_custom_action_1 = 2131296278;
    public static final int accessibility_custom_action_10 = 2131296279;
    public static final int accessibility_custom_action_11 = 2131296280;
    public static final int accessibility_custom_action_12 = 2131296281;
    public static final int accessibility_custom_action_13 = 2131296282;
    public static final int accessibility_custom_action_14 = 2131296283;
    public static final int accessibility_custom_action_15 = 2131296284;
    public static final int accessibility_custom_action_16 = 2131296285;
    public static final int accessibility_custom_action_17 = 2131296286;
    public static final int accessibility_custom_action_18 = 2131296287;
    public static final int accessibility_custom_action_19 = 2131296288;
    public static final int accessibility_custom_action_2 = 2131296289;
    public static final int accessibility_custom_action_20 = 2131296290;
    public static final int accessibility_custom_action_21 = 2131296291;
    public static final int accessibility_custom_action_22 = 2131296292;
    public static final int accessibility_custom_action_23 = 2131296293;
    public static final int accessibility_custom_action_24 = 2131296294;
    public static final int accessibility_custom_action_25 = 2131296295;
    public static final int accessibility_custom_action_26 = 2131296296;
    public static final int accessibility_custom_action_27 = 2131296297;
    public static final int accessibility_custom_action_28 = 2131296298;
    public static final int accessibility_custom_action_29 = 2131296299;
    public static final int accessibility_custom_action_3 = 2131296300;
    public static final int accessibility_custom_action_30 = 2131296301;
    public static final int accessibility_custom_action_31 = 2131296302;
    public static final int accessibility_custom_action_4 = 2131296303;
    public static final int accessibility_custom_action_5 = 2131296304;
    public static final int accessibility_custom_action_6 = 2131296305;
    public static final int accessibility_custom_action_7 = 2131296306;
    public static final int accessibility_custom_action_8 = 2131296307;
    public static final int accessibility_custom_action_9 = 2131296308;
    /**
     * Outside runs like that one, the values have gaps. For example, accessibility_custom_action_9
     * is 2131296308 but action_bar is 2131296310. So no field's value can be worked out from its
     * neighbour's by adding a fixed step.
     */
    public static final int action_bar = 2131296310;
    public static final int action_bar_activity_content = 2131296311;
    public static final int action_bar_container = 2131296312;
    public static final int action_bar_root = 2131296313;
    public static final int action_bar_spinner = 2131296314;
    public static final int action_bar_subtitle = 2131296315;
    public static final int action_bar_title = 2131296316;
    public static final int action_container = 2131296318;
    public static final int action_context_bar = 2131296319;
    public static final int action_divider = 2131296320;
    public static final int action_image = 2131296323;
    public static final int action_menu_divider = 2131296335;
    public static final int action_menu_presenter = 2131296336;
    public static final int action_mode_bar = 2131296337;
    public static final int action_mode_bar_stub = 2131296338;
    public static final int action_mode_close_button = 2131296339;
    public static final int action_text = 2131296346;
    public static final int actions = 2131296347;
    public static final int activity_chooser_view_content = 2131296348;
    public static final int add = 2131296349;
    public static final int alertTitle = 2131296355;
    public static final int aligned = 2131296356;
    public static final int animateToEnd = 2131296360;
    public static final int animateToStart = 2131296361;
    public static final int asConfigured = 2131296367;
    public static final int async = 2131296368;
    public static final int auto = 2131296369;
    public static final int autoComplete = 2131296370;
    public static final int autoCompleteToEnd = 2131296371;
    public static final int autoCompleteToStart = 2131296372;
    public static final int barrier = 2131296380;
    public static final int baseline = 2131296381;
    public static final int blocking = 2131296384;
    public static final int bottom = 2131296390;
    public static final int bounce = 2131296392;
    public static final int buttonPanel = 2131296435;
    public static final int cancel_button = 2131296440;
    public static final int center = 2131296446;
    public static final int chain = 2131296451;
    public static final int checkbox = 2131296454;
    public static final int checked = 2131296455;
    public static final int chip = 2131296456;
    public static final int chip1 = 2131296457;
    public static final int chip2 = 2131296458;
    public static final int chip3 = 2131296459;
    public static final int chip_group = 2131296460;
    public static final int chronometer = 2131296461;
    public static final int circle_center = 2131296462;
    public static final int clear_text = 2131296474;
    public static final int confirm_button = 2131296481;
    public static final int container = 2131296484;
    public static final int content = 2131296485;
    public static final int contentPanel = 2131296486;
    public static final int coordinator = 2131296493;
    public static final int cos = 2131296494;
    public static final int custom = 2131296496;
    public static final int customPanel = 2131296497;
    public static final int cut = 2131296498;
    public static final int date_picker_actions = 2131296530;
    public static final int decelerate = 2131296531;
    public static final int decelerateAndComplete = 2131296532;
    public static final int decor_content_parent = 2131296533;
    public static final int default_activity_button = 2131296534;
    public static final int deltaRelative = 2131296535;
    public static final int design_bottom_sheet = 2131296538;
    public static final int design_menu_item_action_area = 2131296539;
    public static final int design_menu_item_action_area_stub = 2131296540;
    public static final int design_menu_item_text = 2131296541;
    public static final int design_navigation_view = 2131296542;
    public static final int dialog_button = 2131296543;
    public static final int dragDown = 2131296555;
    public static final int dragEnd = 2131296556;
    public static final int dragLeft = 2131296557;
    public static final int dragRight = 2131296558;
    public static final int dragStart = 2131296559;
    public static final int dragUp = 2131296560;
    public static final int dropdown_menu = 2131296562;
    public static final int easeIn = 2131296563;
    public static final int easeInOut = 2131296564;
    public static final int easeOut = 2131296565;
    public static final int edit_query = 2131296567;
    public static final int end = 2131296571;
    public static final int expand_activities_button = 2131296590;
    public static final int expanded_menu = 2131296591;
    /**
     * This field has no initialiser, which makes it a blank final, and the static block assigns it
     * exactly once. It is therefore not a constant variable. Callers read it from this class at
     * run time, which first forces the class to initialise, and it cannot be used as a switch case
     * label. Its value, 2131296592, fits the ascending order between expanded_menu (2131296591)
     * and fade (2131296593).
     */
    public static final int fab;
    public static final int fade = 2131296593;
    public static final int fill = 2131296595;
    public static final int filled = 2131296599;
    public static final int fixed = 2131296601;
    public static final int flip = 2131296602;
    public static final int floating = 2131296603;
    public static final int forever = 2131296604;
    public static final int ghost_view = 2131296606;
    public static final int ghost_view_holder = 2131296607;
    public static final int gone = 2131296614;
    public static final int group_divider = 2131296617;
    public static final int guideline = 2131296619;
    public static final int header_title = 2131296621;
    public static final int home = 2131296624;
    public static final int honorRequest = 2131296626;
    public static final int icon = 2131296632;
    public static final int icon_group = 2131296633;
    public static final int ignore = 2131296636;
    public static final int ignoreRequest = 2131296637;
    public static final int image = 2131296638;
    public static final int info = 2131296642;
    public static final int invisible = 2131296643;
    public static final int italic = 2131296646;
    public static final int item_touch_helper_previous_elevation = 2131296647;
    public static final int jumpToEnd = 2131296671;
    public static final int jumpToStart = 2131296672;
    public static final int labeled = 2131296674;
    public static final int layout = 2131296675;
    public static final int left = 2131296676;
    public static final int line1 = 2131296679;
    public static final int line3 = 2131296680;
    public static final int linear = 2131296681;
    public static final int listMode = 2131296682;
    public static final int list_item = 2131296683;
    public static final int masked = 2131296713;
    public static final int material_clock_display = 2131296714;
    public static final int material_clock_face = 2131296715;
    public static final int material_clock_hand = 2131296716;
    public static final int material_clock_period_am_button = 2131296717;
    public static final int material_clock_period_pm_button = 2131296718;
    public static final int material_clock_period_toggle = 2131296719;
    public static final int material_hour_text_input = 2131296720;
    public static final int material_hour_tv = 2131296721;
    public static final int material_label = 2131296722;
    public static final int material_minute_text_input = 2131296723;
    public static final int material_minute_tv = 2131296724;
    public static final int material_textinput_timepicker = 2131296725;
    public static final int material_timepicker_cancel_button = 2131296726;
    public static final int material_timepicker_container = 2131296727;
    public static final int material_timepicker_edit_text = 2131296728;
    public static final int material_timepicker_mode_button = 2131296729;
    public static final int material_timepicker_ok_button = 2131296730;
    public static final int material_timepicker_view = 2131296731;
    public static final int material_value_index = 2131296732;
    public static final int message = 2131296735;
    public static final int middle = 2131296738;
    public static final int mini = 2131296739;
    public static final int month_grid = 2131296743;
    public static final int month_navigation_bar = 2131296744;
    public static final int month_navigation_fragment_toggle = 2131296745;
    public static final int month_navigation_next = 2131296746;
    public static final int month_navigation_previous = 2131296747;
    public static final int month_title = 2131296748;
    public static final int motion_base = 2131296749;
    public static final int mtrl_calendar_day_selector_frame = 2131296772;
    public static final int mtrl_calendar_days_of_week = 2131296773;
    public static final int mtrl_calendar_frame = 2131296774;
    public static final int mtrl_calendar_main_pane = 2131296775;
    public static final int mtrl_calendar_months = 2131296776;
    public static final int mtrl_calendar_selection_frame = 2131296777;
    public static final int mtrl_calendar_text_input_frame = 2131296778;
    public static final int mtrl_calendar_year_selector_frame = 2131296779;
    public static final int mtrl_card_checked_layer_id = 2131296780;
    public static final int mtrl_child_content_container = 2131296781;
    public static final int mtrl_internal_children_alpha_tag = 2131296782;
    public static final int mtrl_motion_snapshot_view = 2131296783;
    public static final int mtrl_picker_fullscreen = 2131296784;
    public static final int mtrl_picker_header = 2131296785;
    public static final int mtrl_picker_header_selection_text = 2131296786;
    public static final int mtrl_picker_header_title_and_selection = 2131296787;
    public static final int mtrl_picker_header_toggle = 2131296788;
    public static final int mtrl_picker_text_input_date = 2131296789;
    public static final int mtrl_picker_text_input_range_end = 2131296790;
    public static final int mtrl_picker_text_input_range_start = 2131296791;
    public static final int mtrl_picker_title_text = 2131296792;
    public static final int multiply = 2131296794;
    /**
     * This field is also a blank final, set in the static block like fab, with the same run-time
     * reading and the same limit on switch labels. Its value, 2131296800, keeps the ascending
     * order because it lies above multiply (2131296794) and below navigation_header_container
     * (2131296805).
     */
    public static final int nav_view;
    public static final int navigation_header_container = 2131296805;
    public static final int none = 2131296809;
    public static final int normal = 2131296810;
    public static final int notification_background = 2131296811;
    public static final int notification_main_column = 2131296812;
    public static final int notification_main_column_container = 2131296813;
    public static final int off = 2131296816;
    public static final int on = 2131296820;
    public static final int outline = 2131296825;
    public static final int packed = 2131296827;
    public static final int parallax = 2131296830;
    public static final int parent = 2131296831;
    public static final int parentPanel = 2131296832;
    public static final int parentRelative = 2131296833;
    public static final int parent_matrix = 2131296834;
    public static final int password_toggle = 2131296835;
    public static final int path = 2131296836;
    public static final int pathRelative = 2131296837;
    public static final int percent = 2131296841;
    public static final int pin = 2131296842;
    public static final int position = 2131296843;
    public static final int postLayout = 2131296844;
    public static final int progress_circular = 2131296849;
    public static final int progress_horizontal = 2131296850;
    public static final int radio = 2131296852;
    public static final int rectangles = 2131296854;
    public static final int reverseSawtooth = 2131296862;
    public static final int right = 2131296864;
    public static final int right_icon = 2131296866;
    public static final int right_side = 2131296867;
    public static final int rounded = 2131296872;
    public static final int row_index_key = 2131296873;
    public static final int save_non_transition_alpha = 2131296889;
    public static final int save_overlay_view = 2131296890;
    public static final int sawtooth = 2131296891;
    public static final int scale = 2131296892;
    public static final int screen = 2131296896;
    public static final int scrollIndicatorDown = 2131296898;
    public static final int scrollIndicatorUp = 2131296899;
    public static final int scrollView = 2131296900;
    public static final int scrollable = 2131296902;
    public static final int search_badge = 2131296904;
    public static final int search_bar = 2131296905;
    public static final int search_button = 2131296906;
    public static final int search_close_btn = 2131296907;
    public static final int search_edit_frame = 2131296908;
    public static final int search_go_btn = 2131296909;
    public static final int search_mag_icon = 2131296910;
    public static final int search_plate = 2131296911;
    public static final int search_src_text = 2131296912;
    public static final int search_voice_btn = 2131296913;
    public static final int select_dialog_listview = 2131296915;
    public static final int selected = 2131296916;
    public static final int selection_type = 2131296918;
    public static final int shortcut = 2131296921;
    public static final int sin = 2131296925;
    public static final int slide = 2131296928;
    public static final int snackbar_action = 2131296932;
    public static final int snackbar_text = 2131296933;
    public static final int spacer = 2131296942;
    public static final int spline = 2131296944;
    public static final int split_action_bar = 2131296945;
    public static final int spread = 2131296946;
    public static final int spread_inside = 2131296947;
    public static final int square = 2131296948;
    public static final int src_atop = 2131296949;
    public static final int src_in = 2131296950;
    public static final int src_over = 2131296951;
    public static final int standard = 2131296952;
    public static final int start = 2131296953;
    public static final int startHorizontal = 2131296954;
    public static final int startVertical = 2131296956;
    public static final int staticLayout = 2131296957;
    public static final int staticPostLayout = 2131296958;
    public static final int stop = 2131296960;
    public static final int stretch = 2131296961;
    public static final int submenuarrow = 2131296962;
    public static final int submit_area = 2131296963;
    public static final int tabMode = 2131296966;
    public static final int tag_accessibility_actions = 2131296968;
    public static final int tag_accessibility_clickable_spans = 2131296969;
    public static final int tag_accessibility_heading = 2131296970;
    public static final int tag_accessibility_pane_title = 2131296971;
    public static final int tag_screen_reader_focusable = 2131296975;
    public static final int tag_transition_group = 2131296977;
    public static final int tag_unhandled_key_event_manager = 2131296978;
    public static final int tag_unhandled_key_listeners = 2131296979;
    /**
     * The four test_ fields are ordinary constants like the rest and take their place in the same
     * ascending run, from 2131296983 to 2131296986, with no separate range.
     */
    public static final int test_checkbox_android_button_tint = 2131296983;
    public static final int test_checkbox_app_button_tint = 2131296984;
    public static final int test_radiobutton_android_button_tint = 2131296985;
    public static final int test_radiobutton_app_button_tint = 2131296986;
    public static final int text = 2131296987;
    public static final int text2 = 2131296988;
    public static final int textSpacerNoButtons = 2131296990;
    public static final int textSpacerNoTitle = 2131296991;
    public static final int text_input_end_icon = 2131296995;
    public static final int text_input_start_icon = 2131296997;
    public static final int textinput_counter = 2131296998;
    public static final int textinput_error = 2131296999;
    public static final int textinput_helper_text = 2131297000;
    public static final int textinput_placeholder = 2131297001;
    public static final int textinput_prefix_text = 2131297002;
    public static final int textinput_suffix_text = 2131297003;
    public static final int time = 2131297005;
    public static final int title = 2131297006;
    public static final int titleDividerNoCustom = 2131297007;
    public static final int title_template = 2131297008;
    public static final int top = 2131297022;
    public static final int topPanel = 2131297023;
    public static final int touch_outside = 2131297027;
    public static final int transition_current_scene = 2131297030;
    public static final int transition_layout_save = 2131297031;
    public static final int transition_position = 2131297032;
    public static final int transition_scene_layoutid_cache = 2131297033;
    public static final int transition_transform = 2131297034;
    public static final int triangle = 2131297035;
    /**
     * A larger gap opens here. The value jumps from 2131297035 for triangle to 2131297107 for
     * unchecked. Even so, the rising order still holds across it.
     */
    public static final int unchecked = 2131297107;
    public static final int uniform = 2131297108;
    public static final int unlabeled = 2131297109;
    public static final int up = 2131297110;
    public static final int view_offset_helper = 2131297118;
    public static final int view_tree_lifecycle_owner = 2131297119;
    public static final int view_tree_saved_state_registry_owner = 2131297121;
    public static final int view_tree_view_model_store_owner = 2131297122;
    public static final int visible = 2131297123;
    public static final int withinBounds = 2131297130;
    public static final int wrap = 2131297132;
    public static final int wrap_content = 2131297133;
    /**
     * This is the last inline constant and the highest value in the class, 2131297134. The static
     * block below assigns only the two blank finals, so it does not change any value declared
     * inline.
     */
    public static final int zero_corner_chip = 2131297134;

    static {
        // Java runs a static initialiser once, when the class is first initialised. Any code that
        // reads fab or nav_view gets the value set here. Each blank final must be assigned exactly
        // once in this block, or the class fails to compile.
        fab = 2131296592;
        // Assigning nav_view after fab here has no effect on the result. Neither assignment reads
        // any other field, so swapping the two lines would give the same values.
        nav_view = 2131296800;
    }
}
