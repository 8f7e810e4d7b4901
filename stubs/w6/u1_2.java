package w6;

/** Stand-in for a shrunk flag supplier interface merged into i3_2. */
public interface u1_2 {
    Object zza_2();
}
