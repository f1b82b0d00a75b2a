/*
 * Encodes a bitmap resource as JPEG bytes at full quality and returns them as a byte resource.
 */
package app.transcode;

import android.graphics.Bitmap;

import app.cache.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        resource.get().compress(this.format, this.quality, outputStream);
        // Recycling comes after compress, which still reads the bitmap; the encoded bytes in the
        // stream no longer depend on it.
        resource.recycle();
        return new BytesResource(outputStream.toByteArray());
    }
}
