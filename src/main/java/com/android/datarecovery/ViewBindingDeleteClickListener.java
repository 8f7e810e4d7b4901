/*
 * Forwards a debounced click on the delete icon to onViewClicked(View), which confirms deleting
 * the current tab's selected paths.
 */
package com.android.datarecovery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ViewBindingDeleteClickListener extends DebouncingOnClickListener {
   public final RecoveredActivity activity;

   public ViewBindingDeleteClickListener(RecoveredActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
