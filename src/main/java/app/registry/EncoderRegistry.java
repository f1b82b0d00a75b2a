/*
 * Maps classes to resource encoders; findEncoder walks the shared entries list while holding this
 * object's lock and returns the first matching encoder, or null if nothing matches.
 */
package app.registry;

import java.util.ArrayList;

import app.cache.ResourceEncoder;

public final class EncoderRegistry {

    public static final class EncoderEntry<T> {
        public final Class<T> type;
        public final ResourceEncoder<T> encoder;

        public EncoderEntry(Class<T> type, ResourceEncoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }

    public final ArrayList entries = new ArrayList();

    public final synchronized <Z> ResourceEncoder<Z> findEncoder(Class<Z> cls) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry encoderEntry = (EncoderEntry) this.entries.get(i);
            // Supertypes match too, so an entry registered earlier for a supertype shadows a more
            // specific entry later in the list.
            if (encoderEntry.type.isAssignableFrom(cls)) {
                return encoderEntry.encoder;
            }
        }
        return null;
    }

}
