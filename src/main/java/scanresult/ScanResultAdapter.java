/*
 * Shows scan results in a RecyclerView as a mixed list of DateHeader section rows (view type 1)
 * and JFileNode file cards (view type 2), with headers stretched across a grid row. A long press
 * turns on selection mode. In that mode taps and checkboxes flip JFileNode.restoring, update the
 * enclosing header's check state by walking back through the list, and report the change to the
 * presenter. In normal mode a tap records selectedNode and selectedPosition, then opens
 * ShowMediaActivity either directly or after a full-screen ad or custom tab. That choice is driven
 * by static counters and flags shared in AdsManager.
 */
package scanresult;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aaa.media.recovery.androidapp.R;
import com.android.datarecovery.ScannerActivity;
import com.android.datarecovery.ShowMediaActivity;
import com.android.model.JFileNode;
import com.android.scan.ScanContract;
import com.autolayout.AutoLinearLayout;
import com.autolayout.widget.MultiCheckBox;
import com.autolayout.widget.RoundProgressBar;

import ads.AppOpenHelper;
import ads.InterstitialLoader;
import ads.splash.AdUtils;
import sdk.bootstrap.AdsManager;
import app.loader.LoaderUtils;
import bean.DateHeader;
import thumbnail.ThumbnailLoader;
import datarecovery.util.Constants;
import datarecovery.util.EmptyChecker;
import datarecovery.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public final class ScanResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list mixing DateHeader and JFileNode entries in display order. Every backward header
     * search in this class assumes a DateHeader sits somewhere before each JFileNode.
     */
    public List items;
    public Context context;
    /**
     * Compared case-insensitively with "root_and_permit" on every file bind to choose which
     * thumbnail loader runs.
     */
    public String scanMode;
    public ScanContract.Presenter presenter;
    /**
     * While true, card taps toggle selection instead of opening media. Set by the first long press
     * and cleared by exitSelectMode.
     */
    public boolean longPressTriggered = false;
    /**
     * Read on every bind to show or hide the per-card and per-section checkboxes; it is only
     * applied to rows once they are rebound.
     */
    public boolean checkBoxVisible = false;
    /**
     * Written by every card click, in either mode, before any routing. openMediaActivity reads it,
     * possibly later from an ad callback, so it carries whatever the most recent click stored.
     */
    public int selectedPosition;
    public JFileNode selectedNode;

    /**
     * Installs a span lookup only when the layout manager is a GridLayoutManager; other layout
     * managers are left untouched. With a span count of 3, a header row returns 3 and fills the
     * row, while each file card returns 1 and takes one column.
     */
    @Override
    public final void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        try {
            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                final GridLayoutManager manager = (GridLayoutManager) layoutManager;
                // Section headers span the full row
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public final int getSpanSize(int i) {
                        return getItemViewType(i) == 1 ? manager.getSpanCount() : 1;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves selection mode: each JFileNode that was selected is cleared and its section header
     * gets markUnchecked. Then the checkboxes are hidden, the long-press flag is reset so taps
     * open media again, and every row is redrawn. A null list skips the clearing but still resets
     * the flags.
     */
    public final void exitSelectMode() {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof JFileNode) {
                    final JFileNode model = (JFileNode) items.get(i);
                    if (model.restoring) {
                        model.restoring = false;

                        int headerIndex;
                        // Steps back from the node's own index until getItemViewType reports 1,
                        // which lands on the nearest preceding DateHeader.
                        for (headerIndex = i; getItemViewType(headerIndex) != 1; headerIndex--) {
                        }
                        DateHeader header = (DateHeader) items.get(headerIndex);
                        if (model.restoring) {
                            header.markChecked();
                        } else {
                            header.markUnchecked();
                        }
                        // Redraws the header so its select-all box reflects the change; the full
                        // refresh at the end redraws everything again anyway.
                        notifyItemChanged(headerIndex);
                    }
                }
            }
        }
        checkBoxVisible = false;
        longPressTriggered = false;
        notifyDataSetChanged();
    }

    /**
     * Keeps the list reference as passed, so the caller's later edits to that list show up here
     * after a notify call.
     */
    public ScanResultAdapter(Context context, List list, String scanMode, ScanContract.Presenter presenter) {
        this.context = context;
        this.items = list;
        this.scanMode = scanMode;
        this.presenter = presenter;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Only a DateHeader yields 1. Anything else yields 2, including a null list or an index at
        // or past the end; for example i == size returns 2.
        return items != null && i < items.size() && items.get(i) instanceof DateHeader ? 1 : 2;
    }

    /**
     * The view type, the item's class and the holder's class must all agree before a cast happens.
     * A mismatch binds nothing, and any exception is printed and dropped so one bad row does not
     * stop the list.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        try {
            int itemViewType = getItemViewType(i);
            if (itemViewType == 1 && items.get(i) instanceof DateHeader && (viewHolder instanceof SectionViewHolder)) {
                final SectionViewHolder sectionViewHolder = (SectionViewHolder) viewHolder;
                final DateHeader header = (DateHeader) items.get(i);
                // A header whose path equals Constants.unknownType shows the localized unknown
                // label instead of the raw path text.
                if (Constants.unknownType.equals(header.path)) {
                    sectionViewHolder.dateText.setText(R.string.activity_scan_unknown);
                } else {
                    sectionViewHolder.dateText.setText(header.path);
                }
                if (checkBoxVisible) {
                    // Only checkState 2 shows the select-all box as checked; any other state shows
                    // it unchecked.
                    sectionViewHolder.selectAllCheckBox.setChecked(header.checkState == 2);
                    sectionViewHolder.selectAllCheckBox.setVisibility(View.VISIBLE);
                } else {
                    sectionViewHolder.selectAllCheckBox.setVisibility(View.INVISIBLE);
                }
                // Listeners are set again on each bind so they capture the header now bound to
                // this recycled holder, not one from an earlier position.
                sectionViewHolder.selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        presenter.sectionSelectAll(header);
                    }
                });
                sectionViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        presenter.expandData(header);
                    }
                });

            } else if (itemViewType == 2 && items.get(i) instanceof JFileNode && (viewHolder instanceof FileViewHolder)) {
                final FileViewHolder fileViewHolder = (FileViewHolder) viewHolder;
                final JFileNode model = (JFileNode) items.get(i);
                // The extension is shown upper-cased, so an extension "jpg" displays as "JPG".
                fileViewHolder.fileTypeView.setText(model.getFileExtension().toUpperCase());
                fileViewHolder.fileSizeView.setText(LoaderUtils.formatByteSize(model.size));

                // Root scans load thumbnails through loadRootThumbnail; every other mode uses the
                // normal loader.
                if ("root_and_permit".equalsIgnoreCase(scanMode)) {
                    ThumbnailLoader.loadRootThumbnail(fileViewHolder.pictureView, model);
                } else {
                    ThumbnailLoader.loadThumbnail(fileViewHolder.pictureView, model);
                }
                // Type 1 hides the play overlay; any other type shows it with the play_video
                // drawable.
                if (model.type == 1) {
                    fileViewHolder.videoIconView.setVisibility(View.GONE);
                } else {
                    fileViewHolder.videoIconView.setVisibility(View.VISIBLE);
                    ThumbnailLoader.loadDrawable(fileViewHolder.videoIconView, R.drawable.play_video);
                }

                // Selection state, progress and all card listeners are handled in bindFileItem,
                // which the payload bind below reuses.
                bindFileItem(fileViewHolder, model, i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Partial rebind: when EmptyChecker.isEmpty2 reports no payloads, the full bind runs.
     * Otherwise only a file row is refreshed through bindFileItem, leaving its thumbnail and text
     * as they are. Header rows that arrive with payloads are not rebound.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List<Object> payloads) {
        if (EmptyChecker.isEmpty2(payloads)) {
            onBindViewHolder(viewHolder, i);
        } else {
            if (getItemViewType(i) == 2) {
                FileViewHolder fileViewHolder = (FileViewHolder) viewHolder;
                bindFileItem(fileViewHolder, (JFileNode) items.get(i), i);
            }
        }
    }

    /**
     * View type 1 inflates the section layout into a SectionViewHolder, and every other value
     * inflates the file card layout. Inflating with attachToRoot false leaves the RecyclerView to
     * add the view itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_scan_section, viewGroup, false);
            return new SectionViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_scan, viewGroup, false);
            return new FileViewHolder(view);
        }
    }

    /**
     * Opens the media screen for the last tapped node and position. It also clears
     * AdsManager.tabOpened, which the custom-tab paths set.
     */
    public final void openMediaActivity() {
        AdsManager.tabOpened = false;

        Intent intent = new Intent(context, ShowMediaActivity.class);
        intent.putExtra("isFrom", "Scan");
        intent.putExtra("scanFor", ScannerActivity.scanType);
        // Taken from the fields set by the latest card click, not from the click that started an
        // ad, in case another tap came in between.
        intent.putExtra("model", selectedNode);
        intent.putExtra("position", selectedPosition);
        context.startActivity(intent);
    }

    /**
     * Collects, in list order, each JFileNode whose restoring flag is set, skipping header rows. A
     * null list gives an empty list, not null.
     */
    public final ArrayList<JFileNode> getSelectedNodes() {
        ArrayList<JFileNode> arrayList = new ArrayList();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof JFileNode) {
                    if (((JFileNode) items.get(i)).restoring) {
                        arrayList.add((JFileNode) items.get(i));
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Binds a file card's progress and checkbox, then installs the checkbox, long-press and click
     * listeners. The listeners capture fileNode and the bind-time position, so the header search
     * and selectedPosition use the index this holder had when it was last bound.
     */
    public final void bindFileItem(final FileViewHolder holder, final JFileNode fileNode, final int position) {
        holder.progressBar.setProgress(fileNode.progress);
        if (checkBoxVisible) {
            holder.selectCheckBox.setChecked(fileNode.restoring);
            holder.selectCheckBox.setVisibility(View.VISIBLE);
        } else {
            holder.selectCheckBox.setVisibility(View.INVISIBLE);
        }
        // A direct checkbox tap has already toggled the box, so its new checked state becomes the
        // node's restoring flag. The enclosing header is then marked, redrawn and reported to the
        // presenter along with the node type.
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                fileNode.restoring = ((AppCompatCheckBox) view).isChecked();
                // Walk back to the section header of this item
                int headerIndex = position;
                while (getItemViewType(headerIndex) != 1) {
                    headerIndex--;
                }
                DateHeader header = (DateHeader) items.get(headerIndex);
                if (fileNode.restoring) {
                    header.markChecked();
                } else {
                    header.markUnchecked();
                }
                notifyItemChanged(headerIndex);
                presenter.changeCheckedStatus(fileNode.restoring, fileNode.type);
                holder.progressBar.setProgress(fileNode.progress);
            }
        });
        // Only the first long press acts. It shows the checkboxes, refreshes every row and then
        // calls performClick. Because longPressTriggered is already true, that click takes the
        // selection branch and selects the pressed card. Returning true consumes the gesture, even
        // in selection mode where nothing else happens.
        holder.cardView.setOnLongClickListener(new View.OnLongClickListener() {
            public final boolean onLongClick(View view) {
                try {
                    if (!longPressTriggered) {
                        checkBoxVisible = true;
                        longPressTriggered = true;
                        notifyDataSetChanged();
                        longPressTriggered = true;
                        holder.cardView.performClick();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });

        // Card tap. In normal mode it opens the media screen, possibly routed through an ad. In
        // selection mode it toggles the card's selection.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                selectedPosition = position;
                selectedNode = fileNode;

                if (!longPressTriggered) {
                    // Rapid repeat taps are dropped before any counter changes, so they do not
                    // count toward tapCount.
                    if (GeneralUtils.isFastClick()) {
                        return;
                    }
                    // tapCount counts plain opens between ad attempts. Each click below
                    // tapsBeforeAd adds one and opens directly; the click that finds it equal runs
                    // the ad logic and resets it to 0. With tapsBeforeAd 2, clicks one and two open
                    // directly and click three takes the ad path.
                    int taps = AdsManager.tapCount;
                    // On the ad tap, fullScreenNetwork chooses the route: "a" mixes interstitial
                    // and app-open ads depending on which IDs are set, "g" always uses the
                    // app-open ad, and "f" always uses the interstitial. "c" with tabWithoutAd
                    // opens the custom tab, and any other case opens the media screen directly.
                    if (taps == AdsManager.tapsBeforeAd) {
                        if (AdsManager.fullScreenNetwork.equalsIgnoreCase("a")) {
                            // Network "a" with all three IDs present rotates through the three
                            // fullScreenTurn branches below.
                            if (!AdUtils.isEmptyId(AdsManager.interstitialAdUnit) && !AdUtils.isEmptyId(AdsManager.interstitialPlacement) && !AdUtils.isEmptyId(AdsManager.deviceId)) {
                                if (AdsManager.fullScreenTurn == 1) {
                                    // On this route the media screen opens only from inside the
                                    // callbacks: after the ad is dismissed, or from the failure
                                    // handling.
                                    InterstitialLoader.getInstance().load(context, new InterstitialLoader.LoadCallback() {
                                        @Override
                                        public void onDismissed() {
                                            openMediaActivity();
                                        }

                                        @Override
                                        public void onFailed() {
                                            // When the ad fails, tabOnAdFailure chooses between
                                            // opening baseUrl in a custom tab and going straight
                                            // to the media screen.
                                            if (AdsManager.tabOnAdFailure) {
                                                // Both flags are set before the tab launches.
                                                // Nothing on this path opens the media screen, and
                                                // openMediaActivity clears tabOpened when it later
                                                // runs.
                                                AdsManager.tabOpened = true;
                                                AdsManager.openMediaOnReturn = true;
                                                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                                // The tab's toolbar uses the app's primary color and
                                                // loads AdsManager.baseUrl.
                                                builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
                                                AdUtils.openCustomTab(context, builder.build(), Uri.parse(AdsManager.baseUrl));
                                            } else {
                                                openMediaActivity();
                                            }
                                        }
                                    });
                                } else if (AdsManager.fullScreenTurn != 2) {
                                    // Any turn value other than 1 or 2 reaches this app-open ad.
                                    // The media screen opens when the ad is shown or dismissed,
                                    // and on failure tabOnAdFailure decides as above.
                                    AppOpenHelper.getInstance().show(context, new AppOpenHelper.AppOpenCallback() {
                                        @Override
                                        public void onDismissed() {
                                            openMediaActivity();
                                        }

                                        @Override
                                        public void onShown() {
                                            openMediaActivity();
                                        }

                                        @Override
                                        public void onFailed() {
                                            if (AdsManager.tabOnAdFailure) {
                                                AdsManager.tabOpened = true;
                                                AdsManager.openMediaOnReturn = true;
                                                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                                builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
                                                AdUtils.openCustomTab(context, builder.build(), Uri.parse(AdsManager.baseUrl));
                                            } else {
                                                openMediaActivity();
                                            }
                                        }
                                    });
                                } else if (AdsManager.tabWithoutAd) {
                                    AdsManager.tabOpened = true;
                                    AdsManager.openMediaOnReturn = true;
                                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                    builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
                                    AdUtils.openCustomTab(context, builder.build(), Uri.parse(AdsManager.baseUrl));
                                } else {
                                    openMediaActivity();
                                }
                                // fullScreenTurn cycles 0, 1, 2, 0. The branch above uses its value
                                // before this step: 1 loads the interstitial, 2 opens the custom
                                // tab or the media screen, and any other value shows the app-open
                                // ad.
                                int count = AdsManager.fullScreenTurn;
                                if (count == 2) {
                                    AdsManager.fullScreenTurn = 0;
                                } else {
                                    AdsManager.fullScreenTurn = count + 1;
                                }
                            } else if (AdUtils.isEmptyId(AdsManager.interstitialAdUnit) || AdUtils.isEmptyId(AdsManager.interstitialPlacement)) {
                                // With the unit and device IDs present, the app-open ad is the
                                // usable kind. If adOnNextTap is true, this ad-path click shows it
                                // and clears the flag; the next ad-path click opens without an ad
                                // and sets the flag again.
                                if (!AdUtils.isEmptyId(AdsManager.interstitialAdUnit) && !AdUtils.isEmptyId(AdsManager.deviceId)) {
                                    if (AdsManager.adOnNextTap) {
                                        AppOpenHelper.getInstance().show(context, new AppOpenHelper.AppOpenCallback() {
                                            @Override
                                            public void onDismissed() {
                                                openMediaActivity();
                                            }

                                            @Override
                                            public void onShown() {
                                                openMediaActivity();
                                            }

                                            @Override
                                            public void onFailed() {
                                                if (AdsManager.tabOnAdFailure) {
                                                    AdsManager.tabOpened = true;
                                                    AdsManager.openMediaOnReturn = true;
                                                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                                    builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
                                                    AdUtils.openCustomTab(context, builder.build(), Uri.parse(AdsManager.baseUrl));
                                                } else {
                                                    openMediaActivity();
                                                }
                                            }
                                        });
                                        AdsManager.adOnNextTap = false;
                                    } else {
                                        if (!AdsManager.tabWithoutAd) {
                                            openMediaActivity();
                                        } else {
                                            AdsManager.tabOpened = true;
                                            AdsManager.openMediaOnReturn = true;
                                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                            builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
                                            AdUtils.openCustomTab(context, builder.build(), Uri.parse(AdsManager.baseUrl));
                                        }
                                        AdsManager.adOnNextTap = true;
                                    }
                                } else if (!AdUtils.isEmptyId(AdsManager.interstitialPlacement) && !AdUtils.isEmptyId(AdsManager.deviceId)) {
                                    if (AdsManager.adOnNextTap) {
                                        InterstitialLoader.getInstance().load(context, new InterstitialLoader.LoadCallback() {
                                            @Override
                                            public void onDismissed() {
                                                openMediaActivity();
                                            }

                                            @Override
                                            public void onFailed() {
                                                if (AdsManager.tabOnAdFailure) {
                                                    AdsManager.tabOpened = true;
                                                    AdsManager.openMediaOnReturn = true;
                                                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                                    builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
                                                    AdUtils.openCustomTab(context, builder.build(), Uri.parse(AdsManager.baseUrl));
                                                } else {
                                                    openMediaActivity();
                                                }
                                            }
                                        });
                                        AdsManager.adOnNextTap = false;
                                    } else {
                                        if (!AdsManager.tabWithoutAd) {
                                            openMediaActivity();
                                        } else {
                                            AdsManager.tabOpened = true;
                                            AdsManager.openMediaOnReturn = true;
                                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                            builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
                                            AdUtils.openCustomTab(context, builder.build(), Uri.parse(AdsManager.baseUrl));
                                        }
                                        AdsManager.adOnNextTap = true;
                                    }
                                }
                            } else {
                                // Network "a" with both unit and placement set but no device ID
                                // alternates ad kinds. When adOnNextTap is false the click loads
                                // the interstitial and sets the flag; the next ad-path click shows
                                // the app-open ad and clears it.
                                if (!AdsManager.adOnNextTap) {
                                    InterstitialLoader.getInstance().load(context, new InterstitialLoader.LoadCallback() {
                                        @Override
                                        public void onDismissed() {
                                            openMediaActivity();
                                        }

                                        @Override
                                        public void onFailed() {
                                            if (AdsManager.tabOnAdFailure) {
                                                AdsManager.tabOpened = true;
                                                AdsManager.openMediaOnReturn = true;
                                                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                                builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
                                                AdUtils.openCustomTab(context, builder.build(), Uri.parse(AdsManager.baseUrl));
                                            } else {
                                                openMediaActivity();
                                            }
                                        }
                                    });
                                    AdsManager.adOnNextTap = true;
                                } else {
                                    AppOpenHelper.getInstance().show(context, new AppOpenHelper.AppOpenCallback() {
                                        @Override
                                        public void onDismissed() {
                                            openMediaActivity();
                                        }

                                        @Override
                                        public void onShown() {
                                            openMediaActivity();
                                        }

                                        @Override
                                        public void onFailed() {
                                            if (AdsManager.tabOnAdFailure) {
                                                AdsManager.tabOpened = true;
                                                AdsManager.openMediaOnReturn = true;
                                                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                                builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
                                                AdUtils.openCustomTab(context, builder.build(), Uri.parse(AdsManager.baseUrl));
                                            } else {
                                                openMediaActivity();
                                            }
                                        }
                                    });
                                    AdsManager.adOnNextTap = false;
                                }
                            }
                        } else if (AdsManager.fullScreenNetwork.equalsIgnoreCase("g")) {
                            // Network "g" shows the app-open ad on every ad-path click, with the
                            // same open and failure handling as the other app-open calls.
                            AppOpenHelper.getInstance().show(context, new AppOpenHelper.AppOpenCallback() {
                                @Override
                                public void onDismissed() {
                                    openMediaActivity();
                                }

                                @Override
                                public void onShown() {
                                    openMediaActivity();
                                }

                                @Override
                                public void onFailed() {
                                    if (AdsManager.tabOnAdFailure) {
                                        AdsManager.tabOpened = true;
                                        AdsManager.openMediaOnReturn = true;
                                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                        builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
                                        AdUtils.openCustomTab(context, builder.build(), Uri.parse(AdsManager.baseUrl));
                                    } else {
                                        openMediaActivity();
                                    }
                                }
                            });
                        } else if (AdsManager.fullScreenNetwork.equalsIgnoreCase("f")) {
                            // Network "f" loads the interstitial on every ad-path click, opening
                            // the media screen on dismissal or following tabOnAdFailure if loading
                            // fails.
                            InterstitialLoader.getInstance().load(context, new InterstitialLoader.LoadCallback() {
                                @Override
                                public void onDismissed() {
                                    openMediaActivity();
                                }

                                @Override
                                public void onFailed() {
                                    if (AdsManager.tabOnAdFailure) {
                                        AdsManager.tabOpened = true;
                                        AdsManager.openMediaOnReturn = true;
                                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                        builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
                                        AdUtils.openCustomTab(context, builder.build(), Uri.parse(AdsManager.baseUrl));
                                    } else {
                                        openMediaActivity();
                                    }
                                }
                            });
                        } else if (AdsManager.fullScreenNetwork.equalsIgnoreCase("c") && AdsManager.tabWithoutAd) {
                            AdsManager.tabOpened = true;
                            AdsManager.openMediaOnReturn = true;
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
                            AdUtils.openCustomTab(context, builder.build(), Uri.parse(AdsManager.baseUrl));
                        } else {
                            openMediaActivity();
                        }
                        // Reached after every ad-path branch, so the next tapsBeforeAd clicks open
                        // directly again.
                        AdsManager.tapCount = 0;
                    } else {
                        // Below the threshold, the counter goes up by one and the media screen
                        // opens at once with no ad.
                        AdsManager.tapCount = taps + 1;
                        openMediaActivity();
                    }
                } else {
                    // Selection mode: the tap flips the node's flag and mirrors it into the
                    // checkbox. setChecked does not fire the checkbox's click listener, so the
                    // header and presenter updates below run once.
                    fileNode.restoring = !fileNode.restoring;
                    holder.selectCheckBox.setChecked(fileNode.restoring);

                    int headerIndex;
                    // Same backward walk as the checkbox listener, starting from this card's
                    // bind-time position and stopping at the nearest preceding header row.
                    for (headerIndex = position; getItemViewType(headerIndex) != 1; headerIndex--) {
                    }
                    DateHeader header = (DateHeader) items.get(headerIndex);
                    if (fileNode.restoring) {
                        header.markChecked();
                    } else {
                        header.markUnchecked();
                    }
                    notifyItemChanged(headerIndex);
                    // The presenter receives the new state and the node type, the same call the
                    // checkbox listener makes.
                    presenter.changeCheckedStatus(fileNode.restoring, fileNode.type);
                    holder.progressBar.setProgress(fileNode.progress);
                }
            }
        });
    }

    /**
     * Looks up the file card's child views once per holder from the item_scan layout, so binds
     * reuse them instead of searching the view tree each time.
     */
    public static final class FileViewHolder extends RecyclerView.ViewHolder {
        public ImageView pictureView;
        public TextView fileTypeView;
        public TextView fileSizeView;
        public CardView cardView;
        public RoundProgressBar progressBar;
        public ImageView videoIconView;
        public AppCompatCheckBox selectCheckBox;

        public FileViewHolder(View view) {
            super(view);
            pictureView = view.findViewById(R.id.iv_picture);
            fileTypeView = view.findViewById(R.id.tv_file_type);
            fileSizeView = view.findViewById(R.id.tv_file_size);
            cardView = view.findViewById(R.id.cv_root);
            progressBar = view.findViewById(R.id.pb_progress);
            videoIconView = view.findViewById(R.id.iv_video_icon);
            selectCheckBox = view.findViewById(R.id.cb_select);
        }
    }

    /**
     * Looks up the section row's title, select-all box and clickable root once per holder from the
     * item_scan_section layout.
     */
    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public MultiCheckBox selectAllCheckBox;
        public TextView dateText;
        public AutoLinearLayout rootLayout;

        public SectionViewHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.tv_date);
            selectAllCheckBox = view.findViewById(R.id.mcb_select_all);
            rootLayout = view.findViewById(R.id.ll_root);
        }
    }
}
