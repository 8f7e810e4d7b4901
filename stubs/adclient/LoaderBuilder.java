package adclient;

import adcore.LoadedListenerWrapper;

import android.os.RemoteException;

/** Stand-in for the native loader builder, under the name the code uses. */
public class LoaderBuilder {
    public final String unit;
    public LoadedListenerWrapper loadedListener;
    public ListenerWrapper listener;

    public LoaderBuilder(String unit) {
        this.unit = unit;
    }

    public void addLoadedListener(LoadedListenerWrapper listener) throws RemoteException {
        loadedListener = listener;
    }

    public void setListener(ListenerWrapper listener) throws RemoteException {
        this.listener = listener;
    }

    /**
     * In this stub, build returns this same builder, still holding the unit and listeners, where
     * the real builder returns a separate loader.
     */
    public LoaderBuilder build() throws RemoteException {
        return this;
    }
}
