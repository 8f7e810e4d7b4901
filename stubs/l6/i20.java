package l6;

import android.graphics.drawable.Drawable;

/** Stand-in for a native ad image (shrunk name). */
public class i20 extends p5.b_2.b_3 {
    public Drawable b;
}
