/*
 * Client-side Binder proxy for a custom tabs service. Each Proxy call packs its arguments into a
 * request Parcel that starts with the interface token. It then sends the parcel to the remote
 * binder under that method's own transaction code and turns the reply into a boolean. The reply is
 * first checked for a remote exception, and a nonzero int then means true. Both parcels come from
 * the pool and are recycled in a finally block on every path, including when transact or
 * readException throws.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

public interface ICustomTabsService extends IInterface {
    boolean mayLaunchUrl(ICustomTabsCallback callback, Uri uri, Bundle extras) throws RemoteException;

    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    boolean warmup() throws RemoteException;

    abstract class Stub extends Binder implements ICustomTabsService {
        public static final int defaultFlag;

        static {
            defaultFlag = 0;
        }

        public static final class Proxy implements ICustomTabsService {
            /**
             * The binder passed in by the caller; every transaction goes through it and asBinder
             * returns it unchanged.
             */
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras) throws RemoteException {
                boolean z = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The receiving side compares this token with its own descriptor before
                    // reading anything else, so it must come first and match exactly.
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null callback is written as a null binder; a non-null one must be an
                    // ICustomTabsCallback.Stub for the cast to succeed.
                    obtain.writeStrongBinder(callback != null ? (ICustomTabsCallback.Stub) callback : null);
                    // The Uri is preceded by a presence marker: 1 followed by its contents, or 0
                    // alone when it is null, so the reader knows whether to unparcel it.
                    if (url != null) {
                        obtain.writeInt(1);
                        url.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // The bundle always gets the marker 1, so extras is written as present on
                    // every call.
                    obtain.writeInt(1);
                    extras.writeToParcel(obtain, 0);
                    // Parcel writes a null list as length -1, marking the trailing list argument
                    // as absent.
                    obtain.writeTypedList(null);
                    // Transaction code 4 selects this call on the service, while newSession uses 3
                    // and warmup uses 2.
                    if (!this.remote.transact(4, obtain, obtain2, 0)) {
                        int i = Stub.defaultFlag;
                    }
                    // Rethrows any exception the service wrote into the reply, before the result
                    // int is read.
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        z = false;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                boolean z = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The cast requires a non-null callback to be an ICustomTabsCallback.Stub,
                    // otherwise it throws ClassCastException.
                    obtain.writeStrongBinder((ICustomTabsCallback.Stub) callback);
                    if (!this.remote.transact(3, obtain, obtain2, 0)) {
                        int i = defaultFlag;
                    }
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        z = false;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final boolean warmup() throws RemoteException {
                boolean z = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // Warmup sends a single long 0 as its only argument after the token.
                    obtain.writeLong(0);
                    if (!this.remote.transact(2, obtain, obtain2, 0)) {
                        int i = defaultFlag;
                    }
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        z = false;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
