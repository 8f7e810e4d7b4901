package config;

/** Stand-in for a merged library interface AdsManager implements (a value supplier). */
public interface ValueSupplier {
    Object get();
}
