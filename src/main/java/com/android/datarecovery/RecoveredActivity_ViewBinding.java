/*
 * Binds the activity's views by id into its fields and attaches debouncing click listeners to
 * back, share, delete and the action button, keeping each clicked view for cleanup. unbind
 * reverses this: it nulls the fields, removes the listeners and clears the target, so a second
 * unbind throws.
 */
package com.android.datarecovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aaa.media.recovery.androidapp.R;
import com.airbnb.lottie.LottieAnimationView;
import com.android.utils.CustomViewPager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public class RecoveredActivity_ViewBinding implements Unbinder {
   /**
    * Null after unbind; that null is how a repeated unbind is detected.
    */
   public RecoveredActivity target;
   /**
    * The clickable views are kept only so unbind can detach their listeners.
    */
   public View backClickView;
   public View shareClickView;
   public View deleteClickView;
   public View actionClickView;

   public RecoveredActivity_ViewBinding(RecoveredActivity target, View source) {
      this.target = target;
      // findRequiredView fails with an error naming the given description if the id is missing
      // from the layout; castView does the same if the view has another type.
      View view = Utils.findRequiredView(source, R.id.mIvBack, "field 'mIvBack' and method 'onViewClicked'");
      target.mIvBack = Utils.castView(view, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
      this.backClickView = view;
      // Back, share and delete listeners all call onViewClicked(View), which tells them apart by
      // view id; the action listener calls the no-argument overload.
      view.setOnClickListener(new ViewBindingBackClickListener(target));
      target.mTxtName = Utils.castView(Utils.findRequiredView(source, R.id.mTxtName, "field 'mTxtName'"), R.id.mTxtName, "field 'mTxtName'", TextView.class);
      view = Utils.findRequiredView(source, R.id.mIvShare, "field 'mIvShare' and method 'onViewClicked'");
      target.mIvShare = Utils.castView(view, R.id.mIvShare, "field 'mIvShare'", ImageView.class);
      this.shareClickView = view;
      view.setOnClickListener(new ViewBindingShareClickListener(target));
      view = Utils.findRequiredView(source, R.id.mIvDelete, "field 'mIvDelete' and method 'onViewClicked'");
      target.mIvDelete = Utils.castView(view, R.id.mIvDelete, "field 'mIvDelete'", ImageView.class);
      this.deleteClickView = view;
      view.setOnClickListener(new ViewBindingDeleteClickListener(target));
      target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
      target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
      target.animationView = Utils.castView(Utils.findRequiredView(source, R.id.animation_view, "field 'animationView'"), R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
      target.mTvTitle = Utils.castView(Utils.findRequiredView(source, R.id.mTvTitle, "field 'mTvTitle'"), R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
      target.mTvMsg = Utils.castView(Utils.findRequiredView(source, R.id.mTvMsg, "field 'mTvMsg'"), R.id.mTvMsg, "field 'mTvMsg'", TextView.class);
      target.mTvScannedCount = Utils.castView(Utils.findRequiredView(source, R.id.mTvScannedCount, "field 'mTvScannedCount'"), R.id.mTvScannedCount, "field 'mTvScannedCount'", TextView.class);
      view = Utils.findRequiredView(source, R.id.mBtnAction, "field 'mBtnAction' and method 'onViewClicked'");
      target.mBtnAction = Utils.castView(view, R.id.mBtnAction, "field 'mBtnAction'", MaterialButton.class);
      this.actionClickView = view;
      view.setOnClickListener(new ViewBindingActionClickListener(target));
      target.mLLScanning = Utils.castView(Utils.findRequiredView(source, R.id.mLLScanning, "field 'mLLScanning'"), R.id.mLLScanning, "field 'mLLScanning'", LinearLayout.class);
      target.mLLScannedFiles = Utils.castView(Utils.findRequiredView(source, R.id.mLLScannedFiles, "field 'mLLScannedFiles'"), R.id.mLLScannedFiles, "field 'mLLScannedFiles'", LinearLayout.class);
   }

   @Override
   public final void unbind() {
      RecoveredActivity target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The target is cleared first, so this branch runs at most once per binding.
         this.target = null;
         target.mIvBack = null;
         target.mTxtName = null;
         target.mIvShare = null;
         target.mIvDelete = null;
         target.tabLayout = null;
         target.viewPager = null;
         target.animationView = null;
         target.mTvTitle = null;
         target.mTvMsg = null;
         target.mTvScannedCount = null;
         target.mBtnAction = null;
         target.mLLScanning = null;
         target.mLLScannedFiles = null;
         // Removing the listeners drops each view's reference to a listener that holds the
         // activity.
         this.backClickView.setOnClickListener(null);
         this.backClickView = null;
         this.shareClickView.setOnClickListener(null);
         this.shareClickView = null;
         this.deleteClickView.setOnClickListener(null);
         this.deleteClickView = null;
         this.actionClickView.setOnClickListener(null);
         this.actionClickView = null;
      }
   }
}
