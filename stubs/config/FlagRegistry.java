package config;

/** Stand-in for a merged library flag registry. */
public class FlagRegistry {
}
