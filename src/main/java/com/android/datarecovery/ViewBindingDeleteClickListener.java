package com.android.datarecovery;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Forwards delete-icon clicks to onViewClicked(View), which dispatches by id.
 */
public final class ViewBindingDeleteClickListener extends DebouncedClickListener {
   public final RecoveredActivity activity;

   public ViewBindingDeleteClickListener(RecoveredActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDebouncedClick(View view) {
      this.activity.onViewClicked(view);
   }
}
