/*
 * Forwards a debounced click on the action button to the activity's no-argument onViewClicked,
 * whose body is empty.
 */
package com.android.datarecovery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ViewBindingActionClickListener extends DebouncingOnClickListener {
   public final RecoveredActivity activity;

   public ViewBindingActionClickListener(RecoveredActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void doClick(View view) {
      this.activity.onViewClicked();
   }
}
