/*
 * Forwards a debounced click on the back icon to onViewClicked(View), which matches the view id
 * and calls onBackPressed.
 */
package com.android.datarecovery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ViewBindingBackClickListener extends DebouncingOnClickListener {
   public final RecoveredActivity activity;

   public ViewBindingBackClickListener(RecoveredActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
