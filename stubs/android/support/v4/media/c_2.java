package android.support.v4.media;

/** A shrunk string-builder helper (merged under this package by the shrinker): a builder started with the text. */
public class c_2 {
    public static StringBuilder d(String text) {
        return new StringBuilder(text);
    }
}
