package app.cache;

import z2.u_2;

/**
 * As a CacheKey, each transformation must supply equals, hashCode and a digest update.
 */
public interface Transformation<T> extends CacheKey {

    u_2 transform(t2.d_2 pool, u_2 data, int outWidth, int outHeight);
}
