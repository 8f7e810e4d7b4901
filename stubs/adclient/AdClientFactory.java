package adclient;

/** Stand-in for the Mobile Ads client factory, under the name AdmobNativeHelper uses. */
public class AdClientFactory {
}
