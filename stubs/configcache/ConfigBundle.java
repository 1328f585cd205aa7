// Stand-in for Firebase Remote Config's config container: its values as a JSON object.
package configcache;

import builders.ConfigBundleBuilder;

import org.json.JSONObject;

public final class ConfigBundle {
    public final JSONObject json;

    public ConfigBundle(JSONObject json) {
        this.json = json;
    }

    public static ConfigBundleBuilder builder() {
        return new ConfigBundleBuilder();
    }
}
