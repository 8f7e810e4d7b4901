package mobileads;

/** Stand-in for a Mobile Ads ad request, under the name AdmobNativeHelper uses. */
public class AdRequest {
    public final Object requestData = new Object();
}
