/*
 * Holds a Cursor in a public field that callers set and read; neither constructor assigns it, so
 * it starts as null.
 */
package app.loader;

import android.database.Cursor;

import app.ads2.SmallNativeAdLoader;

public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder(SmallNativeAdLoader fragment) { }

    public CursorHolder() { }
}
