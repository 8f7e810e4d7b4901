package ads.splash;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.ads.AdRequest;

import sdk.bootstrap.AdsManager;

/**
 * What the ad code shares: whether ads may load, the loading dialog shown while a full-screen ad
 * loads, the ad requests, and opening AdsManager.baseUrl in a custom tab.
 */
public final class AdUtils {
    public static ProgressDialog loadingDialog;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Ads are on in the settings and can reach the network. */
    public static boolean isAdsEnabled(Context context) {
        return AdsManager.adsEnabled && isNetworkAvailable(context);
    }

    public static boolean isAdEnabled(Context context) {
        return isAdsEnabled(context);
    }

    public static boolean isEmpty(String id) {
        return id == null || id.trim().isEmpty();
    }

    public static boolean isNullOrEmpty(String id) {
        return isEmpty(id);
    }

    public static boolean isEmptyId(String id) {
        return isEmpty(id);
    }

    public static boolean isActivityDestroyed(Context context) {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    public static void showLoadingDialog(Context context) {
        hideLoadingDialog();
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            loadingDialog = ProgressDialog.show(context, null, "Loading Ad...", true, false);
        }
    }

    public static void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // its window is already gone with its activity
            }
        }
        loadingDialog = null;
    }

    public static AdRequest createAdRequest() {
        return new AdRequest();
    }

    public static AdRequest getRequestConfig() {
        return createAdRequest();
    }

    public static AdRequest buildAdRequest() {
        return new AdRequest();
    }

    /** Opens the url in a custom tab, or in any browser when no tab can open. */
    public static void openCustomTab(Context context, CustomTabsIntent tab, Uri uri) {
        try {
            if (!(context instanceof Activity)) {
                tab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            tab.launchUrl(context, uri);
        } catch (Exception ignored) {
            // no browser at all: the caller goes on when the user returns
        }
    }

    public static void openTab(Activity activity, CustomTabsIntent tab, Uri uri) {
        openCustomTab(activity, tab, uri);
    }

    public static void openInTab(Activity activity, CustomTabsIntent tab, Uri uri) {
        openCustomTab(activity, tab, uri);
    }
}
