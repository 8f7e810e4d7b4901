/*
 * Shows found files as rows with name, formatted size and thumbnail, and keeps each file's chosen
 * state in its node's restoring flag rather than in the adapter. A tap on the checkbox or on the
 * card goes through choose, which sets the flag and passes the new state and the node's type to
 * the presenter. getSelectedFiles and clearSelection read and reset those same flags.
 */
package scanresult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loader.LoaderUtils;

import com.aaa.media.recovery.androidapp.R;
import com.android.model.JFileNode;
import com.android.scan.ScanContract;

import java.util.ArrayList;

import thumbnail.ThumbnailLoader;

/**
 * The flat list of found music, APKs and documents: the box chooses a file for recovery and tells
 * the presenter, which updates the recover bar.
 */
public final class FileAdapter extends RecyclerView.Adapter<ScanResultAdapter.FileViewHolder> {
    final Context context;
    /**
     * The list is kept as passed in, so the flags set on its nodes are what getSelectedFiles reads
     * later.
     */
    final ArrayList<JFileNode> nodes;
    final ScanContract.Presenter presenter;

    public FileAdapter(Context context, ArrayList<JFileNode> nodes, ScanContract.Presenter presenter) {
        this.context = context;
        this.nodes = nodes;
        this.presenter = presenter;
    }

    @Override
    public ScanResultAdapter.FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScanResultAdapter.FileViewHolder(LayoutInflater.from(context).inflate(R.layout.item_scan, parent, false));
    }

    @Override
    public void onBindViewHolder(ScanResultAdapter.FileViewHolder holder, int position) {
        JFileNode node = nodes.get(position);
        holder.fileTypeView.setText(node.name);
        holder.fileSizeView.setText(LoaderUtils.formatByteSize(node.size));
        ThumbnailLoader.loadThumbnail(holder.pictureView, node);
        // Rows are recycled, so the visibilities and the checked state are set again from the node
        // on every bind.
        holder.videoIconView.setVisibility(View.GONE);
        holder.selectCheckBox.setVisibility(View.VISIBLE);
        // The box has a click listener, not a change listener, so this setChecked during binding
        // does not call choose.
        holder.selectCheckBox.setChecked(node.restoring);
        // The box has already flipped itself on the click, so its new state is the choice.
        holder.selectCheckBox.setOnClickListener(v -> choose(node, holder.selectCheckBox.isChecked()));
        holder.cardView.setOnClickListener(v -> {
            // A card tap inverts the node's flag: a node with restoring false gets its box checked
            // and choose(true).
            holder.selectCheckBox.setChecked(!node.restoring);
            choose(node, !node.restoring);
        });
    }

    void choose(JFileNode node, boolean chosen) {
        node.restoring = chosen;
        presenter.changeCheckedStatus(chosen, node.type);
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    public ArrayList<JFileNode> getSelectedFiles() {
        ArrayList<JFileNode> selected = new ArrayList<>();
        for (JFileNode node : nodes) {
            if (node.restoring) {
                selected.add(node);
            }
        }
        return selected;
    }

    public void clearSelection() {
        // Only the flags are reset: rows are not rebound and the presenter is not told.
        for (JFileNode node : nodes) {
            node.restoring = false;
        }
    }
}
