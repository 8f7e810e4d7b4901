/*
 * Forwards a debounced click on the share icon to onViewClicked(View), which shares the current
 * tab's selected files.
 */
package com.android.datarecovery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ViewBindingShareClickListener extends DebouncingOnClickListener {
   public final RecoveredActivity activity;

   public ViewBindingShareClickListener(RecoveredActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
