package json;

import org.json.JSONObject;

/** Stand-in for a merged library interface AdsManager implements (a JSON converter). */
public interface JsonConverter {
    Object fromJson(JSONObject object);

    JSONObject toJson(Object object);
}
