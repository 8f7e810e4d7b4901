/*
 * Shows the files already restored, split into five category tabs, with share and delete for
 * selected items. initViews fills a small ad slot chosen by a network code, then loadRestoredFiles
 * starts a ScanTask in "restored" mode that reports back through ResultHandler messages. Message
 * 1000 replaces the static recoveredNodes list, sorts it newest first, and either shows an empty
 * state or goes on to build the pager of RecoveredFragments. Selection mode shows the share and
 * delete icons and locks paging, so those actions work on the fragment at currentTab. The static
 * instance and needsRefresh fields let other code reach this screen and ask for a reload.
 */
package com.android.datarecovery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.aaa.media.recovery.androidapp.R;
import com.airbnb.lottie.LottieAnimationView;
import com.android.adshelper.ad.open.AppOpenManager;
import com.android.fragment.RecoveredFragment;
import com.android.model.JFileNode;
import com.android.utils.CustomViewPager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import sdk.bootstrap.AdsManager;
import base.BaseActivity;
import listeners.DeleteCancelListener;
import listeners.DeleteConfirmListener;
import app.ads2.BannerAdView;
import app.ads2.FacebookNativeAds;
import app.ads2.NativeAdDisplay;
import app.ads2.SmallNativeAdLoader;
import pager.TabChangeListener;
import app.recovery.DirScanTask;
import app.recovery.ScanTask;
import strings.StringFormatter;
import datarecovery.util.GeneralUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class RecoveredActivity extends BaseActivity {
    /**
     * Shared result list; each 1000 message clears and refills it, so its contents belong to the
     * latest scan.
     */
    public static ArrayList<JFileNode> recoveredNodes = new ArrayList<>();

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    /**
     * Set true by setSelectionMode; a 1000 result message or a back press in selection mode sets
     * it false again.
     */
    public boolean isSelectionMode = false;
    @BindView(R.id.mIvBack)
    public ImageView mIvBack;
    @BindView(R.id.mIvDelete)
    public ImageView mIvDelete;

    @BindView(R.id.mIvShare)
    public ImageView mIvShare;
    @BindView(R.id.viewPager)
    public CustomViewPager viewPager;
    @BindView(R.id.mTxtName)
    public TextView mTxtName;
    @BindView(R.id.animation_view)
    public LottieAnimationView animationView;
    @BindView(R.id.mTvScannedCount)
    public TextView mTvScannedCount;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mTvMsg)
    public TextView mTvMsg;
    @BindView(R.id.mBtnAction)
    public MaterialButton mBtnAction;
    @BindView(R.id.mLLScanning)
    public LinearLayout mLLScanning;
    @BindView(R.id.mLLScannedFiles)
    public LinearLayout mLLScannedFiles;


    /**
     * Indexed by tab position, so the order must match the order in which setupScannedView adds
     * fragments: images, videos, music, apk, documents.
     */
    public int[] unselectedIcons = {R.drawable.ic_images_unselected,
            R.drawable.ic_videos_unselected,
            R.drawable.ic_music_unselected,
            R.drawable.ic_apk_unselected,
            R.drawable.ic_docs_unselected};
    public int[] selectedIcons = {R.drawable.ic_images_selected,
            R.drawable.ic_videos_selected,
            R.drawable.ic_music_selected,
            R.drawable.ic_apk_selected,
            R.drawable.ic_docs_selected};
    /**
     * Index into pagerAdapter.fragments used by share and delete; it is kept across reloads, so
     * setupScannedView reopens the same tab.
     */
    public int currentTab=0;

    public RecoveredActivity.ResultHandler resultHandler;

    public TabPagerAdapter pagerAdapter;

    /**
     * When true, the next onRestart reloads the list; loadRestoredFiles and onDestroy reset it to
     * false.
     */
    public static boolean needsRefresh = false;
    /**
     * Set in initViews and cleared in onDestroy only if it still points to this activity.
     */
    public static RecoveredActivity instance;


    /**
     * Turns a digit string into a Date; values below 10^12 are taken as seconds and scaled to
     * milliseconds, so "5" becomes 5000 ms. A string that is not a number throws
     * NumberFormatException.
     */
    public static Date parseDate(String date) {
        long epoch = 0;

        // A null or empty string, or the text "null", gives the current time.
        if (date == null || date.isEmpty() || date.equalsIgnoreCase("null")) {
            return Calendar.getInstance().getTime();
        } else {
            epoch = Long.parseLong(date);
            if (epoch < 1000000000000L) {
                epoch *= 1000L;
            }
        }
        // An input of "0" leaves epoch at 0 and so also falls back to the current time.
        if (epoch != 0) {
            return new java.sql.Date(epoch);
        } else {
            return Calendar.getInstance().getTime();
        }
    }

    /**
     * Rebuilds every tab's custom view rather than editing the old one: the tab at position gets
     * the selected icon and primary color, the rest the unselected icon and onSurface color. Needs
     * pagerAdapter set and at most five tabs, since titles and both icon arrays are read at index
     * i.
     */
    public final void updateTabViews(int position) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView((View) null); // Clear existing custom view
            View view;
            TextView txtName;
            ImageView iconView;
            if (position == i) {
                view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                txtName = view.findViewById(R.id.tv_teamName);
                iconView = view.findViewById(R.id.iv_profile);

                txtName.setText(pagerAdapter.titles.get(i));
                iconView.setBackgroundResource(selectedIcons[i]);

                txtName.setTextColor(getResources().getColor(R.color.primary));
            } else {
                view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
                txtName = view.findViewById(R.id.tv_teamName);
                iconView = view.findViewById(R.id.iv_profile);

                txtName.setText(pagerAdapter.titles.get(i));
                iconView.setBackgroundResource(unselectedIcons[i]);

                txtName.setTextColor(getResources().getColor(R.color.onSurface));
            }

            tab.setCustomView(view);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_recovered;
    }


    @Override
    public final void initViews() {
        // Published before the scan starts, so the share branch can reach this activity through
        // instance.
        instance = this;
        FrameLayout mFlSmallNative = findViewById(R.id.mFlSmallNative);
        // The network code picks the ad loader: "a", "g", "f" or "c" each use a different one, and
        // any other value hides the slot.
        if (AdsManager.smallNativeNetwork.equalsIgnoreCase("a")) SmallNativeAdLoader.show(AdsManager.smallNativeTurn, this, mFlSmallNative);
        else if (AdsManager.smallNativeNetwork.equalsIgnoreCase("g")) NativeAdDisplay.load(this, mFlSmallNative);
        else if (AdsManager.smallNativeNetwork.equalsIgnoreCase("f")) FacebookNativeAds.loadAd(this, mFlSmallNative);
        else if (AdsManager.smallNativeNetwork.equalsIgnoreCase("c")) BannerAdView.show(this, mFlSmallNative);
        else mFlSmallNative.setVisibility(View.GONE);

        mTxtName.setText(getResources().getString(R.string.recovered_media));
        // The handler must exist before loadRestoredFiles, which passes it to the ScanTask.
        resultHandler = new ResultHandler();
        mTvTitle.setText(getResources().getString(R.string.PleaseWait));
        mTvMsg.setText(getResources().getString(R.string.TxtMsg2));
        mBtnAction.setVisibility(View.GONE);
        loadRestoredFiles();

    }

    /**
     * Exceptions while toggling are printed and not rethrown.
     */
    public final void setSelectionMode(boolean isSelectionMode) {
        try {
            this.isSelectionMode = isSelectionMode;
            if (isSelectionMode) {
                mIvShare.setVisibility(View.VISIBLE);
                mIvDelete.setVisibility(View.VISIBLE);
            } else {
                mIvShare.setVisibility(View.GONE);
                mIvDelete.setVisibility(View.GONE);
            }
            // Locking touch paging keeps the user on one tab while items are selected, because
            // share and delete read the fragment at currentTab.
            viewPager.touchLocked = this.isSelectionMode; // Lock/unlock ViewPager
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles back, delete and share; delete and share act on selectedPaths of the
     * RecoveredFragment at currentTab and do nothing if the pager adapter, the fragment or its
     * adapter is null.
     */
    @OnClick
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mIvBack) {
            onBackPressed();
            return;
        }

        if (id == R.id.mIvDelete) {
            if (GeneralUtils.isFastClick()) {
                return;
            }
            if (pagerAdapter != null) {
                RecoveredFragment mRecoveredFragment = (RecoveredFragment) pagerAdapter.fragments.get(currentTab);
                if (mRecoveredFragment != null) {
                    RecoveredFragment.FileAdapter adapter = mRecoveredFragment.adapter;
                    if (adapter != null) {
                        ArrayList<String> selectedItems = adapter.selectedPaths;
                        if (selectedItems != null && selectedItems.size() > 0) {
                            try {
                                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mRecoveredFragment.getContext());
                                View dialogView = LayoutInflater.from(mRecoveredFragment.getContext()).inflate(R.layout.dialog_delete, null, false);
                                Button mbtOk = dialogView.findViewById(R.id.btOk);
                                Button mbtCancel = dialogView.findViewById(R.id.btCancel);
                                builder.setView(dialogView);
                                android.app.AlertDialog mStorageManagerAlert = builder.create();

                                // Confirming hands the fragment, the dialog and the selected paths
                                // to DeleteConfirmListener; cancel only gets the dialog.
                                mbtOk.setOnClickListener(new DeleteConfirmListener(mRecoveredFragment, mStorageManagerAlert, selectedItems));
                                mbtCancel.setOnClickListener(new DeleteCancelListener(mStorageManagerAlert));
                                mStorageManagerAlert.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            GeneralUtils.showToast(mRecoveredFragment.getContext(), "Nothing to Delete!");
                        }
                    }
                }
            }
        } else if (id == R.id.mIvShare) {
            if (GeneralUtils.isFastClick()) {
                return;
            }
            if (pagerAdapter != null) {
                RecoveredFragment mRecoveredFragment = (RecoveredFragment) pagerAdapter.fragments.get(currentTab);
                if (mRecoveredFragment != null) {
                    RecoveredFragment.FileAdapter adapter = mRecoveredFragment.adapter;
                    if (adapter != null) {
                        ArrayList<String> selectedItems = adapter.selectedPaths;
                        if (selectedItems != null && selectedItems.size() > 0) {
                            ArrayList<Uri> selectedToShareItems = new ArrayList<>();
                            for (String path : selectedItems) {
                                File file = new File(path);
                                // Each path becomes a content URI under the authority package name
                                // plus ".provider", which must match a FileProvider declared by
                                // the app; getUriForFile throws for a path outside its configured
                                // roots.
                                Uri uri = FileProvider.getUriForFile(mRecoveredFragment.getContext(),
                                        mRecoveredFragment.getContext().getPackageName() + ".provider", file);
                                selectedToShareItems.add(uri);
                            }

                            if (selectedToShareItems.size() > 0) {
                                Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                                shareIntent.putExtra(Intent.EXTRA_SUBJECT, " ");
                                shareIntent.setType("*/*");
                                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectedToShareItems);
                                // The read-grant flag lets the receiving app open those content
                                // URIs.
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                Intent chooser = Intent.createChooser(shareIntent, mRecoveredFragment.requireContext().getString(R.string.send_to));
                                Context host = mRecoveredFragment.getContext();
                                if (host == null) {
                                    throw new IllegalStateException("Fragment " + mRecoveredFragment
                                            + " not attached to Activity");
                                }
                                Context hostContext = host;
                                ContextCompat.startActivity(hostContext, chooser, null);
                                AppOpenManager.isSkipNextStart = true;
                            } else {
                                GeneralUtils.showToast(mRecoveredFragment.getContext(), "Nothing to Share!");
                            }
                            // After sharing, the list is reloaded through the static instance, and
                            // the resulting 1000 message clears isSelectionMode.
                            RecoveredActivity mScanningAcitivty = RecoveredActivity.instance;
                            if (mScanningAcitivty != null) {
                                mScanningAcitivty.loadRestoredFiles();
                            }
                        } else {
                            GeneralUtils.showToast(mRecoveredFragment.getContext(), "Nothing to Share!");
                        }
                    }
                }
            }
        }
    }

    /**
     * Target of the action button's listener; it has no body, so that click has no effect.
     */
    @OnClick
    public void onViewClicked() {}

    /**
     * Swaps the scanning layout for the results layout and builds a fresh adapter on each call, so
     * a reload replaces all five fragments.
     */
    public static void setupScannedView(RecoveredActivity mRecoveredActivity) {
        mRecoveredActivity.mLLScannedFiles.setVisibility(View.VISIBLE);
        mRecoveredActivity.mLLScanning.setVisibility(View.GONE);

        mRecoveredActivity.pagerAdapter = mRecoveredActivity.new TabPagerAdapter(mRecoveredActivity.getSupportFragmentManager());

        RecoveredFragment imagesFragment = new RecoveredFragment(1); // Pass the Images category ID
        mRecoveredActivity.pagerAdapter.addFragment(imagesFragment, mRecoveredActivity.getResources().getString(R.string.Photos));

        RecoveredFragment videosFragment = new RecoveredFragment(2); // Pass the Videos category ID
        mRecoveredActivity.pagerAdapter.addFragment(videosFragment, mRecoveredActivity.getResources().getString(R.string.Videos));

        RecoveredFragment musicFragment = new RecoveredFragment(3); // Pass the Music category ID
        mRecoveredActivity.pagerAdapter.addFragment(musicFragment, mRecoveredActivity.getResources().getString(R.string.Music));

        RecoveredFragment apkFragment = new RecoveredFragment(4); // Pass the Apk category ID
        mRecoveredActivity.pagerAdapter.addFragment(apkFragment, mRecoveredActivity.getResources().getString(R.string.Apk));

        RecoveredFragment documentsFragment = new RecoveredFragment(5); // Pass the Documents category ID
        mRecoveredActivity.pagerAdapter.addFragment(documentsFragment, mRecoveredActivity.getResources().getString(R.string.Documents));



        mRecoveredActivity.viewPager.setAdapter(mRecoveredActivity.pagerAdapter);
        // A limit equal to the page count, five here, keeps every fragment created and retained
        // rather than destroyed when off screen.
        mRecoveredActivity.viewPager.setOffscreenPageLimit(mRecoveredActivity.pagerAdapter.getCount());

        // The adapter must be set first, because tabs are created from its titles. Custom tab
        // views are applied after that.
        // A reload drops the listeners of the last one; the tabs add theirs again.
        mRecoveredActivity.viewPager.clearOnPageChangeListeners();
        mRecoveredActivity.tabLayout.setupWithViewPager(mRecoveredActivity.viewPager);
        // currentTab survives reloads, so the user lands on the tab they were viewing.
        mRecoveredActivity.viewPager.setCurrentItem(mRecoveredActivity.currentTab);

        mRecoveredActivity.updateTabViews(mRecoveredActivity.currentTab); // Ensure the custom views are updated
        // Added after the clear above, so each reload leaves exactly one TabChangeListener
        // registered.
        mRecoveredActivity.viewPager.addOnPageChangeListener(new TabChangeListener(mRecoveredActivity));


    }

    /**
     * Orders files newest first.
     */
    public final class DateComparator implements Comparator<JFileNode> {
        @Override
        public final int compare(JFileNode file1, JFileNode file2) {
            // Files with no known time go last, and two of them compare equal.
            int result = Boolean.compare(file2 != null && file2.modifiedTime > 0, file1 != null && file1.modifiedTime > 0);
            // Both present: the times are made milliseconds and compared in reverse. Example:
            // file1 at 2000000000 (seconds) becomes 2000000000000, file2 at 1900000000000 stays,
            // so d2.compareTo(d1) is negative and file1 sorts first.
            if (file1 != null && file2 != null && file1.modifiedTime > 0 && file2.modifiedTime > 0) {
                Date d1 = parseDate(RecoveredActivity.normalizeTimestamp("" + file1.modifiedTime));
                Date d2 = parseDate(RecoveredActivity.normalizeTimestamp("" + file2.modifiedTime));
                result = d2.compareTo(d1);
            }
            return result;
        }
    }

    /**
     * Built with the no-argument Handler constructor in initViews, so it runs messages on the
     * looper of that thread, where it may touch the views.
     */
    public final class ResultHandler extends Handler {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // obj must be an ArrayList of JFileNode. A non-empty list has no break and falls
                // into case 2000 to build the tabs.
                case 1000:
                    recoveredNodes.clear();
                    recoveredNodes.addAll((ArrayList<JFileNode>) msg.obj);
                    Collections.sort(recoveredNodes, new DateComparator());
                    isSelectionMode = false;
                    // Empty: shows a message and a one-shot done animation, and keeps the scanning
                    // layout in place of the tabs.
                    if (recoveredNodes.isEmpty()) {
                        GeneralUtils.showToast(RecoveredActivity.this, "Not restored Any Media yet!!");
                        mTvTitle.setText("");
                        mTvMsg.setText(getResources().getString(R.string.TxtMsg3));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                animationView.cancelAnimation();
                                animationView.clearAnimation();
                                animationView.setAnimation(R.raw.done);
                                animationView.setRepeatCount(0);
                                animationView.playAnimation();
                            }
                        });
                        mLLScannedFiles.setVisibility(View.GONE);
                        mLLScanning.setVisibility(View.VISIBLE);
                        break;
                    }
                // Also reached from a non-empty 1000 result.
                case 2000:
                    setupScannedView(RecoveredActivity.this);
                    break;
                case 3000:
                    // The text of obj fills the found-count string; the case then runs into
                    // default and ends.
                    mTvScannedCount.setText(StringFormatter.format(R.string.recoverable_files_found, msg.obj.toString()));
                default:
                    break;
            }
        }
    }

    /**
     * Returns milliseconds as text: "2000000000" is below 10^12, so it becomes "2000000000000"; a
     * value at or above 10^12 is returned as given. Non-numeric text throws NumberFormatException.
     */
    public static String normalizeTimestamp(String timestamp) {
        long epoch = Long.parseLong(timestamp);
        if (epoch < 1000000000000L) { // If it's in seconds, convert to milliseconds
            epoch *= 1000;
        } else {
            return timestamp; // It's already in milliseconds, no need to convert
        }
        return "" + epoch;
    }

    /**
     * Holds fragments and titles in two lists that addFragment keeps at the same index.
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<String> titles = new ArrayList<>();


        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }

        /** Each reload brings new fragments, which must not be taken for the earlier ones. */
        @Override
        public final long getItemId(int position) {
            // FragmentPagerAdapter tags fragments by this id and reuses any fragment it finds
            // under the same tag; identity hashes give new fragments new tags instead of
            // position-based ones.
            return System.identityHashCode(fragments.get(position));
        }

        public final void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

    /**
     * Sets the static scan mode and type, then starts a ScanTask with resultHandler; results
     * arrive later as handler messages.
     */
    public final void loadRestoredFiles() {
        DirScanTask.scanMode = "restored";
        ScannerActivity.scanType = 0;
        new ScanTask(this, resultHandler).execute(new String[]{"restored"});
        // Cleared here so onRestart does not start another load until something sets the flag
        // again.
        needsRefresh = false;
    }

    @Override
    public final void onBackPressed() {
        if (GeneralUtils.isFastClick())
            return;
        // In selection mode, back leaves selection by reloading the list instead of closing the
        // screen.
        if (isSelectionMode) {
            isSelectionMode = false;
            loadRestoredFiles();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        needsRefresh = false;
        // Only clears instance if it is this activity, so an older activity's destroy cannot unset
        // a newer one.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // resultHandler stays null until initViews has run; after that a reload happens only if
        // needsRefresh was set.
        if (resultHandler != null) {
            if (needsRefresh) {
                loadRestoredFiles();
            }
        }
    }

}
