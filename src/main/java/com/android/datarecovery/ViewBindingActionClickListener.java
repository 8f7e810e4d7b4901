package com.android.datarecovery;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Forwards action-button clicks to the no-argument onViewClicked overload, not the id dispatcher.
 */
public final class ViewBindingActionClickListener extends DebouncedClickListener {
   public final RecoveredActivity activity;

   public ViewBindingActionClickListener(RecoveredActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDebouncedClick(View view) {
      this.activity.onViewClicked();
   }
}
