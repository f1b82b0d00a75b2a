/*
 * Asks a list of image header parsers, in order, for an image's orientation or type, letting every
 * parser read the same stream from its start. Both methods mark the stream, hand it to one parser,
 * reset it, and stop at the first definite answer.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ImageHeaderParsers {
    /**
     * Returns -1 when no parser gives an orientation; an exception from a parser propagates after
     * the reset, so later parsers are not tried.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool)
            throws IOException {
        // A null stream gives -1 without consulting any parser; an empty list also ends at -1.
        if (is == null) return -1;
        // Wrapping guarantees mark and reset work, so every parser sees the stream from the same
        // start.
        if (!is.markSupported()) is = new RecyclableBufferedInputStream(is, byteArrayPool);
        // Read limit is 5 × 1024 × 1024 = 5242880 bytes; reading past it may make reset fail.
        is.mark(5242880);
        int parsersSize = parsers.size();
        for (int i = 0; i < parsersSize; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int result;
            try {
                result = parser.getOrientation(is, byteArrayPool);
            } finally {
                // Reset in finally so the position is restored even when a parser throws.
                is.reset();
            }
            // List order is priority: the first result other than -1 wins.
            if (result != -1)
                return result;
        }
        return -1;
    }

    /**
     * Same walk as getOrientation, except each parser gets only the stream; the pool serves only
     * the buffered wrapper.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream is,
                                                ArrayPool byteArrayPool) throws IOException {
        if (is == null) return ImageHeaderParser.ImageType.UNKNOWN;
        if (!is.markSupported()) is = new RecyclableBufferedInputStream(is, byteArrayPool);
        is.mark(5242880);
        // An empty list gives UNKNOWN without reading the stream.
        int parsersSize = parsers.size();
        for (int i = 0; i < parsersSize; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(is);
            } finally {
                is.reset();
            }
            // The first type other than UNKNOWN wins; later parsers are never asked.
            if (type != ImageHeaderParser.ImageType.UNKNOWN)
                return type;
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
