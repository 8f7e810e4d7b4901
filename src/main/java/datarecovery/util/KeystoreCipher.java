/*
 * Decrypts RSA ciphertext with a private key held in the Android Keystore under a static alias;
 * SecurePrefs uses it to recover stored values.
 */
package datarecovery.util;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class KeystoreCipher {
    public static byte[] decrypt(byte[] data) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
        // The Android Keystore takes no stream or password, so loading with null just opens it.
        instance.load(null);
        // The alias is filled in lazily on the first call, so a value assigned to keyAlias
        // beforehand is kept.
        if (keyAlias == null) {
            keyAlias = "easeUsMobiSaver";
        }
        KeyStore.Entry entry = instance.getEntry(keyAlias, null);
        // Returns null, rather than throwing, when the alias has no entry or holds something other
        // than a private-key pair.
        if (entry == null) {
            return null;
        }
        if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
            return null;
        }
        PrivateKey privateKey = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Mode 2 is Cipher.DECRYPT_MODE. The PKCS#1 padding must match the padding used to encrypt
        // the data, or doFinal throws BadPaddingException.
        cipher.init(2, privateKey);
        return cipher.doFinal(data);
    }

    static {
        "#SAMPLEMSA#".getBytes();
    }

    public static String keyAlias = null;
}
