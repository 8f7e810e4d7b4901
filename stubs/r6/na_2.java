package r6;

/** Stand-in for a shrunk measurement flag source: q.zza().w() is a flag's value (off). */
public class na_2 {
    public static final na_2 q = new na_2();

    public na_2 zza() {
        return this;
    }

    public Object w() {
        return Boolean.FALSE;
    }
}
