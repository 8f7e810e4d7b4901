package com.android.datarecovery;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Forwards back-icon clicks to onViewClicked(View), which dispatches by id.
 */
public final class ViewBindingBackClickListener extends DebouncedClickListener {
   public final RecoveredActivity activity;

   public ViewBindingBackClickListener(RecoveredActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDebouncedClick(View view) {
      this.activity.onViewClicked(view);
   }
}
