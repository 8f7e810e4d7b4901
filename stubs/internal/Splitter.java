package internal;

/** Stand-in for a shrunk library type merged into LoaderUtils (string splitter): only what LoaderUtils uses. */
public class Splitter {
    public final String separator;

    public Splitter(String separator) {
        this.separator = separator;
    }
}
