/*
 * Keeps encoder entries in registration order and looks one up by type, returning the first entry
 * whose data class accepts the requested type.
 */
package app.registry;

import java.util.ArrayList;

import com.bumptech.glide.load.ResourceEncoder;

/** Ordered list of loader entries keyed by data class. */
public final class EncoderRegistry {
    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        public final ResourceEncoder<T> loader;

        public EncoderEntry(Class<T> dataClass, ResourceEncoder<T> loader) {
            this.dataClass = dataClass;
            this.loader = loader;
        }
    }

    /** Insertion-ordered list of every registered entry. */
    public final ArrayList entries = new ArrayList();

    /**
     * Checks entries in order, so with an Object entry added before a Bitmap one,
     * find(Bitmap.class) returns the Object entry's encoder; returns null when nothing matches.
     */
    @SuppressWarnings("unchecked")
    public final synchronized <Z> ResourceEncoder<Z> find(Class<Z> requestedType) {
        int count = this.entries.size();
        for (int i = 0; i < count; i++) {
            EncoderEntry entry = (EncoderEntry) this.entries.get(i);
            if (entry.dataClass.isAssignableFrom(requestedType)) {
                return entry.loader;
            }
        }
        return null;
    }
}
