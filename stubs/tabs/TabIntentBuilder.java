package tabs;

import androidx.browser.customtabs.CustomTabsIntent;

/** androidx.browser's CustomTabsIntent under another name (same as p.d_2), with its Builder. */
public class TabIntentBuilder extends p.d_2 {
    TabIntentBuilder(CustomTabsIntent intent) {
        super(intent);
    }

    public static class Builder {
        final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        public Builder setToolbarColor(int color) {
            builder.setToolbarColor(color);
            return this;
        }

        public TabIntentBuilder build() {
            return new TabIntentBuilder(builder.build());
        }
    }
}
