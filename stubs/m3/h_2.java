package m3;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Glide's Options under its shrunk name: an unset option reads as its default. */
public final class h_2 {
    final Map<g_2<?>, Object> values = new HashMap<>();

    public <T> h_2 d(g_2<T> option, T value) {
        values.put(option, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T c(g_2<T> option) {
        return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
    }
}
