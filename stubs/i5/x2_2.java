package i5;

/** Stand-in for the no-op loader (shrunk name). */
public class x2_2 {
}
