/*
 * handles reports whether a source is accepted; decode builds a Resource for the given target
 * width and height.
 */
package app.cache;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder<T, Z> {

    boolean handles(T source, Options options) throws IOException;

    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;
}
