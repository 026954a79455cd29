/*
 * Parses a server response's "form" and "consent" objects into typed fields of one entity. Each
 * present key makes the builder create the entity lazily before setting the field, and build()
 * always returns an entity, with all fields null when neither object is present.
 */
package app.consent;

import com.explorestack.consent.Consent;

import org.json.JSONObject;

public final class ConsentFormEntity extends JsonEntity {

    public Consent consent;

    public String url;

    public Boolean show;

    public static final class FormEntityBuilder extends Builder {
        @Override
        public final JsonEntity createEntity() {
            return new ConsentFormEntity();
        }
    }

    public ConsentFormEntity() {
    }

    /**
     * Example: {"form":{"show":true}} yields show TRUE, url null, consent null; an input with no
     * "form" or "consent" still yields an entity with all three fields null.
     */
    public static ConsentFormEntity parse(JSONObject jSONObject) {
        FormEntityBuilder formEntityBuilder = new FormEntityBuilder();
        JSONObject optJSONObject = jSONObject.optJSONObject("form");
        if (optJSONObject != null) {
            // The has() check keeps show null when absent, instead of optBoolean's false default.
            if (optJSONObject.has("show")) {
                Boolean valueOf = Boolean.valueOf(optJSONObject.optBoolean("show"));
                formEntityBuilder.prepareEntity();
                ((ConsentFormEntity) formEntityBuilder.entity).show = valueOf;
            }
            if (optJSONObject.has("url")) {
                String optString = optJSONObject.optString("url");
                formEntityBuilder.prepareEntity();
                ((ConsentFormEntity) formEntityBuilder.entity).url = optString;
            }
        }
        JSONObject optJSONObject2 = jSONObject.optJSONObject("consent");
        if (optJSONObject2 != null) {
            Consent fromJson = Consent.fromJson(optJSONObject2);
            formEntityBuilder.prepareEntity();
            ((ConsentFormEntity) formEntityBuilder.entity).consent = fromJson;
        }
        return (ConsentFormEntity) formEntityBuilder.build();
    }
}
