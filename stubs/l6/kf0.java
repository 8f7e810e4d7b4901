package l6;

/** Stand-in for a shrunk ad request built from its parts. */
public class kf0 {
    public final xe0 first;
    public final lf0 second;
    public final Long number;
    public final String text;

    public kf0(xe0 first, lf0 second, Long number, String text) {
        this.first = first;
        this.second = second;
        this.number = number;
        this.text = text;
    }
}
