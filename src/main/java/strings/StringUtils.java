/*
 * Two small static helpers, with no state, for building text.
 */
package strings;

/**
 * The first steps of the bindings' text expressions: a builder started with a value, and two
 * strings joined.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static StringBuilder builderOf(Object value) {
        // append(Object) uses String.valueOf, so a null value becomes the text "null".
        return new StringBuilder().append(value);
    }

    public static String concat(String first, String second) {
        // + also writes a null operand as "null", so concat(null, "x") gives "nullx".
        return first + second;
    }
}
