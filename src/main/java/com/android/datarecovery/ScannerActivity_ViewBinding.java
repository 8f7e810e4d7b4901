/*
 * Binds a ScannerActivity's views by id under a root view, casts each to its declared type and
 * assigns it to the activity's fields. The action, back and recover views route clicks through a
 * debouncing listener to the single target.onViewClicked handler. The three views are kept so that
 * unbind can detach their listeners later. unbind nulls every bound field and clears those
 * listeners, and it may run only once per binding, because it clears target.
 */
package com.android.datarecovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aaa.media.recovery.androidapp.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public class ScannerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  public ScannerActivity target;

  /**
   * actionView, recoverView and backView keep the clickable views so that unbind can remove their
   * click listeners.
   */
  public View actionView;

  public View recoverView;

  public View backView;

  public ScannerActivity_ViewBinding(final ScannerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and castView throws if the view
    // is not of the given class. The description string goes into that error message.
    target.animationView = Utils.castView(Utils.findRequiredView(source, R.id.animation_view, "field 'animationView'"), R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.mTvTitle = Utils.castView(Utils.findRequiredView(source, R.id.mTvTitle, "field 'mTvTitle'"), R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvMsg = Utils.castView(Utils.findRequiredView(source, R.id.mTvMsg, "field 'mTvMsg'"), R.id.mTvMsg, "field 'mTvMsg'", TextView.class);
    // The single local view is reused for each clickable view, so its field, listener and kept
    // reference are all set before it is reassigned.
    view = Utils.findRequiredView(source, R.id.mBtnAction, "field 'mBtnAction' and method 'onViewClicked'");
    target.mBtnAction = Utils.castView(view, R.id.mBtnAction, "field 'mBtnAction'", MaterialButton.class);
    actionView = view;
    // In Butter Knife, DebouncingOnClickListener drops a click that arrives before the previous
    // one has been handled. The handler receives the clicked view, which is how it can tell the
    // three buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLLScanning = Utils.castView(Utils.findRequiredView(source, R.id.mLLScanning, "field 'mLLScanning'"), R.id.mLLScanning, "field 'mLLScanning'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mIvBack, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtName = Utils.castView(Utils.findRequiredView(source, R.id.mTxtName, "field 'mTxtName'"), R.id.mTxtName, "field 'mTxtName'", TextView.class);
    target.mRvFiles = Utils.castView(Utils.findRequiredView(source, R.id.mRvFiles, "field 'mRvFiles'"), R.id.mRvFiles, "field 'mRvFiles'", RecyclerView.class);
    target.mTvSelectedCount = Utils.castView(Utils.findRequiredView(source, R.id.mTvSelectedCount, "field 'mTvSelectedCount'"), R.id.mTvSelectedCount, "field 'mTvSelectedCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBtnRecover, "field 'mBtnRecover' and method 'onViewClicked'");
    target.mBtnRecover = Utils.castView(view, R.id.mBtnRecover, "field 'mBtnRecover'", TextView.class);
    recoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLLSelectedFiles = Utils.castView(Utils.findRequiredView(source, R.id.mLLSelectedFiles, "field 'mLLSelectedFiles'"), R.id.mLLSelectedFiles, "field 'mLLSelectedFiles'", LinearLayout.class);
    target.mLLScannedFiles = Utils.castView(Utils.findRequiredView(source, R.id.mLLScannedFiles, "field 'mLLScannedFiles'"), R.id.mLLScannedFiles, "field 'mLLScannedFiles'", LinearLayout.class);
    target.mTvScannedCount = Utils.castView(Utils.findRequiredView(source, R.id.mTvScannedCount, "field 'mTvScannedCount'"), R.id.mTvScannedCount, "field 'mTvScannedCount'", TextView.class);
    target.mTvSelectedPath = Utils.castView(Utils.findRequiredView(source, R.id.mTvSelectedPath, "field 'mTvSelectedPath'"), R.id.mTvSelectedPath, "field 'mTvSelectedPath'", TextView.class);
  }

  /**
   * Copies the target and clears the field before nulling the activity's views, so calling it
   * again throws IllegalStateException instead of working on a cleared binding.
   */
  @Override
  public final void unbind() {
    ScannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animationView = null;
    target.mTvTitle = null;
    target.mTvMsg = null;
    target.mBtnAction = null;
    target.mLLScanning = null;
    target.mIvBack = null;
    target.mTxtName = null;
    target.mRvFiles = null;
    target.mTvSelectedCount = null;
    target.mBtnRecover = null;
    target.mLLSelectedFiles = null;
    target.mLLScannedFiles = null;
    target.mTvScannedCount = null;
    target.mTvSelectedPath = null;

    // Removing the listeners stops the views from holding callbacks that refer to the released
    // activity.
    actionView.setOnClickListener(null);
    actionView = null;
    backView.setOnClickListener(null);
    backView = null;
    recoverView.setOnClickListener(null);
    recoverView = null;
  }
}
