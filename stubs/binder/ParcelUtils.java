package binder;

import android.os.Parcel;

import dynamic.ObjectWrapper;

/** Stand-in for Play services' parcel helper (relocated by the shrinker into this package). */
public class ParcelUtils {
    /** Reads an object wrapper binder from a reply and recycles the reply. */
    public static ObjectWrapper readObjectWrapper(Parcel reply) {
        android.os.IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        android.os.IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        return local instanceof ObjectWrapper ? (ObjectWrapper) local : () -> binder;
    }

    public static void writeBinder(Parcel data, ObjectWrapper wrapper) {
        data.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
    }
}
