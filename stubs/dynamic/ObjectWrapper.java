package dynamic;

import android.os.IInterface;

/** Stand-in for Play services' IObjectWrapper. */
public interface ObjectWrapper extends IInterface {
}
