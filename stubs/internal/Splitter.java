package internal;

/** Stand-in for a shrunk library type merged into LoaderUtils (string splitter): only what LoaderUtils uses. */
public class Splitter {
    public String separator;
}
