package i5;

import android.content.Context;

import l6.wz;

/** Stand-in for the task that makes a native loader builder for a unit (shrunk name). */
public class i_2 {
    final String unit;

    public i_2(m_2 factory, Context context, String unit, wz adapterCreator) {
        this.unit = unit;
    }

    public Object d(Context context, boolean remote) {
        return new f0_2(unit);
    }
}
