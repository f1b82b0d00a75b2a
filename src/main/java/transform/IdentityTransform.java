package transform;

import java.security.MessageDigest;

import cache.ResourceTransform;

import imaging.ImageContext;

import resources.ImageResource;

/**
 * This transform keeps no state, so the one shared INSTANCE can serve every use.
 */
public final class IdentityTransform<T> implements ResourceTransform<T> {
   public static final IdentityTransform INSTANCE = new IdentityTransform<>();

   // Hands the resource back unchanged
   @Override
   public final ImageResource transform(ImageContext context, ImageResource resource, int width, int height) {
      return resource;
   }

   /**
    * Writes nothing, so the digest is left as it was.
    */
   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
   }
}
