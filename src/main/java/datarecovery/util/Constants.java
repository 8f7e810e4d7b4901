package datarecovery.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Shared constants. */
public final class Constants {
    /** The date of a section whose files have no readable date. */
    public static final String unknownType = "";

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
