/*
 * Lists four IP-based country lookup endpoints and pulls string fields out of their JSON replies
 * by dotted path. Each provider is meant to be read through getStringAtPath, which walks nested
 * objects and gives null rather than throwing on any mismatch.
 */
package app.auth2;

import java.util.List;

import app.network.BackendUrl;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class CountryLookup {
    /**
     * Each entry pairs an endpoint, wrapped by BackendUrl.ipCountry, with two dotted JSON paths
     * and a number; the second path is null for the api.country.is entry.
     */
    public static final List<IpGeolocationProvider> providers = a8.m_2.T(new IpGeolocationProvider[]{
            new IpGeolocationProvider(BackendUrl.ipCountry("https://api.my-ip.io/v2/ip.json"), "country.code", "country.name", 4),
            new IpGeolocationProvider(BackendUrl.ipCountry("https://api.country.is/"), "country", null, 12),
            new IpGeolocationProvider(BackendUrl.ipCountry("https://ipwho.is/"), "country_code", "country", 4),
            new IpGeolocationProvider(BackendUrl.ipCountry("https://get.geojs.io/v1/ip/country.json"), "country", "name", 4)
    });

    /** Follows a dot-separated path through nested JSON objects and returns a non-blank string value. */
    public static final String getStringAtPath(JsonElement element, String path) {
        JsonElement obj = element;
        // Each key descends one level: for path "country.code" and {"country":{"code":"DE"}}, the
        // loop steps into country, then code, and ends on the primitive "DE".
        for (String key : (List<String>) w8.l_2.H0(path, new String[]{"."})) {
            JsonObject jsonObject = null;
            if (obj instanceof JsonObject) {
                jsonObject = (JsonObject) obj;
            }
            // A non-object step or a missing key sets obj to null, and it stays null for the
            // remaining keys, so a broken path ends in null.
            obj = jsonObject != null ? (JsonElement) jsonObject.get(key) : null;
        }
        JsonPrimitive jsonPrimitive = obj instanceof JsonPrimitive ? (JsonPrimitive) obj : null;
        if (jsonPrimitive != null) {
            kotlinx.serialization.descriptors.SerialDescriptor json = Z8.l_2.a;
            // A JSON null literal counts as absent, as do objects or arrays at the end of the
            // path.
            String content = jsonPrimitive instanceof JsonNull ? null : jsonPrimitive.getContent();
            if (content != null && !w8.l_2.x0(content)) {
                return content;
            }
        }
        return null;
    }
}
