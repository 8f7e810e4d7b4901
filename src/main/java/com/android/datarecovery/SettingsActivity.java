/*
 * Runs the settings screen. onCreate fills or hides a native ad slot based on
 * AdsManager.nativeNetwork, then wires five cards and a back button. Those cards open the language
 * picker, a privacy page, a share chooser, the store listing and an email chooser. The external
 * launches set the shared AppOpenManager.isSkipNextStart flag after handing off to another app.
 * onResume reacts to the shared AppState.languageChangedFromSettings flag by recreating the
 * activity, then shows the saved language's display name. That relies on languageText having been
 * bound in onCreate first.
 */
package com.android.datarecovery;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import sdk.bootstrap.AdsManager;

import app.ads.AnimatedBannerHelper;
import app.ads.FacebookAdHelper;
import app.ads.NativeAdHelper;

import base.BaseActivity;

import com.aaa.media.recovery.androidapp.R;
import com.android.adshelper.ad.open.AppOpenManager;

import adloader.NativeAdLoader;

import state.AppState;

import datarecovery.util.AppPrefs;

public class SettingsActivity extends BaseActivity {

    public CardView shareCard, rateCard, privacyCard, feedbackCard, languageCard;

    public TextView languageText;
    public ImageView backButton;
    public FrameLayout adContainer;

    @Override
    public final void onResume() {
        super.onResume();
        // recreate() only schedules a new instance, so the rest of this method still runs on the
        // current one. Clearing the flag right after stops the new instance's onResume from
        // recreating again.
        if (AppState.languageChangedFromSettings){
            recreate();
            AppState.languageChangedFromSettings=false;
        }
        TextView textView = languageText;
Resources r;
        String language = AppPrefs.getLanguage(SettingsActivity.this);
        String lang="";
        // Maps the saved code to a localized name, so "hi" shows R.string.Hindi in the current
        // locale. A switch on a null String throws NullPointerException.
        switch (language) {
            case "en":
                r = getResources();
                lang =  r.getString(R.string.English);
                break;
            case "af":
                r = getResources();
                lang =  r.getString(R.string.Afrikaans);
                break;
            case "ar":
                r = getResources();
                lang =  r.getString(R.string.Arabic);
                break;
            case "es":
                r = getResources();
                lang =  r.getString(R.string.Spanish);
                break;
            case "fr":
                r = getResources();
                lang =  r.getString(R.string.France);
                break;
            case "hi":
                r = getResources();
                lang =  r.getString(R.string.Hindi);
                break;
            case "pt":
                r = getResources();
                lang =  r.getString(R.string.Portuguese);
                break;
            default:
                // An unrecognized code shows the literal "English" rather than a string resource.
                lang="English";
                break;
        }
        textView.setText(lang);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        adContainer = findViewById(R.id.mFlBgNative);
        // Load the ad for the configured network, or hide the container
        if (AdsManager.nativeNetwork.equalsIgnoreCase("a")) {
            NativeAdLoader.show(AdsManager.nativeTurn, this, adContainer);

        } else if (AdsManager.nativeNetwork.equalsIgnoreCase("g")) {
            NativeAdHelper.show(this, adContainer);

        } else if (AdsManager.nativeNetwork.equalsIgnoreCase("f")) {
            FacebookAdHelper.loadFacebookAd(this, adContainer);

        } else if (AdsManager.nativeNetwork.equalsIgnoreCase("c")) {
            AnimatedBannerHelper.showBannerAnimated(this, adContainer);

        } else {
            adContainer.setVisibility(View.GONE);
        }

        privacyCard = findViewById(R.id.mCv_Privacy);
        languageCard = findViewById(R.id.mCv_Language);

        shareCard = findViewById(R.id.mCv_Share);
        rateCard = findViewById(R.id.mCv_RateUs);
        languageText = findViewById(R.id.mTxt_Language);
        feedbackCard = findViewById(R.id.mCv_Feedback);
        backButton = findViewById(R.id.mIv_Back);
        languageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, LanguageActivity.class));
            }
        });
        privacyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browse = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://privacy.example/policy"));
                browse.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Launching only when some activity resolves the intent avoids
                // ActivityNotFoundException. The flag is still set even if nothing was launched.
                if (browse.resolveActivity(getPackageManager()) != null) {
                    startActivity(browse);
                }
                AppOpenManager.isSkipNextStart =true;
            }
        });
        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If launching the chooser throws, the error is swallowed and the flag assignment
                // after it is skipped.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Media Recovery");
                    String shareMessage = "\nLet me recommend you this application\n\n"
                            + "https://play.google.com/store/apps/details?id=com.aaa.media.recovery.androidapp\n\n";
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(intent, "choose one"));
                    AppOpenManager.isSkipNextStart =true;
                } catch (Exception e) {
                }
            }
        });
        rateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market URI uses this app's own package name. The screen finishes only when a
                // store app can handle it, while the flag is set either way.
                Intent appStore = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName()));
                appStore.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (appStore.resolveActivity(getPackageManager()) != null) {
                    startActivity(appStore);
                    finish();
                }
                AppOpenManager.isSkipNextStart =true;

            }
        });
        feedbackCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message/rfc822 type narrows the chooser to email apps. finish() runs right
                // after launch, so returning from the mail app skips this screen.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@apps.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "Media Recovery");
                email.setType("message/rfc822");
                startActivity(Intent.createChooser(email, "Choose an Email client :"));
                finish();
                AppOpenManager.isSkipNextStart =true;
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }
}
