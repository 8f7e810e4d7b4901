/*
 * Runs one file scan for a chosen media type and shows what it finds as a recoverable list.
 * initView starts a DirScanTask that reports back through ScanHandler and the ScanContract.View
 * callbacks. setScanFinishView queues message 1000, whose handling merges the presenter's static
 * results with the photo or video lists the presenter handed over, drops repeated paths and files
 * ScanPresenter.isExist accepts, and then shows either a date-grouped three-column grid or a flat
 * one-column list. The action button's text serves as the screen's state, moving from wait to View
 * or Back. Selected files go to a RestoreTask, and message 2000 clears selections and picks the
 * next step from shared AdsManager flags, ending in an ad, a custom tab or the save-and-share
 * screen.
 */
package com.android.datarecovery;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import scanner.AppOpenFallbackCallback;
import scanner.AppOpenDefaultCallback;
import scanner.AppOpenPrimaryCallback;
import scanner.AppOpenSecondaryCallback;
import scanner.DateKeyComparator;
import scanner.InterstitialDefaultCallback;
import scanner.InterstitialFallbackCallback;
import scanner.InterstitialPrimaryCallback;
import scanner.InterstitialSecondaryCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.aaa.media.recovery.androidapp.R;
import com.airbnb.lottie.LottieAnimationView;
import com.android.adshelper.ad.open.AppOpenManager;
import com.android.model.JFileNode;
import com.android.scan.ScanContract;
import com.android.scan.ScanPresenter;
import com.google.android.material.button.MaterialButton;

import ads.AppOpenHelper;
import ads.InterstitialLoader;
import ads.splash.AdUtils;
import app.recovery.DirScanTask;
import app.recovery.RestoreTask;
import sdk.bootstrap.AdsManager;
import datarecovery.util.GeneralUtils;
import datarecovery.util.ShareDataPrefs;
import datarecovery.util.StorageUtils;
import scanresult.FileAdapter;
import scanresult.ScanResultAdapter;
import base.BaseActivity;
import base.BasePresenter;
import bean.DateHeader;
import bean.SettingDialogData;
import strings.StringFormatter;
import app.ads2.BannerAdView;
import app.ads2.FacebookNativeAds;
import app.ads2.NativeAdDisplay;
import app.ads2.SmallNativeAdLoader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ScannerActivity extends BaseActivity implements ScanContract.View {
    /**
     * Media type of the current scan, going by the title chosen in initView: 1 photos, 2 videos, 3
     * music, 4 APKs, 5 documents, and any other value is titled Files. It is static, so a new
     * instance starts with whatever value the last one left.
     */
    public static int scanType = 1;
    /**
     * Set in onCreate and cleared in onDestroy, so it refers to this screen only while it is
     * alive.
     */
    public static ScannerActivity instance;
    @BindView(R.id.animation_view)
    public LottieAnimationView animationView;
    @BindView(R.id.mBtnRecover)
    public TextView mBtnRecover;
    @BindView(R.id.mBtnAction)
    public MaterialButton mBtnAction;
    @BindView(R.id.mIvBack)
    public ImageView mIvBack;
    @BindView(R.id.mRvFiles)
    public RecyclerView mRvFiles;
    /**
     * Date-grouped grid adapter, created in showGroupedResults. fileAdapter is the flat list
     * adapter created in showResults. Either may be null, so every handler checks both.
     */
    public ScanResultAdapter photoAdapter;
    public FileAdapter fileAdapter;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mTvMsg)
    public TextView mTvMsg;
    @BindView(R.id.mTxtName)
    public TextView mTxtName;
    @BindView(R.id.mTvScannedCount)
    public TextView mTvScannedCount;
    @BindView(R.id.mTvSelectedCount)
    public TextView mTvSelectedCount;
    @BindView(R.id.mTvSelectedPath)
    public TextView mTvSelectedPath;
    @BindView(R.id.mLLScanning)
    public LinearLayout mLLScanning;
    @BindView(R.id.mLLScannedFiles)
    public LinearLayout mLLScannedFiles;
    @BindView(R.id.mLLSelectedFiles)
    public LinearLayout mLLSelectedFiles;
    public ScanContract.Presenter presenter;
    /**
     * Lists received through setFragmentsAdapterList; for types 1 and 2 they are merged into the
     * results and their size is used as the scanned count.
     */
    public ArrayList<JFileNode> photoNodes;
    public ArrayList<JFileNode> videoNodes;
    /**
     * Receives messages 1000, 2000 and 4000; it is also handed to DirScanTask and RestoreTask.
     */
    public ScannerActivity.ScanHandler handler;
    public AsyncTask scanTask;
    /**
     * Working list refilled from ScanPresenter.alImageData at each 1000 message and then extended
     * with merged nodes.
     */
    public ArrayList<JFileNode> scannedFiles = new ArrayList<>();
    /**
     * Counts increaseNumber calls not yet matched by decreaseNumber; decreaseNumber acts only when
     * it gets back to zero.
     */
    public int pendingCount = 0;
    /**
     * When true, message 1000 marks the list ready and merges photoNodes or videoNodes. It starts
     * true when MainActivity reports no permission, and setScanFinishView always sets it.
     */
    public boolean mergeCached = false;
    /**
     * Gates the UI: showGroupedResults builds or refreshes the grid, and notifyFragmentDataChange
     * refreshes adapters, only once this is true. While it is false, showGroupedResults clears
     * listItems before refilling it.
     */
    public boolean listReady = false;
    /**
     * Number of files to show; the View label opens the file panel only when this is nonzero.
     */
    public int resultCount = 0;
    public int scannedCount = 0;
    /**
     * Mixed rows for the grid: each DateHeader is followed by that day's JFileNode rows. It is
     * handed to photoAdapter and later changed in place before notifyDataSetChanged.
     */
    public ArrayList listItems;
    /**
     * Set when back leaves the screen; setScanFinishView and showGroupedResults then return at
     * once.
     */
    public boolean exiting = false;


    @Override
    public final void initView() {
        // The small ad slot is filled by the loader that matches AdsManager.smallNativeNetwork,
        // and hidden for any other value.
        FrameLayout mflSmallNative = findViewById(R.id.mFlSmallNative);
        if (AdsManager.smallNativeNetwork.equalsIgnoreCase("a"))
            SmallNativeAdLoader.show(AdsManager.smallNativeTurn, this, mflSmallNative);
        else if (AdsManager.smallNativeNetwork.equalsIgnoreCase("g"))
            NativeAdDisplay.load(this, mflSmallNative);
        else if (AdsManager.smallNativeNetwork.equalsIgnoreCase("f"))
            FacebookNativeAds.loadAd(this, mflSmallNative);
        else if (AdsManager.smallNativeNetwork.equalsIgnoreCase("c"))
            BannerAdView.show(this, mflSmallNative);
        else
            mflSmallNative.setVisibility(View.GONE);
        // scanType keeps the value it already has, possibly from an earlier instance, unless the
        // intent carries scanFor.
        if (getIntent() != null && getIntent().hasExtra("scanFor")) {
            scanType = getIntent().getIntExtra("scanFor", 0);
        }
        presenter = getPresenter();
        handler = new ScanHandler();
        final StringBuilder sb = new StringBuilder();
        sb.append(getResources().getString(R.string.Scanned));
        // Example: scanType 2 gives the Scanned string followed by the Videos string; 0 or 6 gives
        // the word Files.
        sb.append(scanType == 1 ? getResources().getString(R.string.Photos) : scanType == 2 ? getResources().getString(R.string.Videos) : scanType == 3 ? getResources().getString(R.string.Music) : scanType == 4 ? getResources().getString(R.string.Apk) : scanType == 5 ? getResources().getString(R.string.Documents) : "Files");
        mTxtName.setText(sb.toString());
        DirScanTask.scanMode = "all";
        // Without permission, mergeCached starts true, so the presenter's photo or video lists are
        // merged even before setScanFinishView sets the flag.
        if (!MainActivity.permissionGranted)
            mergeCached = true;
        // The task reports progress through handler and this view; onStop cancels it.
        scanTask = new DirScanTask(this, handler).execute(new String[]{"all"});
    }

    /**
     * Shows the selection bar with the selected count from whichever adapter exists and hides it
     * at zero. If both adapters exist, fileAdapter runs last and decides. Example: 3 selected
     * files shows (3).
     */
    public final void updateSelectionBar() {
        if (photoAdapter != null) {
            photoAdapter.getSelectedNodes();
            if (photoAdapter.getSelectedNodes().size() > 0) {
                mTvSelectedCount.setText("(" + photoAdapter.getSelectedNodes().size() + ")");
                mLLSelectedFiles.setVisibility(View.VISIBLE);
            } else {
                mLLSelectedFiles.setVisibility(View.GONE);
            }
        }
        if (fileAdapter != null) {
            fileAdapter.getSelectedFiles();
            if (fileAdapter.getSelectedFiles().size() > 0) {
                mTvSelectedCount.setText("(" + fileAdapter.getSelectedFiles().size() + ")");
                mLLSelectedFiles.setVisibility(View.VISIBLE);
            } else {
                mLLSelectedFiles.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Groups nodes by day into listItems and, once listReady is true, shows them in a three-column
     * grid along with the completed state.
     */
    public final void showGroupedResults(ArrayList<JFileNode> nodes) {
        if (exiting) return;
        // mapDays keeps each day's nodes in input order. A node whose date fails to format keeps
        // the initial day value and is grouped with any others that fail.
        HashMap<String, List<JFileNode>> mapDays = new HashMap<>();
        HashMap<DateHeader, List<JFileNode>> mUsedMap = new HashMap<>();
        ArrayList<String> days = new ArrayList<>();
        Iterator<JFileNode> it = nodes.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            JFileNode node = it.next();
            String day = "";
            try {
                // modifiedTime is treated as seconds: times 1000 gives the milliseconds Date
                // expects, so 60 becomes 60000. The day text follows the device's default locale
                // and time zone.
                day = new SimpleDateFormat("dd MMMM yyyy").format(new Date(node.modifiedTime * 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mapDays.containsKey(day)) {
                mapDays.get(day).add(node);
            } else {
                ArrayList<JFileNode> dayNodes = new ArrayList<>();
                dayNodes.add(node);
                mapDays.put(day, dayNodes);
                days.add(day);
            }
        }
        ArrayList<String> sortedDays = new ArrayList<>();
        sortedDays.addAll(mapDays.keySet());
        // Day order comes from DateKeyComparator, which is given the map so it can compare by the
        // grouped nodes.
        Collections.sort(sortedDays, new DateKeyComparator(mapDays));
        mUsedMap.clear();
        if (listItems == null) {
            listItems = new ArrayList();
        }
        // When listReady is already true, the new groups are appended after any rows already in
        // listItems instead of replacing them.
        if (!listReady) {
            listItems.clear();
        }
        DateHeader header;
        for (int i = 0; i < sortedDays.size(); i++) {
            final String dayKey = sortedDays.get(i);
            ArrayList<JFileNode> dayNodes = new ArrayList<>();
            dayNodes.addAll(mapDays.get(dayKey));
            // Each header records its day, the scan type and its node count. A day with 4 nodes
            // adds the header and then 4 rows, 5 items in all.
            header = new DateHeader(dayKey, scanType, true, dayNodes.size());
            mUsedMap.put(header, dayNodes);
            listItems.add(header);
            listItems.addAll(dayNodes);
        }
        // No dates at all leaves the used map unset
        if (sortedDays.isEmpty()) {
            mUsedMap = null;
        }
        // The map is published to the presenter's static field for photos or videos only; other
        // types leave both fields as they were.
        if (scanType == 1)
            ScanPresenter.mPhotoUsedMap = mUsedMap;
        else if (scanType == 2)
            ScanPresenter.mVideoUsedMap = mUsedMap;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Nothing below runs until listReady is true, so before that the rows are built
                // but not shown.
                if (listReady) {
                    // The first call creates the adapter and grid; later calls only notify it,
                    // because listItems is the same list it was given.
                    if (photoAdapter == null) {
                        photoAdapter = new ScanResultAdapter(ScannerActivity.this, listItems, getRootState(), presenter);
                        mRvFiles.setLayoutManager(new GridLayoutManager(ScannerActivity.this, 3));
                        mRvFiles.setAdapter(photoAdapter);
                    } else {
                        photoAdapter.notifyDataSetChanged();
                    }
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
                    mTvTitle.setText(getResources().getString(R.string.scanning_completed));
                    mTvMsg.setVisibility(View.GONE);
                    // Counts the nodes passed in, which from ScanHandler is the filtered list.
                    mTvScannedCount.setText(StringFormatter.format(R.string.recoverable_files_found, nodes.size()));
                    // No results label the button Back, otherwise View. performClick below fires
                    // the button's click listener as if it were tapped, so the matching step runs
                    // at once.
                    if (nodes.size() <= 0) {
                        mBtnAction.setText(getResources().getString(R.string.Back));
                    } else {
                        mBtnAction.setText(getResources().getString(R.string.view));
                    }
                    mBtnAction.setBackgroundColor(getResources().getColor(R.color.primary));
                    mBtnAction.setEnabled(true);
                    mBtnAction.setClickable(true);
                    GeneralUtils.dismissDialog();
                    mBtnAction.setVisibility(View.VISIBLE);
                    mBtnAction.performClick();
                    getWindow().clearFlags(16);
                }
            }
        });
    }

    /**
     * Posts to the UI thread. Non-positive counts are skipped so a zero never replaces earlier
     * text; 42 with the Files Scanned string shows 42 followed by that string.
     */
    public final void showScannedCount(final int i, final String str) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (i <= 0) {
                    return;
                }
                mTvScannedCount.setText("" + i + " " + str);
            }
        });
    }

    /**
     * Switches to the finished animation and title and locks the button in a wait state. Callers
     * that have results set the final label and enable the button after calling this.
     */
    public final void showScanComplete() {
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
        mTvTitle.setText(getResources().getString(R.string.scanning_completed));
        mTvMsg.setVisibility(View.GONE);
        // The completion sound plays at most once per second
        long currentTimeMillis = System.currentTimeMillis();
        boolean tooSoon;
        // Example: lastClickTime 10000 and now 10600 are 600 ms apart, so there is no sound and
        // the stamp stays; at 11000 the sound plays and the stamp moves. The stamp is a static
        // shared through GeneralUtils.
        if (currentTimeMillis - GeneralUtils.lastClickTime < 1000L) {
            tooSoon = true;
        } else {
            GeneralUtils.lastClickTime = currentTimeMillis;
            tooSoon = false;
        }
        if (!tooSoon) {
            MediaPlayer player = MediaPlayer.create(this, R.raw.complate);
            // Released once the sound has played.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
        // Disabled and labelled wait, so taps between the scan ending and the results being shown
        // do nothing.
        mBtnAction.setBackgroundColor(getResources().getColor(R.color.stop));
        mBtnAction.setText(getResources().getString(R.string.wait));
        mBtnAction.setEnabled(false);
        mBtnAction.setClickable(false);
        GeneralUtils.dismissDialog();
    }

    /**
     * Matches an earlier increaseNumber. Only the call that brings pendingCount to zero with
     * refresh true, and only when a DCIM recovery path exists, shows the toast naming that path
     * and refreshes the adapters. Example: two increases, then decreases with refresh false and
     * then true; the second decrease reaches zero and shows the toast.
     */
    @Override
    public final void decreaseNumber(boolean refresh) {
        pendingCount--;
        if (pendingCount == 0 && refresh && StorageUtils.getDcimRecoveryPath() != null) {
            String format = StringFormatter.format(R.string.activity_scan_toast, StorageUtils.getDcimRecoveryPath());
            // TextUtils.isEmpty also catches null, so makeText is never given null.
            if (TextUtils.isEmpty(format)) {
                format = "";
            }
            Toast.makeText(MyApplication.getInstance(), format, 1).show();
            // notifyFragmentDataChange ignores its type, so these two calls refresh the same
            // adapters twice.
            notifyFragmentDataChange(1);
            notifyFragmentDataChange(2);
        }
    }

    @Override
    public final ScanContract.Presenter getPresenter() {
        // Returns a new presenter on each call; initView keeps the one it gets in presenter.
        return new ScanPresenter();
    }

    @Override
    public final String getRootState() {
        return (String) ShareDataPrefs.getRootState();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public final void increaseNumber() {
        pendingCount++;
    }

    @Override
    public final boolean isShowPhotoFragment() {
        return scanType == 1;
    }

    /**
     * Adapters are refreshed only once listReady is true, but the selection bar is updated every
     * time. The type is not used.
     */
    @Override
    public final void notifyFragmentDataChange(int i) {
        if (listReady) {
            if (photoAdapter != null) {
                photoAdapter.notifyDataSetChanged();
            }
            if (fileAdapter != null) {
                fileAdapter.notifyDataSetChanged();
            }
        }
        updateSelectionBar();
    }

    /**
     * Only the index is used, as the item position. A fresh payload object is passed
     * with each call.
     */
    @Override
    public final void notifyFragmentItemChange(int type, int index) {
        RecyclerView.Adapter adapter = photoAdapter;
        if (adapter != null) {
            Object payload = new Object();
            adapter.notifyItemChanged(index, payload);
        }
        RecyclerView.Adapter adapter2 = fileAdapter;
        if (adapter2 != null) {
            Object payload2 = new Object();
            adapter2.notifyItemChanged(index, payload2);
        }
        updateSelectionBar();
    }

    /**
     * The index and count are passed on to both adapters. The type is ignored.
     */
    @Override
    public final void notifyFragmentItemInsert(int type, int index, int count) {
        RecyclerView.Adapter adapter = photoAdapter;
        if (adapter != null) {
            // Both adapters get the same range; index 10 with count 3 marks positions 10 to 12 as
            // new.
            adapter.notifyItemRangeInserted(index, count);
        }
        RecyclerView.Adapter adapter2 = fileAdapter;
        if (adapter2 != null) {
            adapter2.notifyItemRangeInserted(index, count);
        }
        updateSelectionBar();
    }

    /**
     * Back first leaves photo select mode, or else clears a file selection, and leaves the screen
     * only when neither is in effect.
     */
    @Override
    public final void onBackPressed() {
        if (photoAdapter != null && photoAdapter.checkBoxVisible) {
            photoAdapter.exitSelectMode();
        } else if (fileAdapter == null || fileAdapter.getSelectedFiles().size() <= 0) {
            try {
                // The progress dialog is a shared static in GeneralUtils. It is built once,
                // reused, and shown only if it is not already visible and this activity is not
                // finishing. It stays up while the screen closes, and GeneralUtils.dismissDialog
                // runs in onDestroy.
                Dialog dialog = GeneralUtils.progressDialog;
                if (dialog == null || !dialog.isShowing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setView(getLayoutInflater().inflate(R.layout.progressbar, null));
                    if (GeneralUtils.progressDialog == null) {
                        GeneralUtils.progressDialog = builder.create();
                    }
                    GeneralUtils.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    GeneralUtils.progressDialog.setCancelable(false);
                    WindowManager.LayoutParams attributes = GeneralUtils.progressDialog.getWindow().getAttributes();
                    attributes.width = -1;
                    attributes.height = -1;
                    attributes.gravity = 17;
                    attributes.flags = 2;
                    attributes.dimAmount = 0.5f;
                    GeneralUtils.progressDialog.getWindow().setAttributes(attributes);
                    if (!GeneralUtils.progressDialog.isShowing() && !isFinishing()) {
                        GeneralUtils.progressDialog.show();
                    }
                }
            } catch (Exception e) {
                // A failure while building the dialog is only logged, and leaving goes ahead
                // anyway.
                e.printStackTrace();
            }
            // Set before the default back handling so that any late scan callbacks return early.
            exiting = true;
            super.onBackPressed();
            return;
        } else {
            fileAdapter.clearSelection();
        }
        updateSelectionBar();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        instance = this;
    }

    @Override
    public final void onDestroy() {
        instance = null;
        GeneralUtils.dismissDialog();
        // Clears the same window flag that onStop and the results paths also clear.
        getWindow().clearFlags(16);
        super.onDestroy();
    }

    /**
     * AdsManager.tabOpened is set just before a custom tab opens, so coming back from the tab
     * lands here. Clearing it means only one return is handled. openMediaOnReturn chooses between
     * opening media and moving on to save and share.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        if (AdsManager.tabOpened) {
            AdsManager.tabOpened = false;
            AppOpenManager.isSkipNextStart = true;
            if (AdsManager.openMediaOnReturn) {
                AdsManager.openMediaOnReturn = false;
                if (photoAdapter != null) {
                    photoAdapter.openMediaActivity();
                }
            } else {
                openSaveAndShare();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ScanContract.Presenter scanPresenter = presenter;
        if (scanPresenter != null) {
            // Pairs with onStop, which pauses the scan and stops the presenter's restore work.
            scanPresenter.restoredResume();
        }
    }

    @Override
    public final void onStop() {
        AsyncTask task = scanTask;
        if (task != null) {
            // Cancelling with true interrupts a running scan, so leaving the screen mid-scan ends
            // it; onStart does not start it again.
            task.cancel(true);
        }
        ScanContract.Presenter scanPresenter = presenter;
        if (scanPresenter != null) {
            scanPresenter.scanPause();
            presenter.stopRestored();
            // The view is detached here and attached again only by message 4000.
            presenter.detachView();
        }
        Handler scanHandler = handler;
        if (scanHandler != null) {
            // Drops queued messages so a pending 1000 or 2000 cannot run after the screen has
            // stopped.
            scanHandler.removeCallbacksAndMessages(null);
        }
        getWindow().clearFlags(16);
        super.onStop();
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBtnAction:
                // Taps that GeneralUtils.isFastClick reports are dropped.
                if (!GeneralUtils.isFastClick()) {
                    // The label decides what happens. Stop is ignored and Back finishes. View
                    // shows the file panel if resultCount is nonzero, or else finishes. Any other
                    // label, such as the wait state, is ignored.
                    if (mBtnAction.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.stop))) {
                        return;
                    }
                    if (!mBtnAction.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.Back))) {
                        if (!mBtnAction.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.view))) {
                            return;
                        }
                        if (resultCount != 0) {
                            mLLScanning.setVisibility(View.GONE);
                            mLLSelectedFiles.setVisibility(View.GONE);
                            mLLScannedFiles.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    finish();
                    return;
                }
                return;
            case R.id.mBtnRecover:
                if (!GeneralUtils.isFastClick()) {
                    ArrayList<JFileNode> nodes;
                    // The selection comes from photoAdapter when it exists, otherwise from
                    // fileAdapter; with neither, nothing happens.
                    if (photoAdapter != null) {
                        nodes = photoAdapter.getSelectedNodes();
                    } else if (fileAdapter != null) {
                        nodes = fileAdapter.getSelectedFiles();
                    } else {
                        return;
                    }
                    recoverFiles(nodes);
                    return;
                }
                return;
            case R.id.mIvBack:
                onBackPressed();
                return;
            default:
                return;
        }
    }

    @Override
    public final void sendBroadcase(String str) {
        // Asks the system media scanner to index the file at this path.
        sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(str))));
    }

    @Override
    public final void setFragmentsAdapterList(List list, List list2) {
        // The activity holds the same list objects, cast to ArrayList, so the presenter must pass
        // ArrayList instances.
        photoNodes = (ArrayList<JFileNode>) list;
        videoNodes = (ArrayList<JFileNode>) list2;
    }

    @Override
    public final void setPbProgress(int i) {
    }

    @Override
    public final void setRecoverViewStatus(boolean z) {
        updateSelectionBar();
    }

    /**
     * Final scan callback. Unless the screen is leaving, it shows the scanned count, sets
     * mergeCached and listReady, queues message 1000 to build the results, and shows the wait
     * state.
     */
    @Override
    public final void setScanFinishView(int i) {
        if (exiting) return;
        mergeCached = true;
        showScannedCount(i, getResources().getString(R.string.Files_Scanned));
        listReady = true;
        if (handler != null) {
            Message message = Message.obtain();
            message.what = 1000;
            // sendMessage only queues the message, so when both run on the handler's thread, the
            // wait state from showScanComplete below is applied before the results step replaces
            // it.
            handler.sendMessage(message);
        }
        showScanComplete();
    }

    @Override
    public final void setScanFirstTip(int i) {
    }

    @Override
    public final void setScanSecondTip(int count, int newCount) {
        // Only count is shown; newCount is not used.
        showScannedCount(count, getResources().getString(R.string.Files_Scanned));
    }

    @Override
    public final void setScannedCount(int i) {
        // The argument is ignored. The count is the size of photoNodes or videoNodes, and other
        // types reuse the last value, which starts at 0 and so is not shown.
        if (scanType == 1) {
            if (photoNodes != null) {
                scannedCount = photoNodes.size();
            }
        } else if (scanType == 2 && videoNodes != null) {
            scannedCount = videoNodes.size();
        }
        showScannedCount(scannedCount, getResources().getString(R.string.Files_Scanned));
    }

    @Override
    public final void setSelectAllState(int type, int state) {
    }

    @Override
    public final void showAlertDialog() {
    }

    public final void openSaveAndShare() {
        // finish takes this screen off the back stack, so back from save-and-share does not return
        // here.
        startActivity(new Intent(this, SaveandShareActivity.class));
        finish();
    }

    public final void recoverFiles(ArrayList<JFileNode> selected) {
        // The shared GeneralUtils.fileNodes is cleared before the restore task starts; the task
        // reports through handler.
        GeneralUtils.fileNodes.clear();
        new RestoreTask(this, selected, handler).execute(new String[0]);
    }

    @Override
    public final void showEmptyView(int i) {
    }

    /**
     * Flat one-column list used for types 3 to 5. An empty list builds no adapter and leaves
     * resultCount and any earlier adapter as they were.
     */
    public final void showResults(ArrayList<JFileNode> selected) {
        if (selected != null && selected.size() > 0) {
            resultCount = selected.size();
            getRootState();
            fileAdapter = new FileAdapter(this, selected, presenter);
            mRvFiles.setLayoutManager(new GridLayoutManager(this, 1));
            mRvFiles.setAdapter(fileAdapter);
        }
        mTvScannedCount.setText(StringFormatter.format(R.string.recoverable_files_found, selected.size()));
        // Called before the label and enabled state below, which undo its wait state.
        showScanComplete();

        if (selected.size() <= 0) {
            mBtnAction.setText(getResources().getString(R.string.Back));
        } else {
            mBtnAction.setText(getResources().getString(R.string.view));
        }

        mBtnAction.setEnabled(true);
        mBtnAction.setClickable(true);
        mBtnAction.setVisibility(View.VISIBLE);
        mBtnAction.performClick();
        getWindow().clearFlags(16);
    }

    @Override
    public final void showSettingDialog(SettingDialogData settingDialogData) {
    }

    /**
     * Slides the view down by its own height over 500 ms. fillAfter holds it there until
     * AnimationHideListener sets it to GONE.
     */
    public void slideDown(View view) {
        Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) view.getHeight());
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        view.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new AnimationHideListener(view));
    }

    public void slideUp(View view) {
        // Made visible first, so the slide up from one height below to its own place can be seen.
        view.setVisibility(View.VISIBLE);
        Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (float) view.getHeight(), 0.0f);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        view.startAnimation(translateAnimation);
    }

    /**
     * Built with the no-argument constructor in initView, so it handles messages on the looper of
     * the thread that ran initView.
     */
    public final class ScanHandler extends Handler {
        public ScanHandler() {
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            // 4000: unless the activity is finishing, copies presenter into BaseActivity's
            // basePresenter and attaches this view to it.
            if (message.what == 4000) {
                if (!isFinishing()) {
                    BasePresenter basePresenter = presenter;
                    ScannerActivity.this.basePresenter = basePresenter;
                    if (basePresenter != null) {
                        basePresenter.attachView(ScannerActivity.this);
                    }
                }
            } else if (message.what == 1000) {
                // 1000: clears every queued message and callback first, so repeats of 1000 and any
                // waiting 2000 or 4000 are dropped.
                removeCallbacksAndMessages((Object) null);
                if (!isFinishing()) {
                    ScannerActivity mac = ScannerActivity.this;
                    mac.scannedFiles.clear();
                    // Starts again from the presenter's static results each time, so repeated 1000
                    // messages do not pile up copies.
                    mac.scannedFiles.addAll(ScanPresenter.alImageData);
                    ArrayList<JFileNode> list = mac.scannedFiles;
                    try {
                        if (mac.mergeCached) {
                            mac.listReady = true;
                            int type = scanType;
                            if (type == 1) {
                                // Adds only nodes that are not already in the list, compared by
                                // equals. Example: alImageData [a, b] and photoNodes [b, c] give
                                // [a, b, c].
                                if (mac.photoNodes != null && mac.photoNodes.size() > 0) {
                                    for (int i = 0; i < mac.photoNodes.size(); i++) {
                                        if (mac.photoNodes.get(i) instanceof JFileNode
                                                && !list.contains(mac.photoNodes.get(i))) {
                                            list.add(mac.photoNodes.get(i));
                                        }
                                    }
                                }
                            } else if (type == 2) {
                                if (mac.videoNodes != null && mac.videoNodes.size() > 0) {
                                    for (int i = 0; i < mac.videoNodes.size(); i++) {
                                        if (mac.videoNodes.get(i) instanceof JFileNode
                                                && !list.contains(mac.videoNodes.get(i))) {
                                            list.add(mac.videoNodes.get(i));
                                        }
                                    }
                                }
                            } else if (type == 3 || type == 4 || type == 5) {
                                mac.showResults(list);
                                return;
                            }
                        }
                        // This count is replaced below by the filtered count.
                        mac.resultCount = list.size();
                        // Drop files with an already listed path and files that still exist
                        ArrayList<JFileNode> uniqueFiles = new ArrayList<>();
                        // Each node is compared with every node already kept. Example: paths x, y,
                        // x keep x and y.
                        for (JFileNode node : list) {
                            boolean duplicate = false;
                            for (JFileNode added : uniqueFiles) {
                                if (added.path.equals(node.path)) {
                                    duplicate = true;
                                    break;
                                }
                            }
                            if (!duplicate && !ScanPresenter.isExist(node)) {
                                uniqueFiles.add(node);
                            }
                        }
                        mac.resultCount = uniqueFiles.size();
                        try {
                            mac.showGroupedResults(uniqueFiles);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (message.what == 2000) {
                // 2000: clears any selection in both adapters and refreshes them, then picks the
                // next step on the UI thread.
                if (photoAdapter != null) {
                    photoAdapter.exitSelectMode();
                    photoAdapter.notifyDataSetChanged();
                }
                if (fileAdapter != null) {
                    fileAdapter.clearSelection();
                    fileAdapter.notifyDataSetChanged();
                }
                updateSelectionBar();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ScannerActivity activity = ScannerActivity.this;
                        int type = scanType;
                        BaseActivity baseActivity = activity.hostActivity;
                        // This branches on fullScreenNetwork, while initView branches on
                        // smallNativeNetwork.
                        if (AdsManager.fullScreenNetwork.equalsIgnoreCase("a")) {
                            // With all three IDs set, the step follows AdsManager.fullScreenTurn.
                            if (!AdUtils.isEmptyId(AdsManager.interstitialAdUnit) && !AdUtils.isEmptyId(AdsManager.interstitialPlacement) && !AdUtils.isEmptyId(AdsManager.deviceId)) {
                                // AdsManager.fullScreenTurn is separate from this screen's
                                // pendingCount. Starting from 0, successive visits give an
                                // app-open ad, then an interstitial, then the custom tab or save
                                // and share. The count then returns to 0.
                                switch (AdsManager.fullScreenTurn) {
                                    case 1:
                                        InterstitialLoader.getInstance().load(activity, new InterstitialDefaultCallback(activity));
                                        break;
                                    case 2:
                                        // tabWithoutAd picks the custom tab over save and share.
                                        if (AdsManager.tabWithoutAd) {
                                            // tabOpened is set before the tab opens, so onRestart
                                            // can continue when the user comes back.
                                            AdsManager.tabOpened = true;
                                            CustomTabsIntent.Builder mBuilder = new CustomTabsIntent.Builder();
                                            int nColor = ContextCompat.getColor(activity, R.color.primary);
                                            mBuilder.setToolbarColor(nColor);
                                            CustomTabsIntent build = mBuilder.build();
                                            AdUtils.openCustomTab(activity, build, Uri.parse(AdsManager.baseUrl));
                                        } else {
                                            openSaveAndShare();
                                        }
                                        break;
                                    default:
                                        AppOpenHelper.getInstance().show(activity, new AppOpenDefaultCallback(activity));
                                        break;
                                }
                                // Turn 2 goes back to 0 and returns before the increment. Any
                                // other value is incremented, including one above 2, which takes
                                // the app-open branch.
                                if (AdsManager.fullScreenTurn == 2) {
                                    AdsManager.fullScreenTurn = 0;
                                    return;
                                }
                                AdsManager.fullScreenTurn++;
                            } else {
                                // Reached when not all three IDs are set. adOnNextTap
                                // alternates visits: one shows an ad and clears the flag, the next
                                // proceeds and sets it again.
                                if (AdUtils.isEmptyId(AdsManager.interstitialAdUnit) || AdUtils.isEmptyId(AdsManager.interstitialPlacement)) {
                                    // Ad unit and device ID set, placement empty: visits alternate
                                    // between an app-open ad and the custom tab or save and share.
                                    if (!AdUtils.isEmptyId(AdsManager.interstitialAdUnit) && !AdUtils.isEmptyId(AdsManager.deviceId)) {
                                        if (AdsManager.adOnNextTap) {
                                            AppOpenHelper.getInstance().show(activity, new AppOpenSecondaryCallback(activity));
                                            AdsManager.adOnNextTap = false;
                                            return;
                                        }
                                        if (!AdsManager.tabWithoutAd) {
                                            openSaveAndShare();
                                        } else {
                                            AdsManager.tabOpened = true;
                                            CustomTabsIntent.Builder mBuilder = new CustomTabsIntent.Builder();
                                            int nColor = ContextCompat.getColor(activity, R.color.primary);
                                            mBuilder.setToolbarColor(nColor);
                                            CustomTabsIntent build = mBuilder.build();
                                            AdUtils.openCustomTab(activity, build, Uri.parse(AdsManager.baseUrl));
                                        }
                                    } else {
                                        // This branch needs both placement and device ID. If
                                        // either is empty, for example when all three IDs are
                                        // empty, the tap does nothing and adOnNextTap stays as it
                                        // was.
                                        if (AdUtils.isEmptyId(AdsManager.interstitialPlacement) || AdUtils.isEmptyId(AdsManager.deviceId)) {
                                            return;
                                        }
                                        // Ad unit empty, placement and device ID set: visits
                                        // alternate between an interstitial and the next screen.
                                        if (AdsManager.adOnNextTap) {
                                            InterstitialLoader.getInstance().load(activity, new InterstitialSecondaryCallback(activity));
                                            AdsManager.adOnNextTap = false;
                                            return;
                                        }
                                        if (!AdsManager.tabWithoutAd) {
                                            openSaveAndShare();
                                        } else {
                                            AdsManager.tabOpened = true;
                                            CustomTabsIntent.Builder mBuilder = new CustomTabsIntent.Builder();
                                            int nColor = ContextCompat.getColor(activity, R.color.primary);
                                            mBuilder.setToolbarColor(nColor);
                                            CustomTabsIntent build = mBuilder.build();
                                            AdUtils.openCustomTab(activity, build, Uri.parse(AdsManager.baseUrl));
                                        }
                                    }
                                } else {
                                    // Ad unit and placement set but device ID empty: visits
                                    // alternate between an app-open ad and an interstitial, so
                                    // neither path here opens the next screen directly.
                                    if (AdsManager.adOnNextTap) {
                                        AppOpenHelper.getInstance().show(activity, new AppOpenPrimaryCallback(activity));
                                        AdsManager.adOnNextTap = false;
                                        return;
                                    }
                                    InterstitialLoader.getInstance().load(activity, new InterstitialPrimaryCallback(activity));
                                }
                                // Reached only after a non-ad step or the primary interstitial, so
                                // the next visit takes the ad branch.
                                AdsManager.adOnNextTap = true;
                            }
                        } else if (AdsManager.fullScreenNetwork.equalsIgnoreCase("g")) {
                            AppOpenHelper.getInstance().show(activity, new AppOpenFallbackCallback(activity));
                        } else if (AdsManager.fullScreenNetwork.equalsIgnoreCase("f")) {
                            InterstitialLoader.getInstance().load(activity, new InterstitialFallbackCallback(activity));
                        } else if (!AdsManager.fullScreenNetwork.equalsIgnoreCase("c")) {
                            openSaveAndShare();
                        } else if (AdsManager.tabWithoutAd) {
                            // As above, the flag is set before the tab opens so that onRestart
                            // handles the return.
                            AdsManager.tabOpened = true;
                            CustomTabsIntent.Builder mBuilder = new CustomTabsIntent.Builder();
                            int nColor = ContextCompat.getColor(activity, R.color.primary);
                            mBuilder.setToolbarColor(nColor);
                            CustomTabsIntent build = mBuilder.build();
                            AdUtils.openCustomTab(activity, build, Uri.parse(AdsManager.baseUrl));
                        } else {
                            openSaveAndShare();
                        }
                    }
                });
            }
        }
    }
}
