package com.android.datarecovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b2.b_2;
import b2.c_2;

import butterknife.Unbinder;

import com.aaa.media.recovery.androidapp.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Binds ScannerActivity's views to its fields and wires three click listeners. unbind() undoes all
 * of it.
 */
public class ScannerActivity_ViewBinding implements Unbinder {
  public ScannerActivity target;

  public View actionView;

  public View recoverView;

  public View backView;

  public ScannerActivity_ViewBinding(final ScannerActivity target, View source) {
    this.target = target;

    View view;
    target.animationView = c_2.a(c_2.b(source, R.id.animation_view, "field 'animationView'"), R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.mTvTitle = c_2.a(c_2.b(source, R.id.mTvTitle, "field 'mTvTitle'"), R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvMsg = c_2.a(c_2.b(source, R.id.mTvMsg, "field 'mTvMsg'"), R.id.mTvMsg, "field 'mTvMsg'", TextView.class);
    // Clickable views are also kept in fields of this class, so unbind() can detach their
    // listeners later.
    view = c_2.b(source, R.id.mBtnAction, "field 'mBtnAction' and method 'onViewClicked'");
    target.mBtnAction = c_2.a(view, R.id.mBtnAction, "field 'mBtnAction'", MaterialButton.class);
    actionView = view;
    // The action, back and recover views all call the same onViewClicked, which has to tell them
    // apart by the view it receives.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLLScanning = c_2.a(c_2.b(source, R.id.mLLScanning, "field 'mLLScanning'"), R.id.mLLScanning, "field 'mLLScanning'", LinearLayout.class);
    view = c_2.b(source, R.id.mIvBack, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = c_2.a(view, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtName = c_2.a(c_2.b(source, R.id.mTxtName, "field 'mTxtName'"), R.id.mTxtName, "field 'mTxtName'", TextView.class);
    target.mRvFiles = c_2.a(c_2.b(source, R.id.mRvFiles, "field 'mRvFiles'"), R.id.mRvFiles, "field 'mRvFiles'", RecyclerView.class);
    target.mTvSelectedCount = c_2.a(c_2.b(source, R.id.mTvSelectedCount, "field 'mTvSelectedCount'"), R.id.mTvSelectedCount, "field 'mTvSelectedCount'", TextView.class);
    view = c_2.b(source, R.id.mBtnRecover, "field 'mBtnRecover' and method 'onViewClicked'");
    target.mBtnRecover = c_2.a(view, R.id.mBtnRecover, "field 'mBtnRecover'", TextView.class);
    recoverView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLLSelectedFiles = c_2.a(c_2.b(source, R.id.mLLSelectedFiles, "field 'mLLSelectedFiles'"), R.id.mLLSelectedFiles, "field 'mLLSelectedFiles'", LinearLayout.class);
    target.mLLScannedFiles = c_2.a(c_2.b(source, R.id.mLLScannedFiles, "field 'mLLScannedFiles'"), R.id.mLLScannedFiles, "field 'mLLScannedFiles'", LinearLayout.class);
    target.mTvScannedCount = c_2.a(c_2.b(source, R.id.mTvScannedCount, "field 'mTvScannedCount'"), R.id.mTvScannedCount, "field 'mTvScannedCount'", TextView.class);
    target.mTvSelectedPath = c_2.a(c_2.b(source, R.id.mTvSelectedPath, "field 'mTvSelectedPath'"), R.id.mTvSelectedPath, "field 'mTvSelectedPath'", TextView.class);
  }

  @Override
  public final void unbind() {
    ScannerActivity target = this.target;
    // Unbinding is allowed only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated call stops at the check above.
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

    // Removing the listeners means the views stop referring to the activity through the anonymous
    // listener classes.
    actionView.setOnClickListener(null);
    actionView = null;
    backView.setOnClickListener(null);
    backView = null;
    recoverView.setOnClickListener(null);
    recoverView = null;
  }
}
