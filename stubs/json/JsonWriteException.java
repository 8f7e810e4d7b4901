package json;

import com.google.gson.JsonParseException;

/** Gson's JSON I/O error under another name. */
public class JsonWriteException extends JsonParseException {
    public JsonWriteException(Throwable cause) {
        super(cause);
    }
}
