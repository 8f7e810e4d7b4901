package adclient;

import android.os.RemoteException;

import mobileads.VideoControl;

/** Stand-in for a native ad's media content: a plain image ad, so its source binds no video. */
public class MediaPayload {
    public final Source source = new Source();
    public final VideoControl video = new VideoControl();

    public static class Source {
        public Object videoBinder() throws RemoteException {
            return null;
        }
    }
}
