/*
 * Holds an entity's content as a raw key/value map that toJSONObject turns into a JSONObject. The
 * nested Builder creates its entity lazily on first use, fills the map, and gives the entity up in
 * build().
 */
package app.consent;

import java.util.HashMap;

import org.json.JSONObject;

public class JsonEntity {

    public final HashMap values = new HashMap();

    // Creates the entity lazily and hands it out once from build()
    public abstract static class Builder<SelfType extends Builder, ReturnType extends JsonEntity> {

        public ReturnType entity;

        public abstract ReturnType createEntity();

        /**
         * The finally clears the field after the entity is returned, so the next set or build
         * starts a fresh entity; with nothing set, build returns a new empty one.
         */
        public ReturnType build() {
            try {
                prepareEntity();
                return this.entity;
            } finally {
                this.entity = null;
            }
        }

        public void prepareEntity() {
            if (this.entity == null) {
                this.entity = createEntity();
            }
        }

        public SelfType setEntity(String str, Object obj) {
            prepareEntity();
            this.entity.values.put(str, obj);
            // Returns the builder for chaining, cast unchecked to the subclass type.
            return (SelfType) this;
        }
    }

    public JsonEntity() {
    }

    public JSONObject toJSONObject() {
        return new JSONObject(this.values);
    }
}
