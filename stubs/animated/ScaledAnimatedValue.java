package animated;

import java.util.List;

/** Stand-in for a shrunk library type merged into LoaderUtils (animated value): only what LoaderUtils uses. */
public class ScaledAnimatedValue extends ArrayAnimatedValue {
    public ScaledAnimatedValue(List keyframes) {
        super(keyframes);
    }
}
