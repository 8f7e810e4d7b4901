package l6;

/** Stand-in for a shrunk list element type. */
public class re2 {
}
