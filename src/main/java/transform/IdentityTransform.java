/*
 * A Glide Transformation that leaves every resource untouched, shared through INSTANCE.
 */
package transform;

import java.security.MessageDigest;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransform<T> implements Transformation<T> {
   public static final IdentityTransform INSTANCE = new IdentityTransform<>();

   // Hands the resource back unchanged
   @Override
   public final Resource<T> transform(Context context, Resource<T> resource, int width, int height) {
      return resource;
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
   }
}
