package adclient;

import adcore.LoadedListenerWrapper;

/** Stand-in for the native loader builder, under the name AdmobNativeHelper uses. */
public class LoaderBuilder {
    public final String unit;
    public LoadedListenerWrapper loadedListener;
    public ListenerWrapper listener;

    public LoaderBuilder(String unit) {
        this.unit = unit;
    }

    public void addLoadedListener(LoadedListenerWrapper listener) {
        loadedListener = listener;
    }

    public void setListener(ListenerWrapper listener) {
        this.listener = listener;
    }

    public LoaderBuilder build() {
        return this;
    }
}
