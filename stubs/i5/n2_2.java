package i5;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import l6.wz;

/**
 * Stand-in for the Mobile Ads settings manager (shrunk name): keeps the listeners it is given and
 * calls them once initialisation is done. No network.
 */
public class n2_2 {
    private static n2_2 instance;
    public final Object a = new Object();
    public final List<g5.b_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Manager f;
    public Context context;

    public static synchronized n2_2 b() {
        if (instance == null) {
            instance = new n2_2();
        }
        return instance;
    }

    /** The status of a finished initialisation: whether it is done. */
    public boolean a() {
        synchronized (a) {
            return d;
        }
    }

    /** Takes the context and opens the settings manager. */
    public void e(Context context) {
        this.context = context;
        if (f == null) {
            f = new Manager();
        }
    }

    /** Finishes initialisation and tells every waiting listener. */
    public void d(Context context) {
        List<g5.b_2> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (g5.b_2 listener : listeners) {
            listener.a();
        }
    }

    /** The remote settings manager: keeps the inspector listener and adapter creator. */
    public static class Manager {
        public m2_2 listener;
        public wz adapterCreator;

        public void g3(m2_2 listener) {
            this.listener = listener;
        }

        public void R2(wz adapterCreator) {
            this.adapterCreator = adapterCreator;
        }
    }
}
