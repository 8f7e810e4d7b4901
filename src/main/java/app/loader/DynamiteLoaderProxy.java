/*
 * Client-side binder proxy for a remote module loader. Each method takes a Parcel from
 * obtainParcel, writes its arguments in a fixed order (caller wrapper binder, module string, an
 * int, then any extras), sends it with transactWithReply under its own transaction code, and reads
 * the reply back as an ObjectWrapper. The remote side decodes by code and field order, so changing
 * either breaks the call. No state is kept beyond the IBinder and descriptor held by BaseProxy.
 */
package app.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.ParcelUtils;

import dynamic.ObjectWrapper;

public final class DynamiteLoaderProxy extends BaseProxy {
    public DynamiteLoaderProxy(IBinder iBinder) { super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader"); }

    /**
     * Sends transaction code 2; the reply is unwrapped by ParcelUtils.readObjectWrapper.
     */
    public final ObjectWrapper loadModule(ObjectWrapper wrapper, String moduleId, int minVersion) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, wrapper);
        data.writeString(moduleId);
        data.writeInt(minVersion);
        return ParcelUtils.readObjectWrapper(transactWithReply(2, data));
    }

    public final ObjectWrapper loadModuleWithFlag(ObjectWrapper wrapper, String moduleId, int maxVersion) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, wrapper);
        data.writeString(moduleId);
        data.writeInt(maxVersion);
        return ParcelUtils.readObjectWrapper(transactWithReply(4, data));
    }

    /**
     * Code 8 adds a second binder after the int, so the layout differs from codes 2 and 4.
     */
    public final ObjectWrapper loadModuleWithFallback(ObjectWrapper wrapper, String moduleId, int minVersion, ObjectWrapper fallback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, wrapper);
        data.writeString(moduleId);
        data.writeInt(minVersion);
        ParcelUtils.writeBinder(data, fallback);
        return ParcelUtils.readObjectWrapper(transactWithReply(8, data));
    }

    /**
     * Code 7; the boolean is sent as an int, 1 for true and 0 for false, followed by the long.
     */
    public final ObjectWrapper createModuleWithLocal(ObjectWrapper wrapper, String str, boolean z, long j) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, wrapper);
        data.writeString(str);
        data.writeInt(z ? 1 : 0);
        data.writeLong(j);
        return ParcelUtils.readObjectWrapper(transactWithReply(7, data));
    }
}
