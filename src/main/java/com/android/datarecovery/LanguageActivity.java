/*
 * Shows a language picker with seven options, each with a radio icon, plus an ad container whose
 * source is chosen by a global network setting. Tapping a card moves the check mark, stores the
 * code in selectedLanguage and passes it at once to GeneralUtils.setLanguage. It then hides the
 * done button behind a progress bar for three seconds. Done writes the chosen code to the
 * ToonAppPrefrence store and finishes. On first install it also clears the first-install flag and
 * opens IntroduceActivity; otherwise it marks in AppState that the change came from settings.
 */
package com.android.datarecovery;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import adloader.NativeAdLoader;
import app.ads.AnimatedBannerHelper;
import app.ads.FacebookAdHelper;
import app.ads.NativeAdHelper;
import base.BaseActivity;
import com.aaa.media.recovery.androidapp.R;
import sdk.bootstrap.AdsManager;
import state.AppState;
import datarecovery.util.AppPrefs;
import datarecovery.util.GeneralUtils;

/**
 * Acts as its own click listener for the seven language cards, while the done and back icons get
 * separate anonymous listeners.
 */
public class LanguageActivity extends BaseActivity implements View.OnClickListener {

    public CardView englishCard, hindiCard, afrikaansCard, spanishCard, portugueseCard, franceCard,
            arabicCard;
    public ImageView doneIcon;
    public ProgressBar progressBar;
    public ImageView englishIcon, hindiIcon, afrikaansIcon, spanishIcon, portugueseIcon, franceIcon, arabicIcon, backIcon;

    /**
     * Posts the delayed HideProgressTask, and the same instance is used to cancel it, so
     * removeCallbacks only works against tasks posted here.
     */
    public Handler handler = new Handler();

    /**
     * Holds the last posted hide task so a new tap can cancel it; it stays null until the first
     * card tap.
     */
    public HideProgressTask pendingRunnable;

    /**
     * Two-letter code that done will save; it starts as the stored language and is overwritten by
     * each card tap.
     */
    public String selectedLanguage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        FrameLayout ad_container = findViewById(R.id.mFlBgNative);
        // The ad source is picked by a case-insensitive match on the suffix. Any other value
        // collapses the container.
        if (AdsManager.nativeNetwork.equalsIgnoreCase("a")) {
            NativeAdLoader.show(AdsManager.nativeTurn, this, ad_container);
        } else if (AdsManager.nativeNetwork.equalsIgnoreCase("g")) {
            NativeAdHelper.show(this, ad_container);
        } else if (AdsManager.nativeNetwork.equalsIgnoreCase("f")) {
            FacebookAdHelper.loadFacebookAd(this, ad_container);
        } else if (AdsManager.nativeNetwork.equalsIgnoreCase("c")) {
            AnimatedBannerHelper.showBannerAnimated(this, ad_container);
        } else {
            ad_container.setVisibility(View.GONE);
        }
        englishCard = findViewById(R.id.mCard_English);
        hindiCard = findViewById(R.id.mCard_Hindi);
        afrikaansCard = findViewById(R.id.mCard_Afrikaans);
        spanishCard = findViewById(R.id.mCard_Spanish);
        portugueseCard = findViewById(R.id.mCard_Portuguese);
        franceCard = findViewById(R.id.mCard_France);
        arabicCard = findViewById(R.id.mCard_Arabic);
        doneIcon = findViewById(R.id.mIv_Done);
        englishIcon = findViewById(R.id.mIv_English);
        hindiIcon = findViewById(R.id.mIv_Hindi);
        afrikaansIcon = findViewById(R.id.mIv_Afrikaans);
        spanishIcon = findViewById(R.id.mIv_Spanish);
        portugueseIcon = findViewById(R.id.mIv_Portuguese);
        franceIcon = findViewById(R.id.mIv_France);
        arabicIcon = findViewById(R.id.mIv_Arabic);
        progressBar = findViewById(R.id.progress_Language);
        backIcon = findViewById(R.id.mIv_Back);

        englishCard.setOnClickListener(this);
        hindiCard.setOnClickListener(this);
        afrikaansCard.setOnClickListener(this);
        spanishCard.setOnClickListener(this);
        portugueseCard.setOnClickListener(this);
        franceCard.setOnClickListener(this);
        arabicCard.setOnClickListener(this);

        // On first install the back icon is hidden but keeps its layout space (INVISIBLE, not
        // GONE), so done is the only way forward.
        if (AppPrefs.isFirstInstall(this)) {
            backIcon.setVisibility(View.INVISIBLE);
        } else {
            backIcon.setVisibility(View.VISIBLE);
        }

        String currentLanguage = AppPrefs.getLanguage(this);
        // Done before any tap keeps the stored language.
        selectedLanguage = currentLanguage;

        // Only the stored code gets a check mark; a code outside these seven leaves every icon as
        // the layout defines it.
        switch (currentLanguage) {
            case "en":
                englishIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_check));
                break;
            case "hi":
                hindiIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_check));
                break;
            case "af":
                afrikaansIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_check));
                break;
            case "es":
                spanishIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_check));
                break;
            case "pt":
                portugueseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_check));
                break;
            case "fr":
                franceIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_check));
                break;
            case "ar":
                arabicIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_check));
                break;
        }

        doneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String lang = selectedLanguage;
                SharedPreferences.Editor editor;
                // get the shared preferences
                editor = getSharedPreferences("ToonAppPrefrence", MODE_PRIVATE).edit();
                // commit() writes synchronously before the first-install check, so the new code is
                // stored before IntroduceActivity starts.
                editor.putString("My_Lang", lang);
                editor.commit();
                // The first-run path clears the install flag in the same store and continues to
                // IntroduceActivity, while later runs only raise languageChangedFromSettings.
                if (AppPrefs.isFirstInstall(LanguageActivity.this)) {
                    editor = getSharedPreferences("ToonAppPrefrence", MODE_PRIVATE).edit();
                    editor.putBoolean("isInstall_First", false);
                    editor.commit();
                    Intent intent = new Intent(LanguageActivity.this, IntroduceActivity.class);
                    startActivity(intent);
                } else {
                    AppState.languageChangedFromSettings = true;
                }
                // Raised on both paths, unlike languageChangedFromSettings, which is set only when
                // this is not the first install.
                AppState.languageUpdated = true;
                finish();

            }
        });
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves without writing selectedLanguage, though GeneralUtils.setLanguage has
                // already been called for any card tapped before.
                onBackPressed();
            }
        });
    }

    /**
     * Clears all seven icons first so exactly one ends up checked; a view id outside the switch
     * leaves all of them unchecked and selectedLanguage unchanged.
     */
    @Override
    public void onClick(View view) {
        englishIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_uncheck));
        hindiIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_uncheck));
        afrikaansIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_uncheck));
        spanishIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_uncheck));
        portugueseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_uncheck));
        franceIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_uncheck));
        arabicIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_uncheck));
        switch (view.getId()) {
            case R.id.mCard_English:
                englishIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_check));
                selectedLanguage = "en";
                break;
            case R.id.mCard_Afrikaans:
                afrikaansIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_check));
                selectedLanguage = "af";
                break;
            case R.id.mCard_Hindi:
                hindiIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_check));
                selectedLanguage = "hi";
                break;
            case R.id.mCard_Spanish:
                spanishIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_check));
                selectedLanguage = "es";
                break;
            case R.id.mCard_France:
                franceIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_check));
                selectedLanguage = "fr";
                break;
            case R.id.mCard_Portuguese:
                portugueseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_check));
                selectedLanguage = "pt";
                break;
            case R.id.mCard_Arabic:
                arabicIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_check));
                selectedLanguage = "ar";
                break;
        }
        // Applies the choice right away, before done is pressed; done only persists it.
        GeneralUtils.setLanguage(this, selectedLanguage);
        // Done stays hidden while the progress bar shows, so the choice cannot be committed during
        // the three-second wait.
        progressBar.setVisibility(View.VISIBLE);
        doneIcon.setVisibility(View.GONE);
        // Cancelling the earlier task restarts the wait: taps at 0 s and 2 s bring done back at 5
        // s, not at 3 s.
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        pendingRunnable = new HideProgressTask();

        handler.postDelayed(pendingRunnable, 3000);
    }

    /**
     * Ends the wait by swapping the progress bar back for the done icon; as an inner class it
     * reaches the activity's views directly.
     */
    class HideProgressTask implements Runnable {
        @Override
        public void run() {

            progressBar.setVisibility(View.GONE);
            doneIcon.setVisibility(View.VISIBLE);
        }
    }

}
