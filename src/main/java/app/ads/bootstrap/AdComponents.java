/*
 * Holds four components in fields typed as Object. The Context constructor builds all four from
 * the application context and the given executor, and it backs the singleton. The two-argument
 * constructor sets only primary and secondary and leaves numericValue and textValue null.
 */
package app.ads.bootstrap;

import android.content.Context;

import l6.kf0;
import l6.lf0;
import l6.xe0;
import l6.yy1;

public final class AdComponents {
    public static AdComponents instance;

    // the two constructors fill these shared fields for different uses
    public Object primary;
    public Object secondary;
    public Object numericValue;
    public Object textValue;

    public AdComponents(Context context, y1.a_2 executor) {
        Context appContext = context.getApplicationContext();
        primary = new t1.a_2(appContext, executor);
        secondary = new t1.b_2(appContext, executor);
        numericValue = new t1.e_2(appContext, executor);
        textValue = new t1.f_2(appContext, executor);
    }

    public AdComponents(xe0 primary, lf0 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The method is synchronized, so concurrent first calls create one instance. Once the instance
     * exists, the arguments are ignored.
     */
    public static synchronized AdComponents getInstance(Context context, y1.a_2 executor) {
        if (instance == null) {
            instance = new AdComponents(context, executor);
        }
        return instance;
    }

    /**
     * All four fields are cast to the types the kf0 constructor takes, so a field holding another
     * type throws ClassCastException. After the two-argument constructor, yy1.l receives null for
     * both values.
     */
    public final kf0 buildRequest() {
        yy1.l((Long) numericValue, Long.class);
        yy1.l((String) textValue, String.class);
        return new kf0((xe0) primary, (lf0) secondary, (Long) numericValue, (String) textValue);
    }
}
