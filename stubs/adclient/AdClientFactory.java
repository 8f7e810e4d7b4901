package adclient;

/** Stand-in for the Mobile Ads client factory, under the name the code uses. */
public class AdClientFactory {
}
