/*
 * Lets Glide take java.net.URL models. Each one is wrapped in a GlideUrl and passed, with the size
 * and options, to the GlideUrl loader taken from the registry.
 */
package image.loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * Wraps {@link URL}s and hands them on to the url loader.
 */
public final class UrlLoader implements ModelLoader {
    public final ModelLoader<GlideUrl, InputStream> urlLoader;

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        URL source = (URL) model;
        GlideUrl url = new GlideUrl(source);
        return urlLoader.buildLoadData(url, width, height, options);
    }

    @Override
    public final boolean handles(Object model) {
        // Accepts every URL model.
        return true;
    }

    public UrlLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    public static final class Factory implements ModelLoaderFactory<URL, InputStream> {

        @Override
        public final ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is taken from the registry when this loader is built.
            return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public final void teardown() {
        }

    }
}
