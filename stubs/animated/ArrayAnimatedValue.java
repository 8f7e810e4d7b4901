package animated;

import java.util.List;

/** Stand-in for a shrunk library type merged into LoaderUtils (animated value): only what LoaderUtils uses. */
public class ArrayAnimatedValue {
    public final List keyframes;

    public ArrayAnimatedValue(List keyframes) {
        this.keyframes = keyframes;
    }
}
