package state;

/** App-wide state shared between screens. */
public final class AppState {
    /** Set when a language is chosen from Settings, so Settings rebuilds itself in the new one. */
    public static boolean languageChangedFromSettings;
    public static boolean languageUpdated;
    /** The kinds a scan counts as photos (type 1); every other kind is type 2. */
    public static final String[] primaryTypes = config.AppState.PHOTO_EXTENSIONS;
}
