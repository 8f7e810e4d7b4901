package mobileads;

/** Stand-in for the Mobile Ads video controller, under the name the code uses. */
public class VideoControl {
    public final Object lock = new Object();
    public Object delegate;
    public Callbacks callbacks;

    public void attach(Object binder) {
        synchronized (lock) {
            delegate = binder;
        }
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public static class Callbacks {
        public void onVideoEvent() {
        }
    }
}
