/*
 * Fills an ad container with a fallback banner: the container height is set to 600, a bounce
 * animation plays, and one of five drawables is picked at random as the background. A click picks
 * another drawable and opens AdsManager.baseUrl; with ads disabled the container is hidden
 * instead.
 */
package app.ads;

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

import java.util.Random;

import ads.splash.AdUtils;
import sdk.bootstrap.AdsManager;

public final class AnimatedBannerHelper {

	public static void showBannerAnimated(final Context context, final FrameLayout adContainer) {
		if (AdUtils.isAdsEnabled(context)) {
			// adContainer must be non-null here; only the disabled branch checks for null.
			ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
			// LayoutParams heights are in pixels, so this is 600 px regardless of screen density.
			lp.height = 600;
			adContainer.setLayoutParams(lp);
			final int[] drawables = new int[]{
					R.drawable.big_native_1,
					R.drawable.big_native_2,
					R.drawable.big_native_3,
					R.drawable.big_native_4,
					R.drawable.big_native_5,
			};
			final Random random = new Random();
			Animation bounceAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);
			adContainer.startAnimation(bounceAnim);
			// nextInt(5) returns 0 to 4, always a valid index into the five drawables.
			adContainer.setBackgroundResource(drawables[random.nextInt(drawables.length)]);
			adContainer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					adContainer.setBackgroundResource(drawables[random.nextInt(drawables.length)]);
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(AdsManager.baseUrl));
					// NEW_TASK allows the start from a context that is not an Activity.
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// Skipping the start when no activity handles the URL avoids
					// ActivityNotFoundException; the skip flag below is still set.
					if (i.resolveActivity(context.getPackageManager()) != null) {
						context.startActivity(i);
					}
					AppOpenManager.isSkipNextStart = true;
				}
			});
		} else {
			if (adContainer != null) adContainer.setVisibility(View.GONE);
		}
	}
}
