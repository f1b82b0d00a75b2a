/*
 * A cache-key contract that transforms a Resource toward the given output width and height.
 */
package app.cache;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends CacheKey {

    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
