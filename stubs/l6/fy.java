package l6;

import org.json.JSONObject;

/** Stand-in for a shrunk Mobile Ads JS event target: G sends an event to the page. */
public class fy {
    public void G(String event, JSONObject data) {
    }
}
