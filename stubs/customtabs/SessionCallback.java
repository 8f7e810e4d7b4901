package customtabs;

import android.os.Binder;
import android.os.IInterface;

/** Stand-in for the Custom Tabs callback interface (ICustomTabsCallback) and its Stub. */
public interface SessionCallback extends IInterface {
    abstract class Stub extends Binder implements SessionCallback {
        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
