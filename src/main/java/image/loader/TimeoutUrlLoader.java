package image.loader;

import d3.g_2;
import d3.n_2;
import d3.o_2;
import d3.p_2;
import d3.s_2;

import java.io.InputStream;
import java.util.ArrayDeque;

import app.cache.f_2;

import x2.i_2;

/**
 * Hands every url on with a read timeout. When a cache is set, it first swaps the url for an equal
 * one already seen.
 */
public final class TimeoutUrlLoader implements o_2 {
    /**
     * Declared with 2500 and read from the options on each request.
     */
    public static final f_2<Integer> TIMEOUT = f_2.a(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final n_2<g_2, g_2> cache;

    @Override
    public final o_2.a_2 b(Object model, int width, int height, w2.g_2 options) {
        g_2 glideUrl = (g_2) model;
        n_2<g_2, g_2> cache = this.cache;
        if (cache != null) {
            n_2.a_2 key = n_2.a_2.a(glideUrl);
            s3.g_2 lruCache = cache.a;
            // The lookup key goes back to the queue right after the get, so the insert below
            // builds a fresh key.
            Object cached = lruCache.a(key);

            // the lookup key goes back to the shared queue for reuse
            ArrayDeque keyQueue = n_2.a_2.d;
            synchronized (keyQueue) {
                keyQueue.offer(key);
            }

            g_2 cachedUrl = (g_2) cached;
            // The first time a url is seen it is stored; later equal urls reuse that stored
            // instance.
            if (cachedUrl == null) {
                lruCache.d(n_2.a_2.a(glideUrl), glideUrl);
            } else {
                glideUrl = cachedUrl;
            }
        }

        int timeout = options.c(TIMEOUT).intValue();
        return new o_2.a_2<>(glideUrl, new i_2(glideUrl, timeout));
    }

    @Override
    public final boolean a(Object model) {
        return true;
    }

    public TimeoutUrlLoader(n_2<g_2, g_2> modelCache) {
        cache = modelCache;
    }

    public static final class Factory implements p_2<g_2, InputStream> {
        /**
         * There is one cache per factory, shared by every loader it builds.
         */
        public final n_2<g_2, g_2> modelCache = new n_2<>();

        @Override
        public final o_2<g_2, InputStream> b(s_2 multiFactory) {
            return new TimeoutUrlLoader(modelCache);
        }
    }

}
