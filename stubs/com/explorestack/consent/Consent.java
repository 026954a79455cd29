// Stand-in for the Explorestack consent SDK's Consent: the consent a consent server sent, kept as given.
package com.explorestack.consent;

import org.json.JSONObject;

public class Consent {
    private final JSONObject json;

    private Consent(JSONObject json) { this.json = json; }

    public static Consent fromJson(JSONObject json) {
        return new Consent(json == null ? new JSONObject() : json);
    }
}
