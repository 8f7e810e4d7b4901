package w6;

/** Stand-in for a shrunk measurement flag type. */
public class v1_2 {
}
