package adclient;

/** Stand-in for the no-op loader, under the name the code uses. */
public class NoOpLoader {
}
