/*
 * Wraps a non-null file or byte array as a Glide resource, with the constructor setting kind. A
 * byte array reports its length as size and byte[] as class; a file reports size 1 and its runtime
 * class.
 */
package app.source;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

public final class SourceHolder implements Resource {

    public final int kind;
    public final Object value;

    public SourceHolder(File data) {
        kind = 1;
        this.value = Objects.requireNonNull(data);
    }

    public SourceHolder(byte[] data) {
        kind = 0;
        this.value = Objects.requireNonNull(data);
    }

    @Override
    public int getSize() {
        switch (kind) {
            default:
                return 1;
            case 0:
                return ((byte[]) value).length;
        }
    }

    @Override
    public Class getResourceClass() {
        switch (kind) {
            default:
                return value.getClass();
            case 0:
                return byte[].class;
        }
    }

    @Override
    public Object get() {
        // Both branches return the wrapped object unchanged.
        switch (kind) {
            default:
                return value;
            case 0:
                return value;
        }
    }

    /**
     * Nothing to release, since no pooled memory is held.
     */
    @Override
    public void recycle() {
    }
}
