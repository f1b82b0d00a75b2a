package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cache.ResourceDecoder;

public final class ModelLoaderRegistry {

    /**
     * Bucket names in first-registration order; findLoaders walks buckets in this order, so
     * earlier buckets contribute first.
     */
    public final ArrayList bucketNames = new ArrayList();
    public final HashMap modelLoaders = new HashMap();


    public static final class LoaderEntry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final ResourceDecoder<T, R> decoder;

        public LoaderEntry(Class<T> dataClass, Class<R> resourceClass, ResourceDecoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }

    }

    /**
     * Returns the live list stored in the map, so entries the caller adds land in the registry.
     */
    public final synchronized List<LoaderEntry<?, ?>> getOrCreateEntries(String str) {
        List<LoaderEntry<?, ?>> arrayList;
        // A name is recorded once; repeated calls return the same list.
        if (!bucketNames.contains(str)) {
            bucketNames.add(str);
        }
        arrayList = (List<LoaderEntry<?, ?>>) modelLoaders.get(str);
        if (arrayList == null) {
            arrayList = new ArrayList<>();
            modelLoaders.put(str, arrayList);
        }
        return arrayList;
    }

    // Collects the distinct resource classes that can be decoded from the given data class into the target class.
    public final synchronized <T, R> ArrayList findLoaders(Class<T> cls, Class<R> cls2) {
        ArrayList<Class<?>> arrayList;
        arrayList = new ArrayList<>();
        for (String str : (ArrayList<String>) bucketNames) {
            List<LoaderEntry<?, ?>> list = (List<LoaderEntry<?, ?>>) modelLoaders.get(str);
            if (list != null) {
                for (LoaderEntry<?,?> entry : list) {
                    // The data class must accept cls and the resource class must fit cls2; e.g. an
                    // InputStream-to-String entry matches FileInputStream and CharSequence.
                    if (entry.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.resourceClass) && !arrayList.contains(entry.resourceClass)) {
                        arrayList.add(entry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }
}
