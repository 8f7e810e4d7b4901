package binder;

import android.os.Parcel;

import dynamic.ObjectWrapper;

/** Stand-in for Play services' parcel helper (relocated by the shrinker into this package). */
public class ParcelUtils {
    public static void writeBinder(Parcel data, ObjectWrapper wrapper) {
        data.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
    }
}
