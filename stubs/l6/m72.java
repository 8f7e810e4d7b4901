package l6;

/** Stand-in for a shrunk marker interface merged into i3_2. */
public interface m72 {
}
