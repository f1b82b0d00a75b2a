/*
 * Serves thumbnails for media store video uris, accepting only uris that have a "video" segment.
 * Load data is built only for small requests that ask for the default frame; every other request
 * returns null.
 */
package image.loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

import com.bumptech.glide.load.Options;

public final class VideoContentLoader implements ModelLoader {
    public final Context context;

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // Same size rule as for images: both sizes known and at most 512 by 384.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            Long frame = options.get(VideoDecoder.TARGET_FRAME);
            // Only a target frame of -1 uses the thumbnail. A request for a frame such as 1000, or
            // a null option, gets null here.
            boolean isDefault = frame != null && frame.longValue() == -1L;
            if (isDefault) {
                // The key is the uri alone; neither the frame nor the size is part of it.
                ObjectKey objectKey = new ObjectKey(uri);
                ThumbFetcher fetcher = ThumbFetcher.buildVideoFetcher(context, uri);
                return new ModelLoader.LoadData<>(objectKey, fetcher);
            }
        }

        return null;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    public VideoContentLoader(Context context) {
        // Keeps the application context, not the context passed in.
        this.context = context.getApplicationContext();
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new VideoContentLoader(context);
        }

        @Override
        public final void teardown() {
        }
    }

}
