/*
 * Integer ids of color resources. The ones assigned inline are constant variables, so the compiler
 * copies their values into calling code and changing one means rebuilding its callers; the three
 * viewfinder ids are read from this class at run time.
 */
package cg;

public final class ColorIds {

    /**
     * Assigned in the static block rather than inline, so these three are not constant expressions
     * and cannot serve as switch case labels.
     */
    public static final int viewfinder_border;

    public static final int viewfinder_laser;

    public static final int viewfinder_mask;

    /**
     * A constant expression, so it can serve as a switch case label, unlike the viewfinder ids.
     */
    public static final int notification_action_color_filter = 0x7f050108;

    public static final int notification_icon_bg_color = 0x7f050109;

    public static final int notification_material_background_media_default_color = 0x7f05010a;

    public static final int primary_text_default_material_dark = 0x7f050111;

    public static final int ripple_material_light = 0x7f050117;

    public static final int secondary_text_default_material_dark = 0x7f050119;

    public static final int secondary_text_default_material_light = 0x7f05011a;

    static {
        // Keep these assignments matching the declarations above; each final field must be set
        // exactly once.
        viewfinder_border = 0x7f05012a;
        viewfinder_laser = 0x7f05012b;
        viewfinder_mask = 0x7f05012c;
    }
}
