/*
 * Lets Glide load http and https Uri models. Each one is rewrapped as a GlideUrl and handed to
 * whichever loader the registry returns for GlideUrl to InputStream.
 */
package image.loader;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Hands http and https {@link Uri}s on to the url loader.
 */
public final class HttpUriLoader implements ModelLoader {

    /**
     * Matching is exact, so an uppercase scheme such as "HTTP", or a uri with no scheme, is not
     * handled.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));

    public final ModelLoader<GlideUrl, InputStream> urlLoader;

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height,
                           Options options) {
        Uri uri = (Uri) model;
        // The full uri string becomes the url. Width, height and options pass through unchanged.
        GlideUrl url = new GlideUrl(uri.toString());
        return urlLoader.buildLoadData(url, width, height, options);
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return SCHEMES.contains(uri.getScheme());
    }

    public HttpUriLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is taken from the registry when this loader is built.
            return new HttpUriLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public final void teardown() {
        }

    }
}
