/*
 * Finds the converter for a pair of source and result classes among registered entries, and lists
 * the result classes such a conversion would give. When the result class already accepts the
 * source class, no entry is needed and the identity converter is used. Both lookups hold the
 * registry's lock.
 */
package app.transcode;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> resourceClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> sourceClass, Class<R> resourceClass, ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }
    }

    public final synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> fromClass, Class<R> toClass) {
        if (toClass.isAssignableFrom(fromClass)) {
            // Example: Bitmap to Object returns here, since every Bitmap is an Object.
            return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
        }
        Iterator iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            TranscoderEntry entry = (TranscoderEntry) iterator.next();
            // Entries are checked in list order: the first entry whose source accepts fromClass
            // and whose result fits toClass wins, even when a later entry matches more closely.
            if (entry.sourceClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.resourceClass)) {
                return entry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + fromClass + " to " + toClass);
    }

    public final synchronized ArrayList getTranscodeClasses(Class fromClass, Class toClass) {
        ArrayList classes;
        classes = new ArrayList();
        if (toClass.isAssignableFrom(fromClass)) {
            classes.add(toClass);
        } else {
            for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.entries) {
                if (entry.sourceClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.resourceClass)) {
                    // toClass is added once for each matching entry, so two matches give a
                    // two-item list. No match gives an empty list rather than an exception.
                    classes.add(toClass);
                }
            }
        }
        return classes;
    }
}
