package com.android.datarecovery;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Forwards share-icon clicks to onViewClicked(View), which dispatches by id.
 */
public final class ViewBindingShareClickListener extends DebouncedClickListener {
   public final RecoveredActivity activity;

   public ViewBindingShareClickListener(RecoveredActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDebouncedClick(View view) {
      this.activity.onViewClicked(view);
   }
}
