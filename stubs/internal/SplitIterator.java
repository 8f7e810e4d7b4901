package internal;

import java.util.Arrays;
import java.util.Iterator;

/** Stand-in for a shrunk library type merged into LoaderUtils (string splitter iterator): only what LoaderUtils uses. */
public class SplitIterator implements Iterator<String> {
    final Iterator<String> parts;

    public SplitIterator(Splitter splitter, CharSequence text) {
        parts = Arrays.asList(text.toString().split(java.util.regex.Pattern.quote(splitter.separator), -1)).iterator();
    }

    @Override
    public boolean hasNext() {
        return parts.hasNext();
    }

    @Override
    public String next() {
        return parts.next();
    }
}
