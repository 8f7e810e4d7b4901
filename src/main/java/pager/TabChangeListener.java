package pager;

import androidx.viewpager.widget.ViewPager;

import com.android.datarecovery.RecoveredActivity;

/** Follows the recovered-files pager: the page shown becomes the current tab, and the tabs show it. */
public final class TabChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final RecoveredActivity activity;

    public TabChangeListener(RecoveredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentTab = position;
        activity.updateTabViews(position);
    }
}
