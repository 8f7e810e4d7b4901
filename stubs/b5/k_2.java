package b5;

/** Stand-in for the Mobile Ads load error (LoadAdError under its shrunk name). */
public class k_2 {
    public final String message;

    public k_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError: " + message;
    }
}
