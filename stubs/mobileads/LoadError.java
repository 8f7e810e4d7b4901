package mobileads;

/** Stand-in for the Mobile Ads load error, under the name AdmobNativeHelper uses. */
public class LoadError extends b5.k_2 {
    public LoadError(String message) {
        super(message);
    }
}
