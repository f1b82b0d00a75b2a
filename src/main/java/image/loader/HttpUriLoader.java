package image.loader;

import android.net.Uri;

import d3.g_2;
import d3.o_2;
import d3.p_2;
import d3.s_2;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Hands http and https {@link Uri}s on to the url loader.
 */
public final class HttpUriLoader implements o_2 {

    /**
     * Schemes are compared exactly, so only lower-case http and https match.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));

    public final o_2<g_2, InputStream> urlLoader;

    @Override
    public final o_2.a_2 b(Object model, int width, int height,
                           w2.g_2 options) {
        Uri uri = (Uri) model;
        // The whole uri string becomes the url. Width, height and options pass through unchanged
        // to the url loader.
        g_2 url = new g_2(uri.toString());
        return urlLoader.b(url, width, height, options);
    }

    @Override
    public final boolean a(Object model) {
        Uri uri = (Uri) model;
        // A uri with no scheme gives null, which is not in the set, so it is not handled here.
        return SCHEMES.contains(uri.getScheme());
    }

    public HttpUriLoader(o_2<g_2, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    public static final class Factory implements p_2<Uri, InputStream> {

        @Override
        public final o_2<Uri, InputStream> b(s_2 multiFactory) {
            return new HttpUriLoader(multiFactory.c(g_2.class, InputStream.class));
        }

    }
}
