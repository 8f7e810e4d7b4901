package internal;

import org.json.JSONObject;

/** Stand-in for a shrunk library type merged into LoaderUtils (JSON-backed config): only what LoaderUtils uses. */
public class JsonConfig {
    public final JSONObject json;

    public JsonConfig(JSONObject json) {
        this.json = json;
    }
}
