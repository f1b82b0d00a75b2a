package app.cache;

import z2.u_2;

/**
 * The encode method comes from FileEncoder, with the data wrapped in u_2.
 */
public interface ResourceEncoder<T> extends FileEncoder<u_2<T>> {
    w2.c_2 getEncoder(Options options);
}
