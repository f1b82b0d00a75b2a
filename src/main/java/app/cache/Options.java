/*
 * Maps options to their chosen values and acts as a cache key itself: equality, hash and digest
 * all come from those entries.
 */
package app.cache;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements CacheKey {

    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap<>();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size(); i++) {
            Option option = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            Option.Updater updater = option.updater;
            // Each Option's key bytes are encoded in UTF-8 once and reused by later digests.
            if (option.cachedKeyBytes == null) {
                option.cachedKeyBytes = option.key.getBytes(CHARSET);
            }
            updater.update(option.cachedKeyBytes, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    public final <T> T get(Option<T> option) {
        // A stored value wins over the default even when it is null; the default is returned only
        // when the option is absent.
        return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.defaultValue;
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
