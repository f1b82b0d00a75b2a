/*
 * Glide loader that fetches any GlideUrl over HTTP with a timeout read from the request options. A
 * model cache shared through the factory makes equal urls resolve to the first instance seen,
 * before the fetcher is built.
 */
package image.loader;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;

public final class TimeoutUrlLoader implements ModelLoader {
    /**
     * The default is 2500 milliseconds. Options match by key, so a timeout set under this same key
     * string is the one read here.
     */
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public final ModelCache<GlideUrl, GlideUrl> cache;

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        GlideUrl glideUrl = (GlideUrl) model;
        if (cache != null) {
            // Looked up with a size of 0 by 0, so the cache is keyed by the url alone.
            GlideUrl cachedUrl = cache.get(glideUrl, 0, 0);
            if (cachedUrl == null) {
                // The first time a url is seen, it is stored as its own value. Later equal urls
                // are replaced by that stored instance.
                cache.put(glideUrl, 0, 0, glideUrl);
            } else {
                glideUrl = cachedUrl;
            }
        }

        int timeout = options.get(TIMEOUT).intValue();
        return new ModelLoader.LoadData<>(glideUrl, new HttpUrlFetcher(glideUrl, timeout));
    }

    @Override
    public final boolean handles(Object model) {
        // Accepts every GlideUrl model.
        return true;
    }

    public TimeoutUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        cache = modelCache;
    }

    public static final class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * One cache per factory, shared by every loader that factory builds.
         */
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>();

        @Override
        public final ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new TimeoutUrlLoader(modelCache);
        }

        @Override
        public final void teardown() {
        }
    }

}
