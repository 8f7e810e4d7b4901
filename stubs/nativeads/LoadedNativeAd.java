package nativeads;

import adclient.MediaPayload;

/** Stand-in for a Mobile Ads native ad, under the name AdmobNativeHelper uses: a plain ad for its unit. */
public class LoadedNativeAd {
    final String unit;
    final MediaPayload media = new MediaPayload();

    public LoadedNativeAd(String unit) {
        this.unit = unit;
    }

    public CharSequence getHeadline() {
        return "Ad";
    }

    public CharSequence getBody() {
        return unit;
    }

    public CharSequence getCallToAction() {
        return "Open";
    }

    public Object getMediaContent() {
        return media;
    }

    public Icon getIcon() {
        return null;
    }

    public static class Icon {
    }

    public interface OnLoadedListener {
        void onLoaded(LoadedNativeAd ad);
    }
}
