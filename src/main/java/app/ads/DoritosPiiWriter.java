/*
 * Writes two stored strings into the "pii" child of a JSON object that arrives typed as Object. A
 * JSONException from the lookup or either put is logged and not rethrown, so callers never see it.
 */
package app.ads;

import logging.AdLog;
import org.json.JSONException;
import org.json.JSONObject;
import util.JsonHelper;

/**
 * Adds the doritos strings to the "pii" object of the given JSON.
 */
public final class DoritosPiiWriter implements JsonWriter {
    public final String doritos;
    public final String doritosV2;

    public DoritosPiiWriter(String doritos, String doritosV2) {
        this.doritos = doritos;
        this.doritosV2 = doritosV2;
    }

    @Override
    public final void writeTo(Object object) {
        // A non-JSONObject argument throws ClassCastException here, outside the try, so it is not
        // caught.
        JSONObject json = (JSONObject) object;
        try {
            JSONObject pii = JsonHelper.getChildObject(json, "pii");
            pii.put("doritos", this.doritos);
            pii.put("doritos_v2", this.doritosV2);
        } catch (JSONException e) {
            AdLog.log("Failed putting doritos string.");
        }
    }
}
