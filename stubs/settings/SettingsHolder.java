package settings;

import java.util.function.Supplier;

/** Stand-in for a shrunk library type merged into LoaderUtils (settings supplier): only what LoaderUtils uses. */
public class SettingsHolder {
    public static final Supplier<Setting> supplier = () -> new Setting(0);

    public static class Setting {
        final Object value;

        public Setting(Object value) {
            this.value = value;
        }

        public Object value() {
            return value;
        }
    }
}
