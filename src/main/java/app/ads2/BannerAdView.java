/*
 * Shows an in-house banner in a FrameLayout when a native ad can't be shown, or hides the slot
 * when there is no network. With a network it sets the slot height, picks a random background from
 * five drawables and plays the bounce animation. A click switches to another random background,
 * opens AdsManager.baseUrl in a new task if some activity can handle it, and sets
 * AppOpenManager.isSkipNextStart.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.aaa.media.recovery.androidapp.R;
import com.android.adshelper.ad.open.AppOpenManager;

import ads.splash.AdUtils;
import sdk.bootstrap.AdsManager;

import java.util.Random;

public final class BannerAdView {
    public static void show(Context context, FrameLayout frameLayout) {
        if (AdUtils.isNetworkAvailable(context)) {
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            // LayoutParams heights are in pixels, so this is 400 px whatever the screen density.
            layoutParams.height = 400;
            frameLayout.setLayoutParams(layoutParams);

            final int[] backgrounds = {
                R.drawable.small_native1,
                R.drawable.small_native2,
                R.drawable.small_native3,
                R.drawable.small_native4,
                R.drawable.small_native5
            };

            Random random = new Random();
            // nextInt(5) yields 0 to 4, so any of the five drawables can be chosen, including the
            // one already shown.
            int randomBackground = backgrounds[random.nextInt(backgrounds.length)];
            frameLayout.setBackgroundResource(randomBackground);

            Animation bounceAnimation = AnimationUtils.loadAnimation(context, R.anim.bounce);
            frameLayout.startAnimation(bounceAnimation);

            frameLayout.setOnClickListener(v -> {
                int nextRandomBackground = backgrounds[random.nextInt(backgrounds.length)];
                frameLayout.setBackgroundResource(nextRandomBackground);

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdsManager.baseUrl));
                // NEW_TASK lets startActivity work when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Checking resolveActivity first avoids ActivityNotFoundException when nothing
                // handles the URL, in which case the click does nothing but change the background.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
                AppOpenManager.isSkipNextStart = true;
            });
        } else if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
    }
}
