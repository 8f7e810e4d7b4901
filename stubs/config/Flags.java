package config;

/** Stand-in for a merged library flag registry holder. */
public class Flags {
    public static final FlagRegistry registry = new FlagRegistry();
}
