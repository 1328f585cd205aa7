// Stand-in for the builder of Firebase Remote Config's config container.
package builders;

import configcache.ConfigBundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigBundleBuilder {
    public JSONObject configsJson = new JSONObject();

    /** The bundle gets its own copy of the values. */
    public ConfigBundle build() throws JSONException {
        return new ConfigBundle(new JSONObject(configsJson.toString()));
    }
}
