package datarecovery.util;

import android.util.Base64;

/** The text form of the secure preferences' ciphertext: Base64. */
public final class ByteCodec {
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
