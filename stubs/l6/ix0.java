package l6;

/** Stand-in for a shrunk Mobile Ads web view owner type. */
public class ix0 {
}
