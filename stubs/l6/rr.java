package l6;

/** Stand-in for two Mobile Ads initialisation flags (shrunk names); both off: init on the calling thread. */
public class rr {
    public static final Flag a = new Flag(Boolean.FALSE);
    public static final Flag b = new Flag(Boolean.FALSE);

    public static class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object e() {
            return value;
        }
    }
}
