/*
 * Integer ids of integer resources, with the two viewfinder ids read at run time and the other two
 * fixed into callers at compile time.
 */
package cg;

public final class IntegerIds {

    /**
     * Assigned in the static block, so these are not constant expressions, unlike the two inline
     * ones.
     */
    public static final int viewfinder_border_length;

    public static final int viewfinder_border_width;

    public static final int cancel_button_image_alpha = 0x7f0a0004;

    public static final int status_bar_notification_info_maxnum = 0x7f0a001f;

    static {
        viewfinder_border_length = 0x7f0a0020;
        viewfinder_border_width = 0x7f0a0021;
    }
}
