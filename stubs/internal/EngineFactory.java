package internal;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Stand-in for a shrunk library type merged into LoaderUtils (crypto engine factory): only what LoaderUtils uses. */
public interface EngineFactory {
    Object getKeyAgreement(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
