package image.transcode;

import java.util.ArrayList;

/**
 * A registry of {@link ResourceTranscoder}s that can be used to return the appropriate {@link
 * ResourceTranscoder} for a pair of classes.
 */
public final class TranscoderRegistry {
    /**
     * Only this class's methods lock the registry; changing the list directly is not guarded by
     * that lock.
     */
    public final ArrayList<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    /**
     * Returns the appropriate {@link ResourceTranscoder} for the given pair of classes.
     *
     * @param fromClass The class to transcode from.
     * @param toClass The class to transcode to.
     * @throws IllegalArgumentException if no transcoder can be returned for the given classes.
     */
    @SuppressWarnings("unchecked")
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
            Class<Z> fromClass, Class<R> toClass) {
        // An assignable target always gets the pass-through transcoder, ahead of any registered
        // entry for that pair.
        if (toClass.isAssignableFrom(fromClass)) {
            return PassThroughTranscoder.instance;
        }

        // The first match in registration order wins. An entry matches when its source is the
        // requested class or a supertype, and its target is the requested class or a subtype.
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.toClass)) {
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }
        // No match throws instead of returning null, so callers need not null-check.
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + fromClass + " to " + toClass);
    }

    /**
     * Returns all classes the resource data in the given resource class can be transcoded to in the
     * order they've been registered.
     *
     * @param fromClass The class the resource may be transcoded from.
     * @param toClass The class we'd like to try and transcode the given resource to.
     */
    @SuppressWarnings("unchecked")
    public synchronized <Z, R> ArrayList<Class<R>> getTranscodeClasses(
            Class<Z> fromClass, Class<R> toClass) {
        ArrayList<Class<R>> transcodeClasses = new ArrayList<>();
        // For an assignable pair only the requested class itself is listed.
        if (toClass.isAssignableFrom(fromClass)) {
            transcodeClasses.add(toClass);
            return transcodeClasses;
        }

        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.toClass)) {
                // Duplicate targets are skipped, keeping the order of first registration.
                if (!transcodeClasses.contains(entry.toClass)) {
                    // Checked by the assignable checks
                    transcodeClasses.add((Class<R>) entry.toClass);
                }
            }
        }

        return transcodeClasses;
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> fromClass;
        public final Class<R> toClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(
                Class<Z> fromClass,
                Class<R> toClass,
                ResourceTranscoder<Z, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }
    }
}
