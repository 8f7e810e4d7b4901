/*
 * Splash screen that applies the saved language and then decides where to go next. initData either
 * hands permissionCallback to SplashAdLoader or posts a SplashDelayTask after 2000 ms. On API 30
 * and later, requestStoragePermission sends the user to the all-files-access settings with request
 * code 2296. onActivityResult and onRestart then call back into it. openNextScreen is guarded by
 * navigated, so the privacy-policy or main screen is opened at most once.
 */
package com.android.datarecovery;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.Toast;

import ads.splash.AdUtils;
import ads.splash.SplashAdLoader;

import base.BaseActivity2;

import com.aaa.media.recovery.androidapp.R;
import com.android.adshelper.ad.open.AppOpenManager;
import com.android.custads.PrefManager;

import datarecovery.util.AppPrefs;
import datarecovery.util.DiskIoInstaller;
import datarecovery.util.GeneralUtils;

import launch.SplashDelayTask;

import sdk.bootstrap.AdsManager;

public class SplashActivity extends BaseActivity2 {

    public static final int INITIAL_VALUE = 0;
    /**
     * True on first install; it sends the user to PrivacyPolicyActivity instead of MainActivity.
     */
    public boolean showPrivacyPolicy;

    /**
     * Created once per activity and passed to SplashAdLoader.load in initData.
     */
    public SplashCallback permissionCallback = new SplashCallback(this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void initData() {
        new PrefManager(this);
        AppOpenManager.isAdShowing = true;
        GeneralUtils.setLanguage(this, AppPrefs.getLanguage(this));
        showPrivacyPolicy = AppPrefs.isFirstInstall(this);
        if (AdUtils.isAdsEnabled(this)) {
            SplashAdLoader.load(this, permissionCallback);
        } else {
            new Handler().postDelayed(new SplashDelayTask(this), 2000);
        }
    }

    public final void requestStoragePermission() {
        // All-files access exists only from API 30 (R). Below that level the code moves on without
        // asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                openNextScreen();
            } else {
                // 2296 is the request code checked in onActivityResult
                try {
                    // First tries the app-specific settings page, using a "package:<name>" URI. If
                    // that intent cannot be started, the catch opens the general all-files-access
                    // list with the same request code.
                    Intent i = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    i.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                    startActivityForResult(i, 2296);
                    AppOpenManager.isSkipNextStart = true;
                } catch (Exception e) {
                    Intent i = new Intent();
                    i.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivityForResult(i, 2296);
                    AppOpenManager.isSkipNextStart = true;
                }
            }
        } else {
            openNextScreen();
        }
    }

    /**
     * Guards against running twice, because onActivityResult, onRestart and the splash path can
     * each reach openNextScreen.
     */
    public boolean navigated = false;

    public final void openNextScreen() {
        if (navigated) return;
        navigated = true;

        if (showPrivacyPolicy) {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
            finish();
        } else {
            try {
                // copyDiskIo runs before MainActivity starts. If it throws, the catch only logs
                // the error and the splash stays open. navigated is already true by then, so later
                // calls return early.
                DiskIoInstaller.copyDiskIo();
                Intent intent = new Intent(this, MainActivity.class);
                // The flags clear the existing task, so pressing back in MainActivity does not
                // return to the splash.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored. If access is still denied, only a toast is shown and no
        // navigation happens.
        if (requestCode == 2296) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    openNextScreen();
                } else {
                    Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Ends the whole process after the default back handling has run.
        System.exit(0);
    }

    @Override
    public final void onStop() {
        // Clears the keep-screen-on window flag whenever the splash leaves the foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onRestart() {
        super.onRestart();

        // The flag is consumed: it is reset to false before re-requesting, so each set of
        // tabOpened triggers one request.
        if (AdsManager.tabOpened) {
            AdsManager.tabOpened = false;
            requestStoragePermission();
        }

    }
}
