/*
 * ButterKnife binding for RecoveredFragment. The constructor finds and casts the empty-state text,
 * the grid and the selection-count views into the fragment's fields. unbind() nulls those fields,
 * and a second call throws.
 */
package com.android.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aaa.media.recovery.androidapp.R;

public class RecoveredFragment_ViewBinding implements Unbinder {
  public RecoveredFragment target;

  public RecoveredFragment_ViewBinding(RecoveredFragment target, View source) {
    this.target = target;

    // findRequiredView fails at once if the inflated layout has no view with this id. castView
    // fails if the view is not a TextView.
    target.tvNoData = Utils.castView(Utils.findRequiredView(source, R.id.tv_noData, "field 'tvNoData'"), R.id.tv_noData, "field 'tvNoData'", TextView.class);
    target.recycler = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.mTvSelectedCount = Utils.castView(Utils.findRequiredView(source, R.id.mTvSelectedCount, "field 'mTvSelectedCount'"), R.id.mTvSelectedCount, "field 'mTvSelectedCount'", TextView.class);
    target.mLLSelectedFiles = Utils.castView(Utils.findRequiredView(source, R.id.mLLSelectedFiles, "field 'mLLSelectedFiles'"), R.id.mLLSelectedFiles, "field 'mLLSelectedFiles'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    RecoveredFragment target = this.target;
    // A null target means unbind() already ran, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference first, and the local copy is then used to null the
    // fragment's view fields.
    this.target = null;

    target.tvNoData = null;
    target.recycler = null;
    target.mTvSelectedCount = null;
    target.mLLSelectedFiles = null;
  }
}
