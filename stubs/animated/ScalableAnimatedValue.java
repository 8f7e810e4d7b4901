package animated;

import java.util.List;

/** Stand-in for a shrunk library type merged into LoaderUtils (animated value): only what LoaderUtils uses. */
public class ScalableAnimatedValue extends ArrayAnimatedValue {
    public ScalableAnimatedValue(List keyframes) {
        super(keyframes);
    }
}
