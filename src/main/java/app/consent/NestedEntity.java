/*
 * Entity type whose builder can store other entities as nested JSON objects inside its own map.
 */
package app.consent;

public final class NestedEntity extends JsonEntity {

    public static final class NestedEntityBuilder extends Builder {
        @Override
        public final JsonEntity createEntity() {
            return new NestedEntity();
        }

        // Stores the given entity as a JSON object under the key
        public static void putEntity(NestedEntityBuilder nestedEntityBuilder, String str, JsonEntity jsonEntity) {
            nestedEntityBuilder.prepareEntity();
            ((NestedEntity) nestedEntityBuilder.entity).values.put(str, jsonEntity.toJSONObject());
        }
    }

    public NestedEntity() {
    }
}
