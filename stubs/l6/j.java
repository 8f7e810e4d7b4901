package l6;

/** Stand-in for a shrunk media seek map type. */
public class j {
}
