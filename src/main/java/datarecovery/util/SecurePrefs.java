/*
 * Reads and writes typed values in the private "sp_secured" preferences file, where every value is
 * kept as text. getSecure looks up the stored text for a key and returns the caller's default when
 * that text equals the default's string form. Otherwise it decodes the text with ByteCodec,
 * decrypts it through KeystoreCipher and parses it back into the default's type. putSecure turns
 * non-String values into text and passes them back into itself, then saves the editor through
 * apply when reflection finds it, or through commit otherwise.
 */
package datarecovery.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SecurePrefs {
    /**
     * The type of the default obj picks both the parsing and the return type. A null default or an
     * unsupported type returns null, and so does any decode, decrypt or parse failure.
     */
    public static Object getSecure(Context context, String str, Object obj) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sp_secured", 0);
        try {
            if (obj instanceof String) {
                // Passing the default as the fallback means an absent key comes back equal to it
                // and skips decryption entirely.
                String string = sharedPreferences.getString(str, (String) obj);
                if (string.equals((String) obj)) {
                    return (String) obj;
                }
                return new String(KeystoreCipher.decrypt(ByteCodec.decode(string)));
            } else if (obj instanceof Integer) {
                // Integers are stored as text too, so the fallback is the default's decimal
                // string; with a default of 5 and no entry, getString returns "5", which matches,
                // and 5 is returned.
                String string = sharedPreferences.getString(str, Integer.toString(((Integer) obj).intValue()));
                if (string.equals(Integer.toString(((Integer) obj).intValue()))) {
                    return (Integer) obj;
                }
                // A stored value that differs is treated as ciphertext; the decrypted bytes must
                // spell a decimal integer, or valueOf throws and the method returns null.
                return Integer.valueOf(new String(KeystoreCipher.decrypt(ByteCodec.decode(string))));
            } else if (obj instanceof Boolean) {
                String string = sharedPreferences.getString(str, Boolean.toString(((Boolean) obj).booleanValue()));
                if (string.equals(Boolean.toString(((Boolean) obj).booleanValue()))) {
                    return (Boolean) obj;
                }
                return Boolean.valueOf(new String(KeystoreCipher.decrypt(ByteCodec.decode(string))));
            } else if (obj instanceof Float) {
                String string = sharedPreferences.getString(str, Float.toString(((Float) obj).floatValue()));
                if (string.equals(Float.toString(((Float) obj).floatValue()))) {
                    return (Float) obj;
                }
                return Float.valueOf(new String(KeystoreCipher.decrypt(ByteCodec.decode(string))));
            } else if (obj instanceof Long) {
                String string = sharedPreferences.getString(str, Long.toString(((Long) obj).longValue()));
                if (string.equals(Long.toString(((Long) obj).longValue()))) {
                    return (Long) obj;
                }
                return Long.valueOf(new String(KeystoreCipher.decrypt(ByteCodec.decode(string))));
            } else if (!(obj instanceof Double)) {
                return null;
            } else {
                String string = sharedPreferences.getString(str, Double.toString(((Double) obj).doubleValue()));
                if (string.equals(Double.toString(((Double) obj).doubleValue()))) {
                    return (Double) obj;
                }
                return Double.valueOf(new String(KeystoreCipher.decrypt(ByteCodec.decode(string))));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void putSecure(Context context, String str, Object obj) {
        String value;
        // Mode 0 is Context.MODE_PRIVATE, the same file getSecure reads.
        SharedPreferences.Editor edit = context.getSharedPreferences("sp_secured", 0).edit();
        try {
            if (obj instanceof String) {
                ((String) obj).getBytes();
                // String values are never stored: this always ends in a NullPointerException.
                throw null;
            }
            // Each non-String value is converted to its standard text form, for example Boolean
            // true to "true" or 2.5f to "2.5", and passed back into putSecure as a String.
            if (obj instanceof Integer) {
                value = Integer.toString(((Integer) obj).intValue());
            } else if (obj instanceof Boolean) {
                value = Boolean.toString(((Boolean) obj).booleanValue());
            } else if (obj instanceof Float) {
                value = Float.toString(((Float) obj).floatValue());
            } else if (obj instanceof Long) {
                value = Long.toString(((Long) obj).longValue());
            } else {
                // Doubles and any other type fall back to toString; a null obj throws here and is
                // caught below.
                value = obj.toString();
            }
            putSecure(context, str, value);
            // apply queues the write and returns at once; commit is used only when apply is
            // missing or its reflective call throws.
            try {
                Method method = ApplyMethodHolder.applyMethod;
                if (method != null) {
                    method.invoke(edit, new Object[0]);
                    return;
                }
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            }
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up Editor.apply once, when this holder class is first used, so every save reuses the
     * same Method; it stays null where no such method exists.
     */
    public static final class ApplyMethodHolder {
        public static final Method applyMethod;
        static {
            Method method;
            try {
                method = SharedPreferences.Editor.class.getMethod("apply", new Class[0]);
            } catch (NoSuchMethodException e) {
                method = null;
            }
            applyMethod = method;
        }
    }
}
