package image.loader;

import d3.g_2;
import d3.o_2;
import d3.p_2;
import d3.s_2;

import java.io.InputStream;
import java.net.URL;

/**
 * Wraps {@link URL}s and hands them on to the url loader.
 */
public final class UrlLoader implements o_2 {
    public final o_2<g_2, InputStream> urlLoader;

    @Override
    public final o_2.a_2 b(Object model, int width, int height, w2.g_2 options) {
        URL source = (URL) model;
        // The URL is wrapped unchanged, and size and options pass straight through.
        g_2 url = new g_2(source);
        return urlLoader.b(url, width, height, options);
    }

    @Override
    public final boolean a(Object model) {
        // Every URL is accepted, since no scheme check is made here.
        return true;
    }

    public UrlLoader(o_2<g_2, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    public static final class Factory implements p_2<URL, InputStream> {

        @Override
        public final o_2<URL, InputStream> b(s_2 multiFactory) {
            return new UrlLoader(multiFactory.c(g_2.class, InputStream.class));
        }

    }
}
