package app.loader;

import android.database.Cursor;

import androidx.appcompat.widget.k_2;

/**
 * Mutable holder whose cursor starts null and is assigned later.
 */
public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder(k_2 fragment) { }

    public CursorHolder() { }
}
