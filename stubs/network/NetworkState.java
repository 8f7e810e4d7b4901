package network;

/** Stand-in for WorkManager's network state. */
public class NetworkState {
    public boolean isConnected;
    public boolean isValidated;
    public boolean isMetered;
    public boolean isNotRoaming;
}
