/*
 * Shows recovered files of one type in a three-column grid and supports multi-selection. initView
 * builds a FileAdapter over the shared filteredNodes list. It then runs
 * TypeFilter.performFiltering directly, which refills that list from
 * RecoveredActivity.recoveredNodes and shows or hides the empty-state text. Tapping an image or
 * video opens ShowMediaActivity. A long press turns on selection mode, after which taps and
 * checkbox clicks add or remove localUri strings in selectedPaths and updateSelectedCount
 * refreshes the count bar. deleteFiles is a static helper that removes files by path and asks
 * RecoveredActivity to reload.
 */
package com.android.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loader.LoaderUtils;

import base.BaseFragment;

import butterknife.BindView;

import com.aaa.media.recovery.androidapp.R;
import com.android.datarecovery.RecoveredActivity;
import com.android.datarecovery.ShowMediaActivity;
import com.android.model.JFileNode;
import com.autolayout.widget.RoundProgressBar;

import datarecovery.util.GeneralUtils;

import thumbnail.ThumbnailLoader;

import java.io.File;
import java.util.ArrayList;

public class RecoveredFragment extends BaseFragment {

    public static final int DEFAULT_SCAN_TYPE = 0;
    /**
     * This list is the adapter's allNodes and, at first, its displayedNodes. Because TypeFilter
     * refills it in place, the grid shows the new contents without the adapter being replaced.
     */
    public ArrayList<JFileNode> filteredNodes = new ArrayList<>();

    /**
     * Compared against JFileNode.type. The click handler treats 1 and 2 as image and video, and
     * onBindViewHolder treats 2 as video.
     */
    public int scanType;
    @BindView(R.id.tv_noData)
    public TextView tvNoData;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    public FileAdapter adapter;
    /**
     * Updated on every item tap and sent to ShowMediaActivity as the "position" extra.
     */
    public int selectedPosition;

    @BindView(R.id.mTvSelectedCount)
    public TextView mTvSelectedCount;
    @BindView(R.id.mLLSelectedFiles)
    public LinearLayout mLLSelectedFiles;

    /** Used when the system re-creates the fragment; the type comes back from its arguments. */
    public RecoveredFragment() {
    }

    /**
     * Also stored in the arguments, so that an instance re-created through the no-argument
     * constructor gets the type back in initView.
     */
    public RecoveredFragment(int scanType) {
        this.scanType = scanType;
        Bundle arguments = new Bundle();
        arguments.putInt("scanType", scanType);
        setArguments(arguments);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_recovered;
    }

    @Override
    public final View initView(View view) {
        // Arguments take precedence over the field, covering both the direct constructor and
        // re-creation.
        if (getArguments() != null) {
            scanType = getArguments().getInt("scanType");
        }
        try {
            // The list is emptied first, so the adapter constructor's flag-reset loop runs over no
            // nodes here.
            filteredNodes.clear();
            adapter = new FileAdapter(getContext(), filteredNodes, scanType);
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            recycler.setLayoutManager(layoutManager);
            recycler.setAdapter(adapter);

            // Called directly rather than through filter(), so it runs synchronously on this
            // thread and publishResults is not invoked. The type is passed as text, for example 2
            // becomes "2", and parsed back to a number for each node.
            new TypeFilter().performFiltering("" + scanType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    public final class ItemClickListener implements View.OnClickListener {

        public final FileAdapter adapter;
        public final int position;
        public final FileAdapter.FileViewHolder holder;
        public final JFileNode node;

        /**
         * position is captured at bind time and is an index into the adapter's displayedNodes.
         */
        public ItemClickListener(FileAdapter fileAdapter, int position, FileAdapter.FileViewHolder holder, JFileNode node) {
            this.adapter = fileAdapter;
            this.position = position;
            this.holder = holder;
            this.node = node;
        }

        @Override
        public final void onClick(View view) {
            // Set before the mode check, so taps made in selection mode also update it.
            RecoveredFragment.this.selectedPosition = position;
            // Outside selection mode a tap opens the viewer; inside it, a tap toggles this item's
            // selection.
            if (!adapter.longPressActive) {
                if (GeneralUtils.isFastClick()) {
                    return;
                }
                // only image and video items open in the media viewer
                if (adapter.fileType == 1 || adapter.fileType == 2) {
                    if (adapter.fileType == 1 || adapter.fileType == 2) {
                        Intent intent = null;
                        try {
                            intent = new Intent(adapter.context, ShowMediaActivity.class);
                            intent.putExtra("isFrom", "Recovered");
                            intent.putExtra("scanFor", adapter.fileType);
                            intent.putExtra("position", RecoveredFragment.this.selectedPosition);
                            adapter.context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("printStackTrace", e.getMessage());
                        }
                    }
                }
            } else {
                // The checkbox's current state decides the direction. The contains check keeps
                // selectedPaths free of duplicate paths.
                if (holder.checkBox.isChecked()) {
                    holder.checkBox.setChecked(false);
                    adapter.selectedPaths.remove(node.localUri);
                } else {
                    holder.checkBox.setChecked(true);
                    if (!adapter.selectedPaths.contains(node.localUri)) {
                        adapter.selectedPaths.add(node.localUri);
                    }
                }
                RecoveredFragment.this.updateSelectedCount(adapter.selectedPaths);
            }
        }
    }

    /**
     * A null or empty list hides the bar. For example, three paths show "3 Selected".
     */
    public final void updateSelectedCount(ArrayList<String> selectedPaths) {
        try {
            if (selectedPaths == null || selectedPaths.isEmpty()) {
                mLLSelectedFiles.setVisibility(View.GONE);
            } else {
                mTvSelectedCount.setText(selectedPaths.size() + " Selected");
                mLLSelectedFiles.setVisibility(View.VISIBLE);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public final class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

        /**
         * allNodes and displayedNodes start as the same list. FileFilter2.publishResults may later
         * point displayedNodes at a different list.
         */
        public ArrayList<JFileNode> allNodes;
        public ArrayList<JFileNode> displayedNodes = new ArrayList<>();
        /**
         * selectionMode controls checkbox visibility in onBindViewHolder, and longPressActive
         * controls what a tap does. The constructor clears both, and a long press sets both.
         */
        public boolean selectionMode = false;
        public boolean longPressActive = false;
        public ArrayList<String> selectedPaths = new ArrayList<>();

        public FileAdapter(Context context, ArrayList<JFileNode> allNodes, int fileType) {
            this.allNodes = allNodes;
            this.displayedNodes = allNodes;
            this.context = context;
            this.fileType = fileType;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            int count = DEFAULT_SCAN_TYPE;
            // Resets the restoring and showChecked flags of every node each time an adapter is
            // built.
            for (int i = 0; i < allNodes.size(); i++) {
                allNodes.get(i).restoring = false;
                allNodes.get(i).showChecked = false;
            }
            selectionMode = false;
            longPressActive = false;
            // Tells the activity that selection mode is off whenever a new adapter is built.
            if (RecoveredActivity.instance != null)
                RecoveredActivity.instance.setSelectionMode(false);
        }

        public Context context;
        public int fileType;

        @Override
        public final int getItemCount() {
            return displayedNodes.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            FileViewHolder holder = (FileViewHolder) viewHolder;
            JFileNode node = displayedNodes.get(position);
            // Shows the extension in upper case, so "jpg" becomes "JPG".
            holder.typeText.setText(node.getFileExtension().toUpperCase());
            holder.sizeText.setText(LoaderUtils.formatByteSize(node.size));
            ThumbnailLoader.loadThumbnail(holder.thumbnail, node);
            // Hidden before the type check because holders are recycled. Otherwise a holder reused
            // for an image would keep a previous video's play overlay.
            holder.videoIcon.setVisibility(View.GONE);

            // type 2 is a video: show the play overlay
            if (node.type == 2) {
                holder.videoIcon.setVisibility(View.VISIBLE);
                ThumbnailLoader.loadDrawable(holder.videoIcon, R.drawable.play_video);

            }

            holder.progressBar.setProgress(node.progress);

            // The checked state is rebuilt from selectedPaths on every bind, because a recycled
            // holder still carries the checkbox state of its previous item.
            if (selectionMode) {
                if (selectedPaths.contains(node.localUri)) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
                holder.checkBox.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the checkbox's space in the layout, unlike GONE.
                holder.checkBox.setVisibility(View.INVISIBLE);
                holder.checkBox.setChecked(false);
            }

            // Listeners are replaced on each bind so that they refer to the node and position now
            // shown in this holder.
            holder.checkBox.setOnClickListener(new CheckBoxClickListener(this, node));

            holder.rootCard.setOnLongClickListener(new ItemLongClickListener(this, holder, node));

            holder.rootCard.setOnClickListener(new ItemClickListener(this, position, holder, node));
        }

        public final class ItemLongClickListener implements View.OnLongClickListener {
            public final FileAdapter adapter;
            public final FileViewHolder holder;
            public final JFileNode node;

            public ItemLongClickListener(FileAdapter adapter, FileViewHolder holder, JFileNode node) {
                this.adapter = adapter;
                this.holder = holder;
                this.node = node;
            }

            @Override
            public final boolean onLongClick(View view) {
                try {
                    // Only the first long press does anything. While selection mode is on, further
                    // long presses are consumed with no change.
                    if (!adapter.longPressActive) {
                        adapter.selectionMode = true;
                        adapter.longPressActive = true;
                        // The rebind happens on a later layout pass. By then this item's path is
                        // in selectedPaths, so the pressed item stays checked.
                        adapter.notifyDataSetChanged();
                        holder.checkBox.setChecked(true);
                        adapter.longPressActive = true;
                        if (!adapter.selectedPaths.contains(node.localUri)) {
                            adapter.selectedPaths.add(node.localUri);
                        }
                        if (RecoveredActivity.instance != null)
                            RecoveredActivity.instance.setSelectionMode(adapter.longPressActive);
                        RecoveredFragment.this.updateSelectedCount(adapter.selectedPaths);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true consumes the long press, so the item's click listener does not
                // fire as well.
                return true;
            }
        }

        public final class CheckBoxClickListener implements View.OnClickListener {

            public final FileAdapter adapter;
            public final JFileNode node;

            public CheckBoxClickListener(FileAdapter adapter, JFileNode node) {
                this.adapter = adapter;
                this.node = node;
            }

            @Override
            public final void onClick(View view) {
                // By the time the click listener runs, the checkbox has already toggled, so
                // isChecked is the new state. That state is also recorded on the node.
                node.restoring = ((AppCompatCheckBox) view).isChecked();
                try {
                    if (node.restoring) {
                        if (!adapter.selectedPaths.contains(node.localUri)) {
                            adapter.selectedPaths.add(node.localUri);
                        }
                    } else {
                        adapter.selectedPaths.remove(node.localUri);
                    }
                    RecoveredFragment.this.updateSelectedCount(adapter.selectedPaths);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new FileViewHolder(LayoutInflater.from(context).inflate(R.layout.item_scan, viewGroup, false));
        }

        @Override
        public final long getItemId(int i) {
            // Uses the adapter position itself as the item id.
            return i;
        }

        /**
         * An empty query returns allNodes itself. Any other query keeps the nodes whose type
         * equals the adapter's fileType, whatever text the query contains.
         */
        public final class FileFilter2 extends Filter {

            @Override
            public final FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                ArrayList<JFileNode> fileNodes;
                if (charSequence == null || charSequence.length() == 0) {
                    fileNodes = allNodes;
                } else {
                    fileNodes = new ArrayList<>();
                    for (JFileNode node : allNodes) {
                        if (node.type == fileType) {
                            fileNodes.add(node);
                        }
                    }
                }
                filterResults.values = fileNodes;
                filterResults.count = fileNodes.size();
                return filterResults;
            }

            @Override
            public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the displayedNodes reference, so from then on the adapter no longer
                // sees later in-place refills of filteredNodes.
                displayedNodes = (ArrayList<JFileNode>) filterResults.values;
                notifyDataSetChanged();
            }
        }

        public FileFilter2 filter;

        @Override
        public final Filter getFilter() {
            // Created on first request and reused after that.
            if (filter == null) filter = new FileFilter2();
            return filter;
        }

        public final class FileViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public TextView typeText;
            public TextView sizeText;
            public ImageView videoIcon;
            public AppCompatCheckBox checkBox;

            public CardView rootCard;
            public RoundProgressBar progressBar;

            /**
             * Each view is looked up by id once per holder and reused on every bind.
             */
            public FileViewHolder(View itemView) {
                super(itemView);
                thumbnail = itemView.findViewById(R.id.iv_picture);
                typeText = itemView.findViewById(R.id.tv_file_type);
                sizeText = itemView.findViewById(R.id.tv_file_size);
                rootCard = itemView.findViewById(R.id.cv_root);
                progressBar = itemView.findViewById(R.id.pb_progress);
                videoIcon = itemView.findViewById(R.id.iv_video_icon);
                checkBox = itemView.findViewById(R.id.cb_select);
            }
        }
    }

    /**
     * Filters RecoveredActivity.recoveredNodes by numeric type. An empty query leaves
     * filteredNodes empty and only returns the full list in the results. A numeric query copies
     * the matches into filteredNodes and switches between the empty text and the grid, which means
     * the call touches views and runs on the UI thread when called from initView.
     */
    public final class TypeFilter extends Filter {

        @Override
        public final FilterResults performFiltering(CharSequence charSequence) {

            FilterResults filterResults = new FilterResults();

            filteredNodes.clear();
            if (charSequence == null || charSequence.length() == 0) {
                ArrayList<JFileNode> fileNodes = RecoveredActivity.recoveredNodes;
                filterResults.values = fileNodes;
                filterResults.count = fileNodes.size();
            } else {
                ArrayList<JFileNode> fileNodes = new ArrayList<>();
                for (JFileNode node : RecoveredActivity.recoveredNodes) {
                    // The query is parsed once per node. Text that is not a number throws
                    // NumberFormatException, which the try in initView catches.
                    if (node.type == Integer.parseInt("" + charSequence)) {
                        fileNodes.add(node);
                    }
                }

                filterResults.values = fileNodes;
                filterResults.count = fileNodes.size();
                // Copies the matches into the list the adapter reads from, and the notify below
                // redraws the grid.
                filteredNodes.addAll((ArrayList<JFileNode>) filterResults.values);

                if (filteredNodes.isEmpty()) {
                    tvNoData.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                } else {
                    tvNoData.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            return filterResults;
        }

        @Override
        public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs only when the filter is started through filter(). It appends the results to
            // filteredNodes without clearing that list first.
            filteredNodes.addAll((ArrayList<JFileNode>) filterResults.values);
        }
    }

    /**
     * Skips entries that are null, blank or the text "null", and deletes each path that exists.
     * The reload and the toast depend only on the last index: with three paths, only whether index
     * 2 was deleted decides. Results for earlier entries produce no message.
     */
    public static void deleteFiles(RecoveredFragment recoveredFragment, ArrayList<String> uris) {
        for (int i = 0; i < uris.size(); i++) {
            String uri = uris.get(i);
            if (uri != null && !uri.trim().isEmpty() && !uri.equalsIgnoreCase("null")) {
                File file = new File(uri);
                boolean fileDeleted = false;
                if (file.exists()) {
                    fileDeleted = file.delete();
                    if (i == uris.size() - 1) {
                        if (fileDeleted) {
                            if (RecoveredActivity.instance != null)
                                RecoveredActivity.instance.loadRestoredFiles();
                            try {
                                Toast.makeText(recoveredFragment.getContext(), "Deleted Successfully!", Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }
}
