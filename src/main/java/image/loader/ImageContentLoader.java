package image.loader;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import d3.o_2;
import d3.p_2;
import d3.s_2;

import java.io.InputStream;

import app.cache.g_2;

/**
 * Loads {@link InputStream}s for non-video {@link Uri}s at small target sizes.
 */
public final class ImageContentLoader implements o_2 {
    public final Context context;

    @Override
    public final o_2.a_2 b(Object model, int width, int height, g_2 options) {
        Uri uri = (Uri) model;
        // Only small targets are served: both sides must be known and no larger than 512x384. For
        // example, 512x384 loads, but 513x384 or a MIN_VALUE side returns null.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            r3.b_2 objectKey = new r3.b_2(uri);
            ContentResolver contentResolver = context.getContentResolver();
            y2.a_2 fetcher = y2.a_2.c(context, uri, new y2.a_2.a_3(contentResolver));

            return new o_2.a_2<>(objectKey, fetcher);
        }

        return null;
    }

    @Override
    public final boolean a(Object model) {
        Uri uri = (Uri) model;
        // Takes uris that pass D0 and have no "video" path segment. VideoContentLoader takes the
        // ones that do.
        return t6.a_2.D0(uri) && !uri.getPathSegments().contains("video");
    }

    public ImageContentLoader(Context context) {
        // The application context is kept, so the loader holds no activity.
        this.context = context.getApplicationContext();
    }

    public static final class Factory implements p_2<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final o_2<Uri, InputStream> b(s_2 multiFactory) {
            return new ImageContentLoader(context);
        }
    }

}
