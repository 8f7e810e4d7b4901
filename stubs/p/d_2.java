package p;

import androidx.browser.customtabs.CustomTabsIntent;

/** androidx.browser's CustomTabsIntent under its shrunk name: a thin class that hands on to it. */
public class d_2 {
    public final CustomTabsIntent intent;

    public d_2(CustomTabsIntent intent) {
        this.intent = intent;
    }

    /** Its Builder: c sets the toolbar colour, a builds. */
    public static class a_2 {
        final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        public a_2 c(int color) {
            builder.setToolbarColor(color);
            return this;
        }

        public d_2 a() {
            return new d_2(builder.build());
        }
    }
}
