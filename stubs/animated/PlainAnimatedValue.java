package animated;

import java.util.List;

/** Stand-in for a shrunk library type merged into LoaderUtils (animated value): only what LoaderUtils uses. */
public class PlainAnimatedValue extends ArrayAnimatedValue {
    public PlainAnimatedValue(List keyframes) {
        super(keyframes);
    }
}
