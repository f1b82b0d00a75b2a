/*
 * Contract for cache keys: equal keys must hash alike, and updateDigest writes the key's
 * identifying bytes, with text encoded in CHARSET.
 */
package app.cache;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    boolean equals(Object obj);

    int hashCode();

    void updateDigest(MessageDigest messageDigest);
}
