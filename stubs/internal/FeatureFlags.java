package internal;

import java.util.function.Supplier;

/** Stand-in for a shrunk library type merged into LoaderUtils (feature flag): only what LoaderUtils uses. */
public class FeatureFlags {
    public static final Supplier<Boolean> enabled = () -> Boolean.FALSE;
}
