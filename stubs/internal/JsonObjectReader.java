package internal;

import org.json.JSONObject;

/** Stand-in for a shrunk library type merged into LoaderUtils (JSON reader): only what LoaderUtils uses. */
public interface JsonObjectReader {
    Object createFromJson(JSONObject object);
}
