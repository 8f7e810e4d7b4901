package adclient;

/** Stand-in for the no-op loader, under the name AdmobNativeHelper uses. */
public class NoOpLoader {
}
