/*
 * Fixed int identifiers for dimensions, one constant per name, with values rising in the same
 * order as the names sort alphabetically. Callers use the names, so editing a value makes every
 * lookup silently resolve to a different entry with no compile error.
 */
package app.resources;

public final class DimenIds {
    /**
     * The compat_ entries and def_drawer_elevation form one consecutive run of eight values,
     * 2131100500 through 2131100507.
     */
    public static final int compat_button_inset_horizontal_material = 2131100500;
    public static final int compat_button_inset_vertical_material = 2131100501;
    public static final int compat_button_padding_horizontal_material = 2131100502;
    public static final int compat_button_padding_vertical_material = 2131100503;
    public static final int compat_control_corner_material = 2131100504;
    public static final int compat_notification_large_icon_max_height = 2131100505;
    public static final int compat_notification_large_icon_max_width = 2131100506;
    public static final int def_drawer_elevation = 2131100507;
    /**
     * The notification_ entries form a second consecutive run of fifteen values, 2131100830
     * through 2131100844, one per name with no gaps, well apart from the first run.
     */
    public static final int notification_action_icon_size = 2131100830;
    public static final int notification_action_text_size = 2131100831;
    public static final int notification_big_circle_margin = 2131100832;
    public static final int notification_content_margin_start = 2131100833;
    public static final int notification_large_icon_height = 2131100834;
    public static final int notification_large_icon_width = 2131100835;
    public static final int notification_main_column_padding_top = 2131100836;
    public static final int notification_media_narrow_margin = 2131100837;
    public static final int notification_right_icon_size = 2131100838;
    public static final int notification_right_side_padding_top = 2131100839;
    public static final int notification_small_icon_background_padding = 2131100840;
    public static final int notification_small_icon_size_as_large = 2131100841;
    public static final int notification_subtext_size = 2131100842;
    public static final int notification_top_pad = 2131100843;
    public static final int notification_top_pad_large_text = 2131100844;
}
