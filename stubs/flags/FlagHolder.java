package flags;

/** Stand-in for a merged library flag supplier: get() is the flag, getValue() its value. */
public class FlagHolder {
    public static final FlagHolder instance = new FlagHolder(0);
    final int value;

    public FlagHolder(int value) {
        this.value = value;
    }

    public FlagHolder get() {
        return this;
    }

    public int getValue() {
        return value;
    }
}
