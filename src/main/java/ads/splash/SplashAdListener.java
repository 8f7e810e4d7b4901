package ads.splash;

/** Listener type for splash ad events; SplashCallbackAdapter implements it. */
public interface SplashAdListener {
}
