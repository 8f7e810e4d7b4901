package json;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

/** Gson under the shrunk member names PrefManager calls: a thin class that hands on to it. */
public class JsonMapper {
    final Gson gson = new Gson();

    public JsonWriter newWriter(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    public void writeNull(JsonWriter writer) throws IOException {
        writer.nullValue();
    }

    public void write(Object value, Type type, JsonWriter writer) {
        gson.toJson(value, type, writer);
    }

    public Object fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
