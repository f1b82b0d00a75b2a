/*
 * Glide model loader that serves small media store image uris through the thumbnail fetcher. It
 * accepts media store uris without a "video" segment, and builds load data only for requests small
 * enough.
 */
package image.loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

import com.bumptech.glide.load.Options;

/**
 * Loads {@link InputStream}s for non-video {@link Uri}s at small target sizes.
 */
public final class ImageContentLoader implements ModelLoader {
    /**
     * Holds the application context, so the loader does not keep the context it was built with.
     */
    public final Context context;

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // Both sizes must be known, that is, not Integer.MIN_VALUE, and within 512 by 384. A 300
        // by 200 request gets a thumbnail fetch, while 600 by 200 returns null and this loader
        // supplies nothing.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            // The key is the uri alone, so every small size of the same uri shares one key.
            ObjectKey objectKey = new ObjectKey(uri);
            ThumbFetcher fetcher = ThumbFetcher.buildImageFetcher(context, uri);

            return new ModelLoader.LoadData<>(objectKey, fetcher);
        }

        return null;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // Takes uris that pass isMediaStoreUri and have no "video" path segment. VideoContentLoader
        // takes the ones that do.
        return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    public ImageContentLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Each build makes a loader from the factory's context; the constructor narrows it to
            // the application context.
            return new ImageContentLoader(context);
        }

        @Override
        public final void teardown() {
        }
    }

}
