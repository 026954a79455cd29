// Stand-in for the transport runtime's EventInternal (short name w5.h_2; no registry serves it): only its metadata and builder.
package w5;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    private final Map<String, String> metadata;

    public h_2(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    /** A builder that starts from this event. */
    public a_2 i() {
        return new a_2(new HashMap<>(metadata));
    }

    public static final class a_2 {
        private final Map<String, String> metadata;

        a_2(Map<String, String> metadata) {
            this.metadata = metadata;
        }

        public a_2 a(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public h_2 b() {
            return new h_2(metadata);
        }
    }
}
