/*
 * Lists the extensions each kind of scan accepts. The per-kind arrays hold both lowercase and
 * uppercase spellings, while MIME_TYPES holds only lowercase ones. The lowercase-named fields at
 * the end refer to these same arrays.
 */
package config;

/** The kinds of file the scans look for, by extension, as found on disk (matching is case-sensitive). */
public final class AppState {
    /**
     * A mixed-case spelling such as "Jpg" is in neither half of this array.
     */
    public static final String[] PHOTO_EXTENSIONS = {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic",
            "JPG", "JPEG", "PNG", "GIF", "BMP", "WEBP", "HEIC"};
    public static final String[] VIDEO_EXTENSIONS = {"mp4", "3gp", "avi", "mov", "mkv", "webm",
            "MP4", "3GP", "AVI", "MOV", "MKV", "WEBM"};
    public static final String[] AUDIO_EXTENSIONS = {"mp3", "wav", "m4a", "aac", "ogg", "amr", "flac", "opus",
            "MP3", "WAV", "M4A", "AAC", "OGG", "AMR", "FLAC", "OPUS"};
    public static final String[] APK_EXTENSIONS = {"apk", "APK"};
    public static final String[] DOCUMENT_EXTENSIONS = {"pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt",
            "rtf", "odt", "PDF", "DOC", "DOCX", "XLS", "XLSX", "PPT", "PPTX", "TXT", "RTF", "ODT"};
    /** Every kind: what the file scanner keeps. */
    public static final String[] MIME_TYPES = {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "mp4", "3gp",
            "avi", "mov", "mkv", "webm", "mp3", "wav", "m4a", "aac", "ogg", "amr", "flac", "opus", "apk", "pdf",
            "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "rtf", "odt"};

    /**
     * Aliases, not copies: each name points to the same array, and final stops only reassignment,
     * so an element changed through either name changes for both.
     */
    public static final String[] imageExtensions = PHOTO_EXTENSIONS;
    public static final String[] videoExtensions = VIDEO_EXTENSIONS;
    public static final String[] audioExtensions = AUDIO_EXTENSIONS;
    public static final String[] apkExtensions = APK_EXTENSIONS;
    public static final String[] documentExtensions = DOCUMENT_EXTENSIONS;
    public static final String[] mimeTypes = MIME_TYPES;
}
