/*
 * Keeps decoder entries grouped under named buckets and answers which resource classes a given
 * data class can be decoded into. getOrCreateEntries registers a bucket name once and hands out
 * that bucket's mutable entry list for callers to fill. findResourceClasses walks the buckets in
 * registration order and collects matching resource classes without duplicates. Both methods are
 * synchronized on the registry instance.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cache.ResourceDecoder;

public final class DecoderRegistry {

    /**
     * Bucket names in first-registration order; findResourceClasses walks buckets in this order, so
     * earlier buckets contribute first.
     */
    public final ArrayList bucketNames = new ArrayList();
    /**
     * Maps a bucket name to its List of DecoderEntry. getOrCreateEntries creates each list on
     * first request.
     */
    public final HashMap decoders = new HashMap();


    /**
     * One registration: a decoder that turns a value of dataClass into a value of resourceClass.
     */
    public static final class DecoderEntry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final ResourceDecoder<T, R> decoder;

        public DecoderEntry(Class<T> dataClass, Class<R> resourceClass, ResourceDecoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }

    }

    /**
     * Returns the live list stored in the map, so entries the caller adds land in the registry.
     */
    public final synchronized List<DecoderEntry<?, ?>> getOrCreateEntries(String bucket) {
        List<DecoderEntry<?, ?>> arrayList;
        // A name is recorded once; repeated calls return the same list.
        if (!bucketNames.contains(bucket)) {
            bucketNames.add(bucket);
        }
        arrayList = (List<DecoderEntry<?, ?>>) decoders.get(bucket);
        if (arrayList == null) {
            arrayList = new ArrayList<>();
            decoders.put(bucket, arrayList);
        }
        return arrayList;
    }

    // Collects the distinct resource classes that can be decoded from the given data class into the target class.
    public final synchronized <T, R> ArrayList findResourceClasses(Class<T> dataClass, Class<R> resourceClass) {
        ArrayList<Class<?>> arrayList;
        arrayList = new ArrayList<>();
        for (String bucket : (ArrayList<String>) bucketNames) {
            List<DecoderEntry<?, ?>> list = (List<DecoderEntry<?, ?>>) decoders.get(bucket);
            if (list != null) {
                for (DecoderEntry<?,?> entry : list) {
                    // The entry's data class must accept dataClass and its resource class must fit
                    // resourceClass; e.g. an InputStream-to-String entry matches FileInputStream
                    // and CharSequence.
                    if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !arrayList.contains(entry.resourceClass)) {
                        // contains keeps each class once, even when several entries or buckets
                        // produce the same resource class.
                        arrayList.add(entry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }
}
