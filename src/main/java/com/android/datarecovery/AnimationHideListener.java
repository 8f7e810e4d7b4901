/*
 * Sets the given view to GONE once its animation ends, so a view slid out with fill-after is also
 * taken out of layout. Start and repeat events do nothing.
 */
package com.android.datarecovery;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationHideListener implements Animation.AnimationListener {
    public final View view;

    public AnimationHideListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
