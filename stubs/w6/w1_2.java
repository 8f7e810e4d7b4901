package w6;

/** Stand-in for a shrunk measurement flag holder. */
public class w1_2 {
    public static final v1_2 b = new v1_2();
}
