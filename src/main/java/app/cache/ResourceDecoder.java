package app.cache;

import java.io.IOException;

import z2.u_2;

/**
 * Both methods may throw IOException, so callers must handle read failures from the source.
 */
public interface ResourceDecoder<T, Z> {

    boolean handles(T source, Options options) throws IOException;

    u_2<Z> decode(T source, int width, int height, Options options) throws IOException;
}
