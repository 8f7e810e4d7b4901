/*
 * Runs a three-step introduction screen, then sends the user on to the app's next screen,
 * sometimes through a full-screen ad or a Custom Tab first. The Next button's listener moves the
 * position field from 1 to 3, changing the image, texts and dot indicator at each step. A tap on
 * the last step runs the exit flow instead. That flow reads and writes static AdsManager state
 * (tap counter, rotation turn, alternation flag, tab flags), so its choices carry over between
 * runs and between activity instances. Exit paths reach startAppActivity directly, from an ad
 * callback, or from onRestart when the user comes back from a tab.
 */
package com.android.datarecovery;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aaa.media.recovery.androidapp.R;
import com.google.android.material.button.MaterialButton;

import ads.AppOpenHelper;
import ads.InterstitialLoader;
import sdk.bootstrap.AdsManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import ads.splash.AdUtils;

/**
 * Fields are set in onCreate or by the listener, so they are null until onCreate has run; position
 * counts steps from 1 while dot indices count from 0.
 */
public class IntroduceActivity extends AppCompatActivity {
    /**
     * Reassigned on every tap of Next, and started on the image only for the first two step
     * changes.
     */
    public Animation anim;
    public LinearLayout dotsLayout;
    public ImageView intro_images;
    public MaterialButton nextBtn;
    /**
     * Current step, 1 to 3, always one ahead of the lit dot index: step 1 shows dot 0, and the tap
     * from step 1 lights dot 1 and sets 2.
     */
    public int position = 1;
    /**
     * Rebuilt with three new entries on every dotsIndicator call, so entries from an earlier call
     * refer to views already removed from the layout.
     */
    public TextView[] dots;
    public TextView title, msg;

    /**
     * Leaves the introduction: picks the next screen by OS level, starts it, and finishes this
     * activity.
     */
    public final void startAppActivity() {
        Intent intent;
        // On Android 11 (API 30) and later MainActivity opens directly; older releases go to
        // PermissionActivity instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = new Intent(IntroduceActivity.this, MainActivity.class);
        } else {
            intent = new Intent(IntroduceActivity.this, PermissionActivity.class);
        }

        startActivity(intent);
        // Finishing after startActivity takes the intro off the back stack, so Back from the next
        // screen does not show it again.
        finish();
    }

    /**
     * Redraws the indicator as three text dots, all in the dot colour, then recolours the one at
     * the given index in the primary colour; on API 23 and later an index outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException at the highlight.
     */
    public final void dotsIndicator(int position) {
        dots = new TextView[3];
        // Clearing first keeps the layout at exactly three dots; without it each step would append
        // three more.
        dotsLayout.removeAllViews();

        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            // Each dot is the character of an HTML entity, sized at 35 sp by the next call's
            // default unit.
            dots[i].setText(Html.fromHtml("&#8226"));
            dots[i].setTextSize(35);
            // The themed getColor overload exists only from API 23, so on older releases the dots
            // keep the default TextView colour and none is highlighted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                dots[i].setTextColor(getResources().getColor(R.color.dot, getApplicationContext().getTheme()));
            dotsLayout.addView(dots[i]);
        }
        // Runs after the loop so the highlight replaces the plain colour just given to that dot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            dots[position].setTextColor(getResources().getColor(R.color.primary, getApplicationContext().getTheme()));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drawing system bar backgrounds is what lets setStatusBarColor take effect, here together
        // with a translucent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Passing FLAG_FULLSCREEN as both value and mask sets only that flag and keeps the flags
        // added above.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The views below are looked up after setContentView, because before inflation
        // findViewById finds nothing.
        setContentView(R.layout.activity_introduce);

        intro_images = findViewById(R.id.mIv_intro_img);
        nextBtn = findViewById(R.id.mBtn_Next);
        title = findViewById(R.id.mTxtTitle);
        msg = findViewById(R.id.mTxtMsg);

        dotsLayout = findViewById(R.id.indicator_layout);

        // Step 1 content is set here because the listener only handles moving out of a step, never
        // into step 1.
        intro_images.setImageResource(R.drawable.introduce_image_1);

        title.setText(getResources().getString(R.string.introduce_title1));
        msg.setText(getResources().getString(R.string.introduce_msg1));

        // Dot 0 matches step 1; position already starts at 1, so the first tap shows step 2.
        dotsIndicator(0);

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loaded on every tap, including a tap on the last step, where the return below
                // means it is never started.
                anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_toright);
                // Transitions: step 1 goes to 2, step 2 goes to 3 and relabels the button, and any
                // tap at step 3 runs the exit flow. Position is never set past 3, so every tap
                // after the second lands in the else branch.
                if (position == 1) {
                    intro_images.setImageResource(R.drawable.introduce_image_2);
                    title.setText(getResources().getString(R.string.introduce_title2));
                    msg.setText(getResources().getString(R.string.introduce_msg2));
                    dotsIndicator(1);
                    position = 2;
                } else if (position == 2) {
                    intro_images.setImageResource(R.drawable.introduce_image_3);
                    title.setText(getResources().getString(R.string.introduce_title3));
                    msg.setText(getResources().getString(R.string.introduce_msg3));
                    // Only the last step changes the button text; the first two keep the label
                    // from the layout.
                    nextBtn.setText(getResources().getString(R.string.GetStarted));
                    dotsIndicator(2);
                    position = 3;
                } else {
                    // Go straight on until the counter reaches tapsBeforeAd, then run the ad flow and
                    // reset it
                    if (AdsManager.tapCount != AdsManager.tapsBeforeAd) {
                        // Example with tapsBeforeAd 2 and tapCount 0: the first finish raises the
                        // count to 1 and the second to 2, both navigating directly; the third
                        // finds them equal and runs the ad flow.
                        AdsManager.tapCount++;
                        startAppActivity();
                    } else {
                        // fullScreenNetwork must be non-null here, or equalsIgnoreCase throws. Any
                        // value other than the four handled ones falls through to plain navigation.
                        if (AdsManager.fullScreenNetwork.equalsIgnoreCase("a")) {
                            // Which of the three AdsManager identifiers are non-empty picks the
                            // scheme: all three rotate through AppOpenHelper, InterstitialLoader
                            // and the tab, while a pair of them alternates between two of those
                            // options.
                            if (!AdUtils.isEmpty(AdsManager.interstitialAdUnit) && !AdUtils.isEmpty(AdsManager.interstitialPlacement) && !AdUtils.isEmpty(AdsManager.deviceId)) {
                                // All three set: rotate through the three options
                                switch (AdsManager.fullScreenTurn) {
                                    // Any turn other than 1 or 2 also lands here and shows through
                                    // AppOpenHelper.
                                    case 0:
                                    default:
                                        AppOpenHelper.getInstance().show(IntroduceActivity.this, new AppOpenHelper.AppOpenCallback() {
                                            @Override
                                            public void onDismissed() {
                                                startAppActivity();
                                            }

                                            @Override
                                            public void onShown() {
                                                startAppActivity();
                                            }

                                            @Override
                                            public void onFailed() {
                                                // A failed show either opens baseUrl in a tab or
                                                // navigates on. tabOpened is set first so that
                                                // onRestart can navigate when the user comes back
                                                // from the tab.
                                                if (AdsManager.tabOnAdFailure) {
                                                    AdsManager.tabOpened = true;
                                                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                                    builder.setToolbarColor(ContextCompat.getColor(IntroduceActivity.this, R.color.primary));
                                                    // baseUrl is read when the failure callback runs, so
                                                    // it uses the static value current at that moment,
                                                    // not the one current at the tap.
                                                    AdUtils.openCustomTab(IntroduceActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                                } else {
                                                    startAppActivity();
                                                }
                                            }
                                        });
                                        break;
                                    case 1:
                                        // This callback has no onShown, so navigation waits for
                                        // dismissal or failure.
                                        InterstitialLoader.getInstance().load(IntroduceActivity.this, new InterstitialLoader.LoadCallback() {
                                            @Override
                                            public void onDismissed() {
                                                startAppActivity();
                                            }

                                            @Override
                                            public void onFailed() {
                                                if (AdsManager.tabOnAdFailure) {
                                                    AdsManager.tabOpened = true;
                                                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                                    builder.setToolbarColor(ContextCompat.getColor(IntroduceActivity.this, R.color.primary));
                                                    AdUtils.openCustomTab(IntroduceActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                                } else {
                                                    startAppActivity();
                                                }
                                            }
                                        });
                                        break;
                                    // The third turn shows no ad; the tab or direct navigation is
                                    // the whole result.
                                    case 2:
                                        // This branch checks tabWithoutAd, unlike the failure
                                        // callbacks, which check tabOnAdFailure.
                                        if (AdsManager.tabWithoutAd) {
                                            AdsManager.tabOpened = true;
                                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                            builder.setToolbarColor(ContextCompat.getColor(IntroduceActivity.this, R.color.primary));
                                            AdUtils.openCustomTab(IntroduceActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                        } else {
                                            startAppActivity();
                                        }
                                        break;
                                }

                                // The turn advances as soon as the chosen branch has been started,
                                // not when its callback fires, so a failed or slow ad does not
                                // hold the rotation back. Cycle: 0, 1, 2, then 0 again.
                                if (AdsManager.fullScreenTurn == 2) {
                                    AdsManager.fullScreenTurn = 0;
                                } else {
                                    AdsManager.fullScreenTurn++;
                                }
                            } else {
                                // Two set: alternate between the matching options
                                if (!AdUtils.isEmpty(AdsManager.interstitialAdUnit) && !AdUtils.isEmpty(AdsManager.interstitialPlacement)) {
                                    // adOnNextTap is a static flag that alternates between
                                    // the two options on successive ad-flow runs. Each pair of
                                    // options gives it its own meaning.
                                    if (!AdsManager.adOnNextTap) {
                                        // A false flag loads the interstitial and sets the flag
                                        // true; the next run shows through AppOpenHelper and sets
                                        // it false.
                                        InterstitialLoader.getInstance().load(IntroduceActivity.this, new InterstitialLoader.LoadCallback() {
                                            @Override
                                            public void onDismissed() {
                                                startAppActivity();
                                            }

                                            @Override
                                            public void onFailed() {
                                                if (AdsManager.tabOnAdFailure) {
                                                    AdsManager.tabOpened = true;
                                                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                                    builder.setToolbarColor(ContextCompat.getColor(IntroduceActivity.this, R.color.primary));
                                                    AdUtils.openCustomTab(IntroduceActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                                } else {
                                                    startAppActivity();
                                                }
                                            }
                                        });
                                        // Flipped right after load returns, before any callback,
                                        // so the alternation holds even when the ad fails.
                                        AdsManager.adOnNextTap = true;
                                    } else {
                                        AppOpenHelper.getInstance().show(IntroduceActivity.this, new AppOpenHelper.AppOpenCallback() {
                                            @Override
                                            public void onDismissed() {
                                                startAppActivity();
                                            }

                                            @Override
                                            public void onShown() {
                                                startAppActivity();
                                            }

                                            @Override
                                            public void onFailed() {
                                                if (AdsManager.tabOnAdFailure) {
                                                    AdsManager.tabOpened = true;
                                                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                                    builder.setToolbarColor(ContextCompat.getColor(IntroduceActivity.this, R.color.primary));
                                                    AdUtils.openCustomTab(IntroduceActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                                } else {
                                                    startAppActivity();
                                                }
                                            }
                                        });
                                        // Runs therefore alternate interstitial, AppOpenHelper,
                                        // interstitial, and so on.
                                        AdsManager.adOnNextTap = false;
                                    }
                                } else {
                                    // Here the flag's meaning differs from the pair above: true
                                    // shows through AppOpenHelper, false opens the tab or
                                    // navigates directly.
                                    if (!AdUtils.isEmpty(AdsManager.interstitialAdUnit) && !AdUtils.isEmpty(AdsManager.deviceId)) {
                                        if (AdsManager.adOnNextTap) {
                                            AppOpenHelper.getInstance().show(IntroduceActivity.this, new AppOpenHelper.AppOpenCallback() {
                                                @Override
                                                public void onDismissed() {
                                                    startAppActivity();
                                                }

                                                @Override
                                                public void onShown() {
                                                    startAppActivity();
                                                }

                                                @Override
                                                public void onFailed() {
                                                    if (AdsManager.tabOnAdFailure) {
                                                        AdsManager.tabOpened = true;
                                                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                                        builder.setToolbarColor(ContextCompat.getColor(IntroduceActivity.this, R.color.primary));
                                                        AdUtils.openCustomTab(IntroduceActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                                    } else {
                                                        startAppActivity();
                                                    }
                                                }
                                            });
                                            // Cleared so the next run takes the tab or
                                            // direct-navigation branch.
                                            AdsManager.adOnNextTap = false;
                                        } else {
                                            if (AdsManager.tabWithoutAd) {
                                                AdsManager.tabOpened = true;
                                                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                                builder.setToolbarColor(ContextCompat.getColor(IntroduceActivity.this, R.color.primary));
                                                AdUtils.openCustomTab(IntroduceActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                            } else {
                                                startAppActivity();
                                            }
                                            // Set after the tab or direct navigation so the next
                                            // run goes to AppOpenHelper.
                                            AdsManager.adOnNextTap = true;
                                        }
                                    } else {
                                        // With interstitialPlacement and deviceId set, a true flag gives
                                        // the interstitial and a false flag opens the tab. Each
                                        // run flips the flag.
                                        if (!AdUtils.isEmpty(AdsManager.interstitialPlacement) && !AdUtils.isEmpty(AdsManager.deviceId)) {
                                            if (AdsManager.adOnNextTap) {
                                                InterstitialLoader.getInstance().load(IntroduceActivity.this, new InterstitialLoader.LoadCallback() {
                                                    @Override
                                                    public void onDismissed() {
                                                        startAppActivity();
                                                    }

                                                    @Override
                                                    public void onFailed() {
                                                        if (AdsManager.tabOnAdFailure) {
                                                            AdsManager.tabOpened = true;
                                                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                                            builder.setToolbarColor(ContextCompat.getColor(IntroduceActivity.this, R.color.primary));
                                                            AdUtils.openCustomTab(IntroduceActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                                        } else {
                                                            startAppActivity();
                                                        }
                                                    }
                                                });
                                                // Cleared at once so the next run opens the tab or
                                                // navigates, whatever the interstitial's outcome.
                                                AdsManager.adOnNextTap = false;
                                            } else {
                                                if (AdsManager.tabWithoutAd) {
                                                    AdsManager.tabOpened = true;
                                                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                                    builder.setToolbarColor(ContextCompat.getColor(IntroduceActivity.this, R.color.primary));
                                                    AdUtils.openCustomTab(IntroduceActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                                } else {
                                                    startAppActivity();
                                                }
                                                // Set so the next run with this pair loads the
                                                // interstitial.
                                                AdsManager.adOnNextTap = true;
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (AdsManager.fullScreenNetwork.equalsIgnoreCase("g")) {
                            // Network g always goes through AppOpenHelper, with no rotation and no
                            // use of the alternation flag.
                            AppOpenHelper.getInstance().show(IntroduceActivity.this, new AppOpenHelper.AppOpenCallback() {
                                @Override
                                public void onDismissed() {
                                    startAppActivity();
                                }

                                @Override
                                public void onShown() {
                                    startAppActivity();
                                }

                                @Override
                                public void onFailed() {
                                    if (AdsManager.tabOnAdFailure) {
                                        AdsManager.tabOpened = true;
                                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                        builder.setToolbarColor(ContextCompat.getColor(IntroduceActivity.this, R.color.primary));
                                        AdUtils.openCustomTab(IntroduceActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                    } else {
                                        startAppActivity();
                                    }
                                }
                            });
                        } else if (AdsManager.fullScreenNetwork.equalsIgnoreCase("f")) {
                            // Network f always loads through InterstitialLoader, with no rotation
                            // and no use of the alternation flag.
                            InterstitialLoader.getInstance().load(IntroduceActivity.this, new InterstitialLoader.LoadCallback() {
                                @Override
                                public void onDismissed() {
                                    startAppActivity();
                                }

                                @Override
                                public void onFailed() {
                                    if (AdsManager.tabOnAdFailure) {
                                        AdsManager.tabOpened = true;
                                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                        builder.setToolbarColor(ContextCompat.getColor(IntroduceActivity.this, R.color.primary));
                                        AdUtils.openCustomTab(IntroduceActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                    } else {
                                        startAppActivity();
                                    }
                                }
                            });
                        } else if (AdsManager.fullScreenNetwork.equalsIgnoreCase("c")) {
                            // Network c never shows an ad; tabWithoutAd alone chooses between the
                            // tab and direct navigation.
                            if (AdsManager.tabWithoutAd) {
                                AdsManager.tabOpened = true;
                                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(ContextCompat.getColor(IntroduceActivity.this, R.color.primary));
                                AdUtils.openCustomTab(IntroduceActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                            } else {
                                startAppActivity();
                            }
                        } else {
                            startAppActivity();
                        }
                        // Reset after any ad-flow branch, including the one that starts nothing,
                        // so the next tapsBeforeAd finishes go straight on.
                        AdsManager.tapCount = 0;
                    }
                    // Returning here skips the slide animation below, which therefore plays only
                    // on the first two step changes.
                    return;
                }
                // Plays the animation loaded at the top of this tap on the image just swapped in.
                intro_images.startAnimation(anim);
            }
        });
    }

    /**
     * Handles the return from the tab opened by an ad branch. Clearing tabOpened first means a
     * later restart does not navigate a second time.
     */
    @Override
    public final void onRestart() {
        // The framework requires super.onRestart to be called.
        super.onRestart();
        // onRestart fires whenever the stopped activity comes back, not only after a tab, so this
        // flag marks the case where a tab was opened.
        if (AdsManager.tabOpened) {
            AdsManager.tabOpened = false;
            // Navigates once the user returns from the tab, finishing this activity in the same
            // step.
            startAppActivity();
        }
    }
}
