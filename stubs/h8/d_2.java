package h8;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's app object (FirebaseApp under its shrunk name): one default app on the
 * process's application context, with a registry of its components. No network.
 */
public class d_2 {
    private static d_2 instance;
    public final Context a;
    private final Map<Class<?>, Object> components = new HashMap<>();

    d_2(Context context) {
        this.a = context;
    }

    public static synchronized d_2 c() {
        if (instance == null) {
            instance = new d_2(android.app.ActivityThread.currentApplication());
            instance.components.put(o8.h_2.class, new o8.h_2(instance));
        }
        return instance;
    }

    public <T> T b(Class<T> type) {
        a();
        return type.cast(components.get(type));
    }

    /** Checks that the app was not deleted; this stand-in is never deleted. */
    public void a() {
    }
}
