package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;

/** Holds encoder entries grouped by tag, with fan-out search across all tags. */
public final class DecoderRegistry {
    /** Registration order of tags. */
    public final ArrayList keys = new ArrayList();
    /** Tag -> ordered list of entries. */
    public final HashMap listsByKey = new HashMap();

    /**
     * Records a tag only the first time it is seen, so keys keeps first-registration order.
     * Returns the live list for that tag, which callers add entries to directly.
     */
    public final synchronized List<DecoderEntry<?, ?>> getOrCreate(String contentType) {
        if (!this.keys.contains(contentType)) {
            this.keys.add(contentType);
        }
        List<DecoderEntry<?, ?>> entries = (List) this.listsByKey.get(contentType);
        if (entries == null) {
            entries = new ArrayList();
            this.listsByKey.put(contentType, entries);
        }
        return entries;
    }

    /**
     * Walks every registered tag and returns the resource classes of the
     * entries whose data class is a supertype of {@code sourceType} and whose
     * resource class is a subtype of {@code requestedType}. De-duplicated,
     * preserves the first-seen order.
     */
    public final synchronized ArrayList findEncoders(Class<?> sourceType, Class<?> requestedType) {
        // Empty when nothing matches; never null.
        ArrayList result = new ArrayList();
        Iterator keyIter = this.keys.iterator();
        while (keyIter.hasNext()) {
            List entries = (List) this.listsByKey.get((String) keyIter.next());
            // A tag in keys that has no list is skipped.
            if (entries == null) continue;
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                DecoderEntry entry = (DecoderEntry) it.next();
                // An entry matches when its data class accepts sourceType and its resource class
                // is a subtype of requestedType. For example, data Object and resource String
                // match a request for CharSequence. A class already collected is skipped, so the
                // first tag to yield it sets its position.
                if (!entry.dataClass.isAssignableFrom(sourceType) || !requestedType.isAssignableFrom(entry.resourceClass) || result.contains(entry.resourceClass)) continue;
                result.add(entry.resourceClass);
            }
        }
        return result;
    }

    public static final class DecoderEntry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final ResourceDecoder<T, R> encoder;

        public DecoderEntry(Class<T> dataClass, Class<R> resourceClass, ResourceDecoder<T, R> encoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }
    }
}
