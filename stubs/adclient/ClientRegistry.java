package adclient;

/** Stand-in for the Mobile Ads client registry, under the name the code uses. */
public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final AdClientFactory clientFactory = new AdClientFactory();
}
