package app.cache;

import java.security.MessageDigest;

/**
 * Options compare by their stored map, and Option keys compare by name only.
 */
public final class Options implements CacheKey {

    public final s3.b_2 values = new s3.b_2<>();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.p; i++) {
            Option key = (Option) this.values.h(i);
            Object value = this.values.l(i);
            Option.Updater callback = key.updater;
            // Key bytes are encoded once per Option and reused on later digests.
            if (key.cachedKeyBytes == null) {
                key.cachedKeyBytes = key.key.getBytes(CHARSET);
            }
            callback.update(key.cachedKeyBytes, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    public final <T> T get(Option<T> option) {
        // Falls back to the option's default only when the option is absent.
        return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            Options options = (Options) o;
            return values.equals(options.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
