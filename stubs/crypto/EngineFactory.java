package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Stand-in for a merged library interface AdsManager implements (a crypto engine factory). */
public interface EngineFactory {
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
