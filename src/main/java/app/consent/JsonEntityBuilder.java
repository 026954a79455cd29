/*
 * Builder whose entities are plain JsonEntity objects holding only the map.
 */
package app.consent;

public final class JsonEntityBuilder extends JsonEntity.Builder<JsonEntity.Builder, JsonEntity> {
    @Override
    public final JsonEntity createEntity() {
        return new JsonEntity();
    }
}
