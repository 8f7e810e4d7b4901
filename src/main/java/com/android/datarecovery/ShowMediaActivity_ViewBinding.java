/*
 * ButterKnife view binding for ShowMediaActivity. The constructor looks up each required view in
 * the source view and casts it into the activity's field. For the back, share, delete and recover
 * controls it also keeps the view and attaches a debouncing click listener that forwards to the
 * activity's onViewClicked. unbind() reverses all of this: it nulls the activity's fields,
 * detaches the listeners and drops the kept views. It may be called only once per binding.
 */
package com.android.datarecovery;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aaa.media.recovery.androidapp.R;
import com.android.utils.CustomViewPager;

public class ShowMediaActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind(), and that null is the marker that the bindings have already been
     * cleared.
     */
    public ShowMediaActivity target;
    /**
     * Kept apart from the target's fields so that unbind() can still reach these views to detach
     * their listeners after it has nulled the activity's references.
     */
    public View backView, shareView, deleteView, recoverView;

    public ShowMediaActivity_ViewBinding(ShowMediaActivity target, View source) {
        this.target = target;

        // findRequiredView fails at once if the layout has no view with this id. The quoted text
        // names the field in that error message.
        target.viewpager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'", CustomViewPager.class);

        View backB = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(backB, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = backB;
        // DebouncingOnClickListener drops repeated taps that arrive before the first one has been
        // handled. Only then is doClick forwarded to the activity.
        backB.setOnClickListener(new ShowMediaActivity_ViewBinding.BackClickListener(target));

        target.lnrTop = Utils.castView(Utils.findRequiredView(source, R.id.lnr_top, "field 'lnrTop'"), R.id.lnr_top, "field 'lnrTop'", LinearLayout.class);

        View shareB = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(shareB, R.id.iv_share, "field 'ivShare'", ImageView.class);
        shareView = shareB;
        shareB.setOnClickListener(new ShowMediaActivity_ViewBinding.ShareClickListener(target));

        View deleteB = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(deleteB, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        deleteView = deleteB;
        deleteB.setOnClickListener(new ShowMediaActivity_ViewBinding.DeleteClickListener(target));

        View recoverB = Utils.findRequiredView(source, R.id.iv_recover, "field 'ivRecover' and method 'onViewClicked'");
        // Unlike the other three controls, recover is cast to Button. The class given here must
        // match the widget in the layout, or castView fails.
        target.ivRecover = Utils.castView(recoverB, R.id.iv_recover, "field 'ivRecover'", Button.class);
        recoverView = recoverB;
        recoverB.setOnClickListener(new ShowMediaActivity_ViewBinding.RecoverClickListener(target));
    }

    @Override
    public final void unbind() {
        ShowMediaActivity target = this.target;
        // A second call to unbind() throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy is kept so the activity's fields can still be cleared after the binding
        // lets go of the activity.
        this.target = null;

        target.viewpager = null;
        target.ivBack = null;
        target.lnrTop = null;
        target.ivShare = null;
        target.ivDelete = null;
        target.ivRecover = null;

        // Removing each listener drops the listener's reference to the activity, so the views no
        // longer hold onto it.
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        recoverView.setOnClickListener(null);
        recoverView = null;
    }

    /**
     * All four listener classes are identical apart from their names. Each passes the clicked view
     * to the same onViewClicked, so that one handler receives which control was tapped.
     */
    public static final class BackClickListener extends DebouncingOnClickListener {
        public final ShowMediaActivity activity;

        public BackClickListener(ShowMediaActivity showMediaActivity) {
            this.activity = showMediaActivity;
        }

        @Override
        public final void doClick(View p) {
            this.activity.onViewClicked(p);
        }
    }

    public static final class ShareClickListener extends DebouncingOnClickListener {
        public final ShowMediaActivity activity;

        public ShareClickListener(ShowMediaActivity showMediaActivity) {
            this.activity = showMediaActivity;
        }

        @Override
        public final void doClick(View p) {
            this.activity.onViewClicked(p);
        }
    }

    public static final class DeleteClickListener extends DebouncingOnClickListener {
        public final ShowMediaActivity activity;

        public DeleteClickListener(ShowMediaActivity showMediaActivity) {
            this.activity = showMediaActivity;
        }

        @Override
        public final void doClick(View p) {
            this.activity.onViewClicked(p);
        }
    }

    public static final class RecoverClickListener extends DebouncingOnClickListener {
        public final ShowMediaActivity activity;

        public RecoverClickListener(ShowMediaActivity showMediaActivity) {
            this.activity = showMediaActivity;
        }

        @Override
        public final void doClick(View p) {
            this.activity.onViewClicked(p);
        }
    }
}
