/*
 * Caches load paths keyed by the triple of data, resource and transcode classes; put writes to the
 * loaders map while holding that map's monitor, so concurrent writers serialize on it.
 */
package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

public final class LoaderCache {

    /**
     * Shared placeholder that maps Object to Object through one decode path with no decoders and a
     * unit transcoder; put stores it whenever it is given a null path.
     */
    public static final LoadPath<?, ?, ?> empty = new LoadPath<>(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loaders = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();

    // A null load path is cached as the shared empty path.
    public final void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, LoadPath<?, ?, ?> loadPath) {
        synchronized (loaders) {
            loaders.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), loadPath == null ? empty : loadPath);
        }
    }

}
