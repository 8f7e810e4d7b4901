package datarecovery.util;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The first bytes that mark each kind of file, in hex, mapped to the kind's extension. A key
 * "offset-prefix" matches the prefix that far (in hex digits) into the file's first bytes.
 */
public final class MimeSignatures {
    public static final HashMap<String, String> mimeTypes = new LinkedHashMap<>();

    static {
        mimeTypes.put("FFD8FF", "jpg");
        mimeTypes.put("89504E47", "png");
        mimeTypes.put("47494638", "gif");
        mimeTypes.put("424D", "bmp");
        mimeTypes.put("16-57454250", "webp");
        mimeTypes.put("8-6674797068656963", "heic");
        mimeTypes.put("8-667479703367", "3gp");
        mimeTypes.put("8-6674797071742020", "mov");
        mimeTypes.put("8-667479704D344120", "m4a");
        mimeTypes.put("8-66747970", "mp4");
        mimeTypes.put("16-41564920", "avi");
        mimeTypes.put("1A45DFA3", "mkv");
        mimeTypes.put("494433", "mp3");
        mimeTypes.put("FFFB", "mp3");
        mimeTypes.put("16-57415645", "wav");
        mimeTypes.put("4F676753", "ogg");
        mimeTypes.put("2321414D52", "amr");
        mimeTypes.put("664C6143", "flac");
        mimeTypes.put("25504446", "pdf");
        mimeTypes.put("D0CF11E0A1B11AE1", "doc");
        mimeTypes.put("7B5C727466", "rtf");
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }
}
