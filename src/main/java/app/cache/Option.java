/*
 * A named, typed setting whose identity is its key alone. It carries a default value and an
 * updater that writes the setting into a cache-key digest.
 */
package app.cache;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {

    public static final Updater<Object> DEFAULT_UPDATER = new Updater<Object>() {
        @Override
        public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // The default option adds nothing to the digest.
        }
    };

    public final String key;

    public final T defaultValue;

    public final Updater<T> updater;

    /**
     * Filled lazily by Options.updateDigest; a race between threads only computes the same bytes
     * twice.
     */
    public volatile byte[] cachedKeyBytes;


    /**
     * A null or empty key throws IllegalArgumentException.
     */
    public Option(String key, T defaultValue, Updater<T> updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    @Override
    public final String toString() {
        return "Option{key='" + key + "'}";
    }

    /**
     * Arguments run value first, then key. The default updater adds nothing, so such an option
     * never changes a digest.
     */
    public static Option of(Object data, String key) {
        return new Option<>(key, data, DEFAULT_UPDATER);
    }

    @Override
    public final boolean equals(Object other) {
        // Only key is compared, so options that share a key but differ in default are equal and
        // replace each other as map keys.
        if (other instanceof Option) {
            Option option = (Option) other;
            return this.key.equals(option.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
