package mobileads;

/** Stand-in for the Mobile Ads ad listener, under the name AdmobNativeHelper uses. */
public abstract class AdEventListener {
    public void onFailedToLoad(LoadError error) {
    }

    public void onClicked() {
    }
}
