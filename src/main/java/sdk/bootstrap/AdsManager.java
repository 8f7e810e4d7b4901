/*
 * Holds ad-related settings as public static fields whose defaults are set in a static block: unit
 * and placement strings, counters, tap thresholds and on/off switches. The same class answers a
 * dozen small interfaces with minimal behavior. These include the device language code, a flag
 * value, identity JSON conversion, KeyFactory lookup, running a task and a one-parser list.
 * Several other members do nothing, return null or throw UnsupportedOperationException. Shared
 * instances and mode objects are created when the class loads.
 */
package sdk.bootstrap;

import android.content.Context;
import android.os.Looper;

import client.StatusInfo;

import com.onesignal.z3_2;

import config.FlagRegistry;
import config.Flags;
import config.ValueSupplier;

import core.LanguageSource;

import crypto.EngineFactory;

import flags.FlagHolder;

import internal.BasicParser;
import internal.Channel;
import internal.Hook;
import internal.Lookup;
import internal.ModeCallback;
import internal.ModeConsumer;
import internal.ModeFunction;
import internal.ModeListener;
import internal.OutputSink;
import internal.Parser;
import internal.ParserFactory;
import internal.Signal;
import internal.Source;
import internal.StatusSource;
import internal.Target;
import internal.Task;
import internal.TaskConsumer;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Locale;

import json.JsonConverter;

import org.json.JSONObject;

public final class AdsManager implements LanguageSource, Hook, Signal, Lookup, Source, JsonConverter, ParserFactory,
        OutputSink, TaskConsumer, EngineFactory, StatusSource, ValueSupplier {
    /**
     * Public and mutable, so these act as process-wide settings: each starts from the static block
     * and any class can overwrite it.
     */
    public static boolean adsEnabled;
    public static String fullScreenNetwork;
    public static String smallNativeNetwork;
    public static String nativeNetwork;
    public static String appInstallAdUnit;
    public static String appInstallPlacement;
    public static String appOpenAdUnit;
    public static boolean bannerEnabled;
    public static String baseUrl;
    public static String clientId;
    public static boolean bannerOnNativeFailure;
    public static String deviceId;
    public static int smallNativeTurn;
    public static boolean tabOpened;
    public static String interstitialAdUnit;
    public static boolean adOnNextTap;
    public static int nativeTurn;
    public static boolean tabWithoutAd;
    public static int tapsBeforeAd;
    public static int tapCount;
    public static String nativeAdUnit;
    public static int fullScreenTurn;
    public static boolean openMediaOnReturn;
    public static String placementPrefix;
    public static String smallNativeAdUnit;
    public static String sessionId;
    public static boolean testMode;
    public static boolean tabOnAdFailure;
    public static String interstitialPlacement;

    /**
     * Each attribute's position is its index in this array, so code that indexes into it depends
     * on this order.
     */
    public static final int[] recyclerViewAttrs = {android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, com.aaa.media.recovery.androidapp.R.attr.fastScrollEnabled,
            com.aaa.media.recovery.androidapp.R.attr.fastScrollHorizontalThumbDrawable,
            com.aaa.media.recovery.androidapp.R.attr.fastScrollHorizontalTrackDrawable,
            com.aaa.media.recovery.androidapp.R.attr.fastScrollVerticalThumbDrawable,
            com.aaa.media.recovery.androidapp.R.attr.fastScrollVerticalTrackDrawable,
            com.aaa.media.recovery.androidapp.R.attr.layoutManager,
            com.aaa.media.recovery.androidapp.R.attr.reverseLayout, com.aaa.media.recovery.androidapp.R.attr.spanCount,
            com.aaa.media.recovery.androidapp.R.attr.stackFromEnd};
    public static final ModeCallback modeCallback = new ModeCallback(1);
    /**
     * Static initializers run in textual order, so these instances exist before the static block
     * below assigns the defaults; the empty constructor reads none of them.
     */
    public static final AdsManager instance = new AdsManager();
    public static final ModeListener modeListener = new ModeListener(2);
    public static final AdsManager sharedInstance = new AdsManager();
    public static final ModeFunction modeFunction = new ModeFunction(4);
    public static final AdsManager defaultInstance = new AdsManager();
    public static final ModeConsumer modeConsumer = new ModeConsumer(1);
    public static final int[] fragmentAttrs = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] fragmentContainerAttrs = {android.R.attr.name, android.R.attr.tag};
    public static final AdsManager emptyInstance = new AdsManager();

    static {
        adsEnabled = true;
        bannerEnabled = true;
        adOnNextTap = true;
        tapCount = 3;
        tapsBeforeAd = 3;
        placementPrefix = "i";
        smallNativeNetwork = "a";
        nativeNetwork = "a";
        fullScreenNetwork = "a";
        appOpenAdUnit = "ca-app-pub-3940256099942544/3419835294";
        interstitialAdUnit = "ca-app-pub-3940256099942544/1033173712";
        smallNativeAdUnit = "ca-app-pub-3940256099942544/2247696110";
        nativeAdUnit = "ca-app-pub-3940256099942544/2247696110";
        appInstallAdUnit = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
        appInstallPlacement = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
        interstitialPlacement = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
        clientId = "";
        sessionId = "";
        deviceId = "";
        baseUrl = "https://102.play.online.example/";
        tabWithoutAd = true;
        tabOnAdFailure = true;
        bannerOnNativeFailure = true;
    }

    public AdsManager() {}

    // Maps legacy ISO 639 codes to their current form; Chinese also gets the country appended.
    @Override
    public String getLanguage() {
        // Read from the default locale on each call; for example zh with country TW gives zh-TW,
        // while a locale with no country gives zh-.
        String language = Locale.getDefault().getLanguage();
        switch (language) {
            case "in":
                return "id";
            case "iw":
                return "he";
            case "ji":
                return "yi";
            case "zh":
                return language + "-" + Locale.getDefault().getCountry();
            default:
                return language;
        }
    }

    @Override
    public Object get() {
        FlagRegistry registry = Flags.registry;
        // Reads the holder's current value on each call and narrows it to int, returned boxed as
        // an Integer.
        return (int) FlagHolder.instance.get().getValue();
    }

    /**
     * The context is ignored; this builds the same empty object as the no-argument constructor.
     */
    public AdsManager(Context context) {}

    public static final boolean isMainThread() {
        // A thread with no Looper gets null here, so it reports false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public Object fromJson(JSONObject object) {
        // fromJson and toJson pass the object through unchanged; toJson throws ClassCastException
        // for anything that is not a JSONObject.
        return object;
    }

    @Override
    public void invoke() {}

    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // Without a provider, the registered providers are searched in preference order; either
        // path throws NoSuchAlgorithmException if the algorithm is unsupported.
        return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
    }

    /**
     * Runs the task synchronously on the caller's thread; a non-Task argument throws
     * ClassCastException.
     */
    @Override
    public void accept(Object task) {
        ((Task) task).execute();
    }

    @Override
    public void fire() {}

    public void log(String message, int code) {
        z3_2.h(z3_2.a, message, code);
    }

    @Override
    public JSONObject toJson(Object object) {
        return (JSONObject) object;
    }

    @Override
    public void complete() {
        // complete, attach and open always throw, so no caller can rely on them.
        throw new UnsupportedOperationException();
    }

    @Override
    public void attach(Target target) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Channel open(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public StatusInfo getStatusInfo() {
        // Always null, so callers have to handle a missing status.
        return null;
    }

    @Override
    public Parser[] createParsers() {
        // A new array holding one BasicParser is built on every call.
        return new Parser[]{new BasicParser()};
    }
}
