package l6;

import java.util.List;

/** Stand-in for a shrunk pair of lists. */
public class pe2 {
    public final List first;
    public final List second;

    public pe2(List first, List second) {
        this.first = first;
        this.second = second;
    }
}
