package b5;

/** Stand-in for a Mobile Ads ad request (AdRequest under its shrunk name); a is its request data. */
public class e_2 {
    public final Object a = new Object();
}
