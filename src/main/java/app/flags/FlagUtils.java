/*
 * Converts between the two numberings with a plain subtraction.
 */
package app.flags;

/**
 * Flags are stored as the ordinal of their constant, while the code names a constant by its
 * ordinal plus one (the form an unboxed enum takes): toFlag(2) is the ordinal 1, the logged-in
 * user_type.
 */
public final class FlagUtils {

    private FlagUtils() {
    }

    /**
     * There is no range check: toFlag(0) returns -1 and toFlag(1) returns 0.
     */
    public static int toFlag(int constant) {
        return constant - 1;
    }
}
