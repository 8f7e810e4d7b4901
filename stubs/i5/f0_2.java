package i5;

import android.os.RemoteException;

import l6.k20;

/** Stand-in for the native loader builder (shrunk name): keeps the unit and both listeners. */
public class f0_2 {
    public final String unit;
    public k20 loadedListener;
    public o3_2 adListener;

    public f0_2(String unit) {
        this.unit = unit;
    }

    public void Y2(k20 listener) throws RemoteException {
        loadedListener = listener;
    }

    public void a2(o3_2 listener) throws RemoteException {
        adListener = listener;
    }

    public f0_2 b() throws RemoteException {
        return this;
    }
}
