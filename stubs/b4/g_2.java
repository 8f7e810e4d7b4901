package b4;

/** Stand-in for Kotlin's null-check intrinsics under their shrunk names. */
public class g_2 {
    /** A parameter must not be null. */
    public static void f(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** An expression's value must not be null. */
    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
