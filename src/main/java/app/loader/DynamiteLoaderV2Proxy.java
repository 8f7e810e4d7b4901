/*
 * Binder proxy for a second loader interface. Both methods write the same layout (wrapper binder,
 * module string, int, fallback binder) and differ only in transaction code, 2 or 3. Each reads its
 * reply as an ObjectWrapper.
 */
package app.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.ParcelUtils;

import dynamic.ObjectWrapper;

public final class DynamiteLoaderV2Proxy extends BaseProxy {
    public DynamiteLoaderV2Proxy(IBinder iBinder) { super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2"); }

    public final ObjectWrapper loadModuleV2(ObjectWrapper wrapper, String moduleId, int featureVersion, ObjectWrapper fallback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, wrapper);
        data.writeString(moduleId);
        data.writeInt(featureVersion);
        ParcelUtils.writeBinder(data, fallback);
        return ParcelUtils.readObjectWrapper(transactWithReply(2, data));
    }

    /**
     * Same argument layout as loadModuleV2; only transaction code 3 tells the remote side which
     * operation to run.
     */
    public final ObjectWrapper loadModuleV2Fallback(ObjectWrapper wrapper, String moduleId, int featureVersion, ObjectWrapper fallback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, wrapper);
        data.writeString(moduleId);
        data.writeInt(featureVersion);
        ParcelUtils.writeBinder(data, fallback);
        return ParcelUtils.readObjectWrapper(transactWithReply(3, data));
    }
}
