package android.support.v4.media;

import android.os.Parcel;

import dynamic.ObjectWrapper;

/**
 * Shrunk helpers merged under this package by the shrinker: d starts a string builder; a reads an
 * object wrapper binder from a reply and recycles the reply.
 */
public class c_2 {
    public static ObjectWrapper a(Parcel reply) {
        android.os.IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        android.os.IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        return local instanceof ObjectWrapper ? (ObjectWrapper) local : () -> binder;
    }

    public static StringBuilder d(String text) {
        return new StringBuilder(text);
    }
}
