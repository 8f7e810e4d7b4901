/*
 * Wires MainActivity's views to its onViewClicked handler through ButterKnife. The constructor
 * looks up seven required views and stores the settings icon in the activity's mIv_Setting field.
 * It gives each view a debouncing listener that forwards the clicked view to onViewClicked. The
 * views are kept in fields so unbind can detach those listeners later. unbind clears the target
 * first, so a second call throws.
 */
package com.android.datarecovery;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aaa.media.recovery.androidapp.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * Kept only so unbind can remove its listener; the other six view fields serve the same purpose.
   */
  public View settingView;

  public View scanPhotosView;

  public View scanVideosView;

  public View scanMusicView;

  public View scanApkView;

  public View scanDocsView;

  public View viewRecoveredView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.mIv_Setting, "field 'mIv_Setting' and method 'onViewClicked'");
    target.mIv_Setting = Utils.castView(view, R.id.mIv_Setting, "field 'mIv_Setting'", ImageView.class);
    settingView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Scan cards are not stored in the activity; they get only a listener, and the clicked view is
    // passed to onViewClicked as its argument.
    view = Utils.findRequiredView(source, R.id.mCVScanPhotos, "method 'onViewClicked'");
    scanPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCVScanVideos, "method 'onViewClicked'");
    scanVideosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCVScanMusic, "method 'onViewClicked'");
    scanMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCVScanAPK, "method 'onViewClicked'");
    scanApkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCVScanDocs, "method 'onViewClicked'");
    scanDocsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCVViewRecovered, "method 'onViewClicked'");
    viewRecoveredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public final void unbind() {
    MainActivity target = this.target;
    // Nulling target before anything else makes unbind single-use: a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_Setting = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity,
    // and nulling the field releases the view.
    settingView.setOnClickListener(null);
    settingView = null;
    scanPhotosView.setOnClickListener(null);
    scanPhotosView = null;
    scanVideosView.setOnClickListener(null);
    scanVideosView = null;
    scanMusicView.setOnClickListener(null);
    scanMusicView = null;
    scanApkView.setOnClickListener(null);
    scanApkView = null;
    scanDocsView.setOnClickListener(null);
    scanDocsView = null;
    viewRecoveredView.setOnClickListener(null);
    viewRecoveredView = null;
  }
}
