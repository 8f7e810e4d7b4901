package m3;

/** Stand-in for Glide's Option under its shrunk name: a key with a default value. */
public final class g_2<T> {
    public final String key;
    public final T defaultValue;

    g_2(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** An option kept in memory only. */
    public static <T> g_2<T> a(String key, T defaultValue) {
        return new g_2<>(key, defaultValue);
    }
}
