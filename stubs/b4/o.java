package b4;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/** Stand-in for a shrunk crypto engine factory interface (a cipher getter) merged into i3_2. */
public interface o {
    Object c(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
