/*
 * Static helpers only; the private constructor stops instances from being made.
 */
package app.binding;

import android.view.View;

/**
 * String building for the bindings' text expressions: a resource string read through the bound
 * view's resources is appended to the text built so far.
 */
public final class ResourceStringFormatter {

    private ResourceStringFormatter() {
    }

    public static String appendString(View view, int resId, StringBuilder builder) {
        // Appends in place, so the caller's builder is changed and its whole contents are
        // returned.
        builder.append(view.getResources().getString(resId));
        return builder.toString();
    }

    /** The message of an invalid layout tag: the text followed by the tag that was received. */
    public static String format(String message, Object tag) {
        return message + tag;
    }
}
