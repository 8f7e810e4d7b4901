package internal;

import java.util.Iterator;

/** Stand-in for a shrunk library type merged into LoaderUtils (splitter strategy): only what LoaderUtils uses. */
public interface SplitStrategy {
    Iterator createMatcherIterator(Splitter splitter, CharSequence text);
}
