package i5;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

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
    public final List<OnInitializationCompleteListener> b = new ArrayList<>();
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
    public void e(Context context) throws RemoteException {
        this.context = context;
        if (f == null) {
            f = new Manager();
        }
    }

    /** Finishes initialisation and tells every waiting listener. */
    public void d(Context context) {
        List<OnInitializationCompleteListener> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(new InitializationStatus() {
            });
        }
    }

    /** The remote settings manager: keeps the inspector listener and adapter creator. */
    public static class Manager {
        public m2_2 listener;
        public wz adapterCreator;

        public void g3(m2_2 listener) throws RemoteException {
            this.listener = listener;
        }

        public void R2(wz adapterCreator) throws RemoteException {
            this.adapterCreator = adapterCreator;
        }
    }
}
