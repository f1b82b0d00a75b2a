package image.loader;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import d3.o_2;
import d3.p_2;
import d3.s_2;

import g3.u_2;

import java.io.InputStream;

import app.cache.g_2;

public final class VideoContentLoader implements o_2 {
    public final Context context;

    @Override
    public final o_2.a_2 b(Object model, int width, int height, g_2 options) {
        Uri uri = (Uri) model;
        // This is the same size limit as ImageContentLoader: both sides known and at most 512x384.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            Long frame = options.c(u_2.d);
            // Only an option value of -1 is served. A missing option or any other frame value
            // returns null.
            boolean isDefault = frame != null && frame.longValue() == -1L;
            if (isDefault) {
                r3.b_2 objectKey = new r3.b_2(uri);
                ContentResolver contentResolver = context.getContentResolver();
                y2.a_2 fetcher = y2.a_2.c(context, uri, new y2.a_2.b_2(contentResolver));
                return new o_2.a_2<>(objectKey, fetcher);
            }
        }

        return null;
    }

    @Override
    public final boolean a(Object model) {
        Uri uri = (Uri) model;
        // Matches only uris with a "video" path segment, the counterpart of ImageContentLoader.
        return t6.a_2.D0(uri) && uri.getPathSegments().contains("video");
    }

    public VideoContentLoader(Context context) {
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
            return new VideoContentLoader(context);
        }
    }

}
