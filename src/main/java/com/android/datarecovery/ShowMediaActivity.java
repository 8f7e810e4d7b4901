/*
 * Full-screen viewer that pages through recovered or scanned media files and offers delete, share
 * and restore. initViews reads the intent extras and fills allItems and displayedItems, either
 * from RecoveredActivity.recoveredNodes filtered by scanFor or from the single model node.
 * setupViewPager then binds a MediaPagerAdapter to displayedItems at position, and a page listener
 * keeps position in step with the visible page, which is the index that share, delete and
 * getMimeType use. Restore runs a RestoreTask over displayedItems with a MediaHandler. When that
 * handler gets message 2000, it picks an ad or a browser tab from static AdsManager state and then
 * moves to SaveandShareActivity; on the tab path, onRestart does the final step.
 */
package com.android.datarecovery;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import listener.DeleteConfirmListener;
import listener.DismissDialogListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.aaa.media.recovery.androidapp.R;
import com.android.adshelper.ad.open.AppOpenManager;
import com.android.custads.PrefManager;
import com.android.model.JFileNode;
import com.android.utils.CustomViewPager;
import com.bumptech.glide.Glide;

import ads.AppOpenHelper;
import ads.InterstitialLoader;
import ads.splash.AdUtils;
import app.recovery.RestoreTask;
import datarecovery.util.GeneralUtils;
import datarecovery.util.ShareFileProvider;
import sdk.bootstrap.AdsManager;
import app.ads2.BannerAdView;
import app.ads2.FacebookNativeAds;
import app.ads2.NativeAdDisplay;
import app.ads2.SmallNativeAdLoader;

import java.io.File;
import java.util.ArrayList;

public class ShowMediaActivity extends base.BaseActivity2 {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.lnr_top)
    public LinearLayout lnrTop;
    @BindView(R.id.iv_recover)
    public Button ivRecover;
    @BindView(R.id.viewpager)
    public CustomViewPager viewpager;
    /**
     * allItems holds every candidate node. displayedItems is the subset the pager shows, and
     * restore, share and delete index into it with position.
     */
    public ArrayList<JFileNode> allItems;
    public ArrayList<JFileNode> displayedItems;
    /**
     * Created in initViews and passed to every RestoreTask this screen starts; MediaHandler acts
     * only on message 2000.
     */
    public MediaHandler handler;
    /**
     * "Recovered" or "Scan", taken from the isFrom extra, selects the mode; any other value, or
     * empty, leaves the screen without a pager. Delete and the MIME lookup for share also require
     * "Recovered".
     */
    public String source = "";
    /**
     * Node type kept by MediaFilter; the pager shows type 1 as an image and type 2 as a video.
     */
    public int scanFor = 0;
    /**
     * Index into displayedItems of the visible page; onPageSelected updates it and deleteFile
     * clamps it.
     */
    public int position = 0;
    /**
     * Single node from the model extra; only Scan mode uses it.
     */
    public JFileNode model = null;
    /**
     * One flag shared by the video controls of every page; the tap toggle, the play button and
     * completion all read or reset it.
     */
    public boolean isVideoPlaying = false;

    /**
     * Starts a restore of displayedItems when the launched screen reports RESULT_OK;
     * RESULT_CANCELED does nothing. The shared fileNodes list is emptied before the task
     * starts.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            try {
                GeneralUtils.fileNodes.clear();
                // The argument array is empty; the nodes to restore reach the task through its
                // constructor.
                new RestoreTask(this, this.displayedItems, this.handler).execute(new String[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each case returns without acting when GeneralUtils.isFastClick() is true. Exceptions are
     * printed and swallowed, so a failing action leaves the screen as it was.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (GeneralUtils.isFastClick()) {
                    return;
                }
                finish();
                return;
            case R.id.iv_delete:
                if (GeneralUtils.isFastClick()) {
                    return;
                }
                try {
                    // No file is deleted in this method: the ok button gets a
                    // DeleteConfirmListener that holds this activity and the dialog, and the
                    // cancel button gets a DismissDialogListener.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_delete, null, false);
                    Button okButton = dialogView.findViewById(R.id.btOk);
                    Button cancelButton = dialogView.findViewById(R.id.btCancel);
                    builder.setView(dialogView);
                    AlertDialog dialog = builder.create();
                    okButton.setOnClickListener(new DeleteConfirmListener(this, dialog));
                    cancelButton.setOnClickListener(new DismissDialogListener(dialog));
                    dialog.show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.iv_recover:
                if (GeneralUtils.isFastClick()) {
                    return;
                }
                try {
                    // Restores every displayed node, not only the visible one; in Scan mode
                    // displayedItems holds just model.
                    GeneralUtils.fileNodes.clear();
                    new RestoreTask(this, this.displayedItems, this.handler).execute(new String[0]);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.iv_share:
                try {
                    if (GeneralUtils.isFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // Shares the file of the node under position. The same File becomes a provider
                    // URI twice, once for the MIME type and once as the stream.
                    File file = new File(this.displayedItems.get(this.position).localUri);
                    intent.setType(getMimeType(ShareFileProvider.getUriForFile(this, file)));
                    intent.putExtra(Intent.EXTRA_STREAM, ShareFileProvider.getUriForFile(this, file));
                    // The chosen app may read the provider URI.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, getString(R.string.send_to)));
                    AppOpenManager.isSkipNextStart = true;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Filters allItems by type rather than by the query text. Any non-empty query keeps the nodes
     * whose type equals scanFor, so scanFor 2 with query "2" keeps only type-2 nodes. initViews
     * calls performFiltering directly, so the result reaches displayedItems without
     * publishResults.
     */
    public final class MediaFilter extends Filter {
        public MediaFilter() {
        }

        @Override
        public final Filter.FilterResults performFiltering(CharSequence charSequence) {
            Filter.FilterResults filterResults = new Filter.FilterResults();
            // A null or empty query returns allItems itself, not a copy, and leaves displayedItems
            // unchanged.
            if (charSequence == null || charSequence.length() == 0) {
                ArrayList<JFileNode> arrayList = ShowMediaActivity.this.allItems;
                filterResults.values = arrayList;
                filterResults.count = arrayList.size();
            } else {
                ArrayList<JFileNode> ofType = new ArrayList<>();
                for (JFileNode next : ShowMediaActivity.this.allItems) {
                    // The query characters are never compared; scanFor alone decides.
                    if (next.type == ShowMediaActivity.this.scanFor) {
                        ofType.add(next);
                    }
                }
                filterResults.values = ofType;
                filterResults.count = ofType.size();
                // Assigned here as well as in publishResults, so a direct call to
                // performFiltering, as initViews makes, already updates the list the pager will
                // show.
                ShowMediaActivity.this.displayedItems = (ArrayList) filterResults.values;
            }
            return filterResults;
        }

        @Override
        public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
            // Runs only when the filter is started through Filter.filter. It replaces
            // displayedItems with whatever performFiltering produced, which for an empty query is
            // allItems itself.
            ShowMediaActivity.this.displayedItems = (ArrayList) filterResults.values;
        }
    }

    /**
     * Decides which ad, if any, runs once message 2000 arrives. Each path ends in
     * goToSaveAndShare: directly, from an ad callback, or after the browser tab when onRestart
     * sees tabOpened set.
     */
    public final class MediaHandler extends Handler {
        public MediaHandler() {
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            // Messages with any other what value are ignored.
            if (message.what == 2000) {
                // fullScreenNetwork "a" chooses among both ad kinds by which AdsManager values are
                // non-empty; "g", "f" and "c" each use one fixed path.
                if (AdsManager.fullScreenNetwork.equalsIgnoreCase("a")) {
                    if (!AdUtils.isEmpty(AdsManager.interstitialAdUnit) && !AdUtils.isEmpty(AdsManager.interstitialPlacement) && !AdUtils.isEmpty(AdsManager.deviceId)) {
                        // With all three values present the ad kind rotates on fullScreenTurn: 1
                        // loads an interstitial, 2 opens the tab or skips ads, anything else shows
                        // the app-open ad.
                        if (AdsManager.fullScreenTurn != 1) {
                            if (AdsManager.fullScreenTurn == 2) {
                                // tabWithoutAd chooses between two outcomes. One opens baseUrl in
                                // a custom tab and sets tabOpened, so onRestart navigates when the
                                // user comes back; the other navigates at once.
                                if (AdsManager.tabWithoutAd) {
                                    AdsManager.tabOpened = true;
                                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                    builder.setToolbarColor(ContextCompat.getColor(ShowMediaActivity.this, R.color.primary));
                                    AdUtils.openInTab(ShowMediaActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                } else {
                                    ShowMediaActivity.this.goToSaveAndShare();
                                }
                            } else {
                                // Both onShown and onDismissed navigate, so reaching the app-open
                                // ad is enough to continue.
                                AppOpenHelper.getInstance().show(ShowMediaActivity.this, new AppOpenHelper.AppOpenCallback() {
                                    @Override
                                    public final void onDismissed() {
                                        ShowMediaActivity.this.goToSaveAndShare();
                                    }

                                    @Override
                                    public final void onFailed() {
                                        // On ad failure this checks tabOnAdFailure, while the
                                        // no-ad paths check tabWithoutAd; either way the flow
                                        // reaches SaveandShareActivity.
                                        if (AdsManager.tabOnAdFailure) {
                                            AdsManager.tabOpened = true;
                                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                            builder.setToolbarColor(ContextCompat.getColor(ShowMediaActivity.this, R.color.primary));
                                            AdUtils.openInTab(ShowMediaActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                            return;
                                        }
                                        ShowMediaActivity.this.goToSaveAndShare();
                                    }

                                    @Override
                                    public final void onShown() {
                                        ShowMediaActivity.this.goToSaveAndShare();
                                    }
                                });
                            }
                        } else {
                            // The interstitial callback has no onShown, so navigation waits for
                            // dismissal or failure.
                            InterstitialLoader.getInstance().load(ShowMediaActivity.this, new InterstitialLoader.LoadCallback() {
                                @Override
                                public final void onDismissed() {
                                    ShowMediaActivity.this.goToSaveAndShare();
                                }

                                @Override
                                public final void onFailed() {
                                    if (AdsManager.tabOnAdFailure) {
                                        AdsManager.tabOpened = true;
                                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                        builder.setToolbarColor(ContextCompat.getColor(ShowMediaActivity.this, R.color.primary));
                                        AdUtils.openInTab(ShowMediaActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                        return;
                                    }
                                    ShowMediaActivity.this.goToSaveAndShare();
                                }
                            });
                        }
                        // Advances the rotation right after the chosen ad is requested, whatever
                        // its outcome: 0 goes to 1, 1 to 2, and 2 wraps to 0. Starting from 0 the
                        // order is app-open, interstitial, tab-or-none. A start value of 3 or more
                        // is not reset here, and each such turn shows the app-open ad.
                        if (AdsManager.fullScreenTurn == 2) {
                            AdsManager.fullScreenTurn = 0;
                        } else {
                            AdsManager.fullScreenTurn++;
                        }
                    } else if (AdUtils.isEmpty(AdsManager.interstitialAdUnit) || AdUtils.isEmpty(AdsManager.interstitialPlacement)) {
                        // Ad unit and deviceId present, placement empty: app-open ads alternate
                        // with the tab-or-none path.
                        if (!AdUtils.isEmpty(AdsManager.interstitialAdUnit) && !AdUtils.isEmpty(AdsManager.deviceId)) {
                            // adOnNextTap alternates: when true the app-open ad shows and
                            // the flag clears; the next restore takes the tab-or-none path and
                            // sets it again.
                            if (AdsManager.adOnNextTap) {
                                AppOpenHelper.getInstance().show(ShowMediaActivity.this, new AppOpenHelper.AppOpenCallback() {
                                    @Override
                                    public final void onDismissed() {
                                        ShowMediaActivity.this.goToSaveAndShare();
                                    }

                                    @Override
                                    public final void onFailed() {
                                        if (AdsManager.tabOnAdFailure) {
                                            AdsManager.tabOpened = true;
                                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                            builder.setToolbarColor(ContextCompat.getColor(ShowMediaActivity.this, R.color.primary));
                                            AdUtils.openInTab(ShowMediaActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                            return;
                                        }
                                        ShowMediaActivity.this.goToSaveAndShare();
                                    }

                                    @Override
                                    public final void onShown() {
                                        ShowMediaActivity.this.goToSaveAndShare();
                                    }
                                });
                                // Cleared as soon as show returns, whatever the ad later does, so
                                // the next restore takes the tab-or-none path even if this ad
                                // fails.
                                AdsManager.adOnNextTap = false;
                            } else {
                                if (!AdsManager.tabWithoutAd) {
                                    ShowMediaActivity.this.goToSaveAndShare();
                                } else {
                                    AdsManager.tabOpened = true;
                                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                    builder.setToolbarColor(ContextCompat.getColor(ShowMediaActivity.this, R.color.primary));
                                    AdUtils.openInTab(ShowMediaActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                }
                                AdsManager.adOnNextTap = true;
                            }
                        } else if (!AdUtils.isEmpty(AdsManager.interstitialPlacement) && !AdUtils.isEmpty(AdsManager.deviceId)) {
                            if (AdsManager.adOnNextTap) {
                                InterstitialLoader.getInstance().load(ShowMediaActivity.this, new InterstitialLoader.LoadCallback() {
                                    @Override
                                    public final void onDismissed() {
                                        ShowMediaActivity.this.goToSaveAndShare();
                                    }

                                    @Override
                                    public final void onFailed() {
                                        if (AdsManager.tabOnAdFailure) {
                                            AdsManager.tabOpened = true;
                                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                            builder.setToolbarColor(ContextCompat.getColor(ShowMediaActivity.this, R.color.primary));
                                            AdUtils.openInTab(ShowMediaActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                            return;
                                        }
                                        ShowMediaActivity.this.goToSaveAndShare();
                                    }
                                });
                                AdsManager.adOnNextTap = false;
                            } else {
                                if (!AdsManager.tabWithoutAd) {
                                    ShowMediaActivity.this.goToSaveAndShare();
                                } else {
                                    AdsManager.tabOpened = true;
                                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                    builder.setToolbarColor(ContextCompat.getColor(ShowMediaActivity.this, R.color.primary));
                                    AdUtils.openInTab(ShowMediaActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                }
                                AdsManager.adOnNextTap = true;
                            }
                        }
                    } else if (!AdsManager.adOnNextTap) {
                        InterstitialLoader.getInstance().load(ShowMediaActivity.this, new InterstitialLoader.LoadCallback() {
                            @Override
                            public final void onDismissed() {
                                ShowMediaActivity.this.goToSaveAndShare();
                            }

                            @Override
                            public final void onFailed() {
                                if (AdsManager.tabOnAdFailure) {
                                    AdsManager.tabOpened = true;
                                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                    builder.setToolbarColor(ContextCompat.getColor(ShowMediaActivity.this, R.color.primary));
                                    AdUtils.openInTab(ShowMediaActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                    return;
                                }
                                ShowMediaActivity.this.goToSaveAndShare();
                            }
                        });
                        AdsManager.adOnNextTap = true;
                    } else {
                        AppOpenHelper.getInstance().show(ShowMediaActivity.this, new AppOpenHelper.AppOpenCallback() {
                            @Override
                            public final void onDismissed() {
                                ShowMediaActivity.this.goToSaveAndShare();
                            }

                            @Override
                            public final void onFailed() {
                                if (AdsManager.tabOnAdFailure) {
                                    AdsManager.tabOpened = true;
                                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                    builder.setToolbarColor(ContextCompat.getColor(ShowMediaActivity.this, R.color.primary));
                                    AdUtils.openInTab(ShowMediaActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                    return;
                                }
                                ShowMediaActivity.this.goToSaveAndShare();
                            }

                            @Override
                            public final void onShown() {
                                ShowMediaActivity.this.goToSaveAndShare();
                            }
                        });
                        AdsManager.adOnNextTap = false;
                    }
                } else if (AdsManager.fullScreenNetwork.equalsIgnoreCase("g")) {
                    AppOpenHelper.getInstance().show(ShowMediaActivity.this, new AppOpenHelper.AppOpenCallback() {
                        @Override
                        public final void onDismissed() {
                            ShowMediaActivity.this.goToSaveAndShare();
                        }

                        @Override
                        public final void onFailed() {
                            if (AdsManager.tabOnAdFailure) {
                                AdsManager.tabOpened = true;
                                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(ContextCompat.getColor(ShowMediaActivity.this, R.color.primary));
                                AdUtils.openInTab(ShowMediaActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                return;
                            }
                            ShowMediaActivity.this.goToSaveAndShare();
                        }

                        @Override
                        public final void onShown() {
                            ShowMediaActivity.this.goToSaveAndShare();
                        }
                    });
                } else if (AdsManager.fullScreenNetwork.equalsIgnoreCase("f")) {
                    InterstitialLoader.getInstance().load(ShowMediaActivity.this, new InterstitialLoader.LoadCallback() {
                        @Override
                        public final void onDismissed() {
                            ShowMediaActivity.this.goToSaveAndShare();
                        }

                        @Override
                        public final void onFailed() {
                            if (AdsManager.tabOnAdFailure) {
                                AdsManager.tabOpened = true;
                                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(ContextCompat.getColor(ShowMediaActivity.this, R.color.primary));
                                AdUtils.openInTab(ShowMediaActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                                return;
                            }
                            ShowMediaActivity.this.goToSaveAndShare();
                        }
                    });
                } else if (!AdsManager.fullScreenNetwork.equalsIgnoreCase("c") || !AdsManager.tabWithoutAd) {
                    ShowMediaActivity.this.goToSaveAndShare();
                } else {
                    AdsManager.tabOpened = true;
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(ShowMediaActivity.this, R.color.primary));
                    AdUtils.openInTab(ShowMediaActivity.this, builder.build(), Uri.parse(AdsManager.baseUrl));
                }
                // Drops any messages or callbacks still queued on this handler, so a second 2000
                // already waiting does not start another ad flow.
                removeCallbacksAndMessages((Object) null);
            }
        }
    }

    /**
     * Pages over the list it is given, which setupViewPager passes as displayedItems itself. After
     * a delete a new adapter is built rather than notifying this one.
     */
    public final class MediaPagerAdapter extends PagerAdapter {
        public Context context;
        public ArrayList<JFileNode> nodes;

        public MediaPagerAdapter(Context context, ArrayList<JFileNode> nodes) {
            this.context = context;
            this.nodes = nodes;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object page) {
            // Removes the page view that instantiateItem added; that view is also the page key.
            container.removeView((LinearLayout) page);
        }

        @Override
        public final int getCount() {
            // Read live from the shared list. ViewPager expects this count to match what it last
            // saw unless notified, which is why deleteFile rebuilds the adapter after shrinking
            // the list.
            return this.nodes.size();
        }

        /**
         * Type 1 loads the image with Glide, placeholder ic_thumb; type 2 wires the VideoView only
         * when the file exists. Other types or an empty path still add a blank page.
         */
        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = null;
            try {
                view = layoutInflater.inflate(R.layout.item_show_media, container, false);
                RelativeLayout imageLayout = view.findViewById(R.id.mRlImage);
                ImageView imageThumbView = view.findViewById(R.id.imageThumbView);
                ImageView bgThumbView = view.findViewById(R.id.mIvBgThumb);
                RelativeLayout videoLayout = view.findViewById(R.id.mRlVideo);
                final VideoView videoView = view.findViewById(R.id.mVideoView);
                final ImageView playButton = view.findViewById(R.id.mIvVidPlay);
                final ImageView videoThumbView = view.findViewById(R.id.mIvVidThumb);
                // Each page looks up its node by index when it is created, so the pages follow the
                // list's order at that moment.
                String path = this.nodes.get(position).localUri;
                if (!GeneralUtils.isNullOrEmpty(path)) {
                    if (this.nodes.get(position).type == 1) {
                        imageLayout.setVisibility(View.VISIBLE);
                        videoLayout.setVisibility(View.GONE);
                        imageThumbView.setVisibility(View.VISIBLE);
                        bgThumbView.setVisibility(View.GONE);
                        Glide.with(this.context).load(path).placeholder(R.drawable.ic_thumb).fitCenter().into(imageThumbView);
                    } else if (this.nodes.get(position).type == 2) {
                        videoLayout.setVisibility(View.VISIBLE);
                        imageLayout.setVisibility(View.GONE);
                        File file = new File(path);
                        // For a missing file, the video layout stays visible with no URI,
                        // listeners or controls set.
                        if (file.exists()) {
                            videoThumbView.setVisibility(View.GONE);
                            videoView.setOnErrorListener(new ErrorListener());
                            // Plays through a ShareFileProvider URI built from the file rather
                            // than from the raw path.
                            videoView.setVideoURI(ShareFileProvider.getUriForFile(ShowMediaActivity.this, file));
                            videoView.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public final boolean onTouch(View view, MotionEvent motionEvent) {
                                    // A tap toggles once, when the finger lifts.
                                    if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                                        // Consuming down and move events keeps this listener
                                        // receiving the gesture, so the later up event still
                                        // arrives here.
                                        return true;
                                    }
                                    // Uses the activity-wide flag. If several video pages are
                                    // alive, it reflects the video last started or paused, not
                                    // necessarily this one.
                                    if (ShowMediaActivity.this.isVideoPlaying) {
                                        playButton.setVisibility(View.VISIBLE);
                                        videoView.pause();
                                        ShowMediaActivity.this.isVideoPlaying = false;
                                    } else {
                                        playButton.setVisibility(View.GONE);
                                        videoView.start();
                                        ShowMediaActivity.this.isVideoPlaying = true;
                                    }
                                    return true;
                                }
                            });
                            // When playback ends, the flag resets and the play button shows again;
                            // the thumbnail stays hidden.
                            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public final void onCompletion(MediaPlayer mediaPlayer) {
                                    playButton.setVisibility(View.VISIBLE);
                                    ShowMediaActivity.this.isVideoPlaying = false;
                                }
                            });
                            // Same toggle as a tap on the video, except that starting also hides
                            // the video thumbnail.
                            playButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    if (ShowMediaActivity.this.isVideoPlaying) {
                                        playButton.setVisibility(View.VISIBLE);
                                        videoView.pause();
                                        ShowMediaActivity.this.isVideoPlaying = false;
                                    } else {
                                        videoThumbView.setVisibility(View.GONE);
                                        playButton.setVisibility(View.GONE);
                                        videoView.start();
                                        ShowMediaActivity.this.isVideoPlaying = true;
                                    }
                                }
                            });
                        }
                    }
                }
                // The page is added only after all setup succeeds. If anything above throws,
                // nothing is added and the returned key is the inflated view or null.
                container.addView(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return view;
        }

        @Override
        public final boolean isViewFromObject(View view, Object obj) {
            // A page matches its key because instantiateItem returns the view itself as the key.
            return view.equals(obj);
        }

        @Override
        public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        }

        @Override
        public final Parcelable saveState() {
            // No pager state is kept across saves; restoreState likewise ignores what it gets.
            return null;
        }
    }

    /**
     * Deletes the file of the visible node, only in Recovered mode with a non-empty list. If the
     * file is missing or File.delete fails, nothing changes and no toast appears. On success,
     * RecoveredActivity.needsRefresh is set, the node leaves displayedItems and position is
     * clamped: deleting index 2 of 3 nodes leaves 2 nodes and position 1.
     */
    public static void deleteFile(ShowMediaActivity showMediaActivity) {
        try {
            if (showMediaActivity.source.equalsIgnoreCase("Recovered") && showMediaActivity.displayedItems != null && showMediaActivity.displayedItems.size() > 0) {
                File file = new File(showMediaActivity.displayedItems.get(showMediaActivity.position).localUri);
                if (file.exists() && file.delete()) {
                    RecoveredActivity.needsRefresh = true;
                    // Only displayedItems shrinks; allItems and RecoveredActivity.recoveredNodes
                    // keep the node, because both were filled by copying elements.
                    showMediaActivity.displayedItems.remove(showMediaActivity.position);
                    // The last page was deleted: the page before it is shown.
                    showMediaActivity.position = Math.min(showMediaActivity.position, showMediaActivity.displayedItems.size() - 1);
                    GeneralUtils.showToast(showMediaActivity, "Deleted Successfully!");
                    // Deleting the last entry closes the screen; otherwise the pager is rebuilt
                    // over the shorter list at the same position, or the new last one.
                    if (showMediaActivity.displayedItems.isEmpty()) {
                        showMediaActivity.finish();
                    } else {
                        showMediaActivity.setupViewPager();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_show_media;
    }

    /**
     * Outside Recovered mode, or with no displayed nodes, returns the wildcard type. Content URIs
     * ask the ContentResolver. Other URIs map their lowercased extension through MimeTypeMap,
     * which gives null for an unknown or missing extension. Any exception also yields the
     * wildcard.
     */
    public final String getMimeType(Uri uri) {
        try {
            if (this.source.equalsIgnoreCase("Recovered") && this.displayedItems != null && this.displayedItems.size() > 0) {
                if ("content".equals(uri.getScheme())) {
                    return getContentResolver().getType(uri);
                }
                return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).toLowerCase());
            }
            return "*/*";
        } catch (Exception e) {
            e.printStackTrace();
            return "*/*";
        }
    }

    /**
     * The ad callbacks and onRestart all converge here. Finishing after the start means back from
     * SaveandShareActivity does not return to this viewer.
     */
    public final void goToSaveAndShare() {
        startActivity(new Intent(this, SaveandShareActivity.class));
        finish();
    }

    /**
     * The native ad slot is chosen by smallNativeNetwork; an unrecognised network hides the
     * container.
     */
    @Override
    public final void initViews() {
        new PrefManager(this);
        FrameLayout frameLayout = findViewById(R.id.mFlSmallNative);
        if (AdsManager.smallNativeNetwork.equalsIgnoreCase("a")) {
            SmallNativeAdLoader.show(AdsManager.smallNativeTurn, this, frameLayout);
        } else if (AdsManager.smallNativeNetwork.equalsIgnoreCase("g")) {
            NativeAdDisplay.load(this, frameLayout);
        } else if (AdsManager.smallNativeNetwork.equalsIgnoreCase("f")) {
            FacebookNativeAds.loadAd(this, frameLayout);
        } else if (AdsManager.smallNativeNetwork.equalsIgnoreCase("c")) {
            BannerAdView.show(this, frameLayout);
        } else {
            frameLayout.setVisibility(View.GONE);
        }
        // Lists, position and handler are reset before the extras are read, so a missing position
        // extra means page 0.
        this.allItems = new ArrayList<>();
        this.displayedItems = new ArrayList<>();
        this.position = 0;
        this.handler = new MediaHandler();
        // Each extra is read only when present. Missing ones keep the defaults: empty source,
        // scanFor 0, position 0 and model null.
        if (getIntent() != null) {
            if (getIntent().hasExtra("isFrom")) {
                this.source = getIntent().getStringExtra("isFrom");
            }
            if (getIntent().hasExtra("scanFor")) {
                this.scanFor = getIntent().getIntExtra("scanFor", 0);
            }
            if (getIntent().hasExtra("position")) {
                this.position = getIntent().getIntExtra("position", 0);
            }
            if (getIntent().hasExtra("model")) {
                this.model = (JFileNode) getIntent().getSerializableExtra("model");
            }
        }
        // With an empty source, no button visibility changes and no pager is set up.
        if (!GeneralUtils.isNullOrEmpty(this.source)) {
            if (this.source.equalsIgnoreCase("Recovered")) {
                this.ivRecover.setVisibility(View.GONE);
                this.ivShare.setVisibility(View.VISIBLE);
                this.ivDelete.setVisibility(View.VISIBLE);
                ArrayList<JFileNode> arrayList = RecoveredActivity.recoveredNodes;
                // With no recovered nodes, the method returns before setupViewPager, so the pager
                // gets no adapter.
                if (arrayList == null || arrayList.size() <= 0) {
                    return;
                }
                this.allItems.addAll(RecoveredActivity.recoveredNodes);
                // scanFor is turned into text only so that the query is non-empty. MediaFilter
                // then writes the nodes whose type equals scanFor into displayedItems; scanFor 1,
                // for example, keeps only image nodes.
                new MediaFilter().performFiltering("" + this.scanFor);
            } else if (this.source.equalsIgnoreCase("Scan")) {
                // Scan mode always opens on its single node and overrides any position extra.
                this.position = 0;
                this.ivRecover.setVisibility(View.VISIBLE);
                this.ivShare.setVisibility(View.GONE);
                this.ivDelete.setVisibility(View.GONE);
                JFileNode jFileNode = this.model;
                if (jFileNode == null) {
                    GeneralUtils.showToast(this, "Files not found!");
                    return;
                } else {
                    this.allItems.add(jFileNode);
                    this.displayedItems.add(this.model);
                }
            } else {
                return;
            }
            setupViewPager();
        }
    }

    /**
     * Builds a fresh adapter over displayedItems each time, so deleteFile can call it again after
     * a removal. The current item is set before the listener is attached, and position already
     * holds that index. Clearing listeners first keeps repeated calls from stacking them.
     */
    public final void setupViewPager() {
        this.viewpager.setAdapter(new MediaPagerAdapter(this, this.displayedItems));
        this.viewpager.setCurrentItem(this.position);
        this.viewpager.clearOnPageChangeListeners();
        this.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrollStateChanged(int state) {
            }

            @Override
            public final void onPageSelected(int position) {
                ShowMediaActivity.this.position = position;
            }

            @Override
            public final void onPageScrolled(int position, float offset, int offsetPixels) {
            }
        });
    }

    @Override
    public final void onRestart() {
        // Completes the tab path. A handler branch that opened baseUrl set tabOpened, and coming
        // back to this activity moves on to SaveandShareActivity. The flag is cleared first, so a
        // later restart does not navigate again.
        super.onRestart();
        if (AdsManager.tabOpened) {
            AdsManager.tabOpened = false;
            goToSaveAndShare();
        }
    }
}
