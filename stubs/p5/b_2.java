package p5;

/** Stand-in for a Mobile Ads native ad (NativeAd under its shrunk name): a plain ad for its unit. */
public class b_2 {
    final String unit;

    public b_2(String unit) {
        this.unit = unit;
    }

    /** Headline. */
    public String c() {
        return "Ad";
    }

    /** Body. */
    public String a() {
        return unit;
    }

    /** Call to action. */
    public String b() {
        return "Open";
    }

    /** Icon: none. */
    public b_3 d() {
        return null;
    }

    public static class b_3 {
    }

    public interface c_2 {
        void a(b_2 ad);
    }
}
