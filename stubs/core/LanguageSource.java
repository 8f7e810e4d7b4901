package core;

/** Stand-in for a merged library interface AdsManager implements (a language-tag source). */
public interface LanguageSource {
    String getLanguage();
}
