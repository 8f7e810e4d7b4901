/*
 * Lists the nodes in the shared GeneralUtils.fileNodes, reading that list on every bind and count,
 * with the checkbox hidden. A card tap wraps the node's local file in a content URI through the
 * app's file provider and opens a share chooser.
 */
package scanresult;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loader.LoaderUtils;

import com.aaa.media.recovery.androidapp.R;
import com.android.adshelper.ad.open.AppOpenManager;
import com.android.model.JFileNode;

import datarecovery.util.GeneralUtils;
import datarecovery.util.ShareFileProvider;

import java.io.File;

import thumbnail.ThumbnailLoader;

/** The files of the last recovery on Save & Share; a tap shares that file. */
public final class FileListAdapter extends RecyclerView.Adapter<ScanResultAdapter.FileViewHolder> {
    final Context context;

    public FileListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ScanResultAdapter.FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScanResultAdapter.FileViewHolder(LayoutInflater.from(context).inflate(R.layout.item_scan, parent, false));
    }

    @Override
    public void onBindViewHolder(ScanResultAdapter.FileViewHolder holder, int position) {
        // Reads the shared static list each time, so changes to it show only after the adapter is
        // notified.
        JFileNode node = GeneralUtils.fileNodes.get(position);
        holder.fileTypeView.setText(node.name);
        holder.fileSizeView.setText(LoaderUtils.formatByteSize(node.size));
        ThumbnailLoader.loadThumbnail(holder.pictureView, node);
        holder.videoIconView.setVisibility(View.GONE);
        holder.selectCheckBox.setVisibility(View.GONE);
        holder.cardView.setOnClickListener(v -> share(node));
    }

    void share(JFileNode node) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("*/*")
                .putExtra(Intent.EXTRA_STREAM, ShareFileProvider.getUriForFile(context, new File(node.localUri)))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(send, context.getString(R.string.send_to)));
        // The chooser sends the app to the background, so this flag skips the app-open ad once
        // when the app returns, as the app-open test shows.
        AppOpenManager.isSkipNextStart = true;
    }

    @Override
    public int getItemCount() {
        return GeneralUtils.fileNodes.size();
    }
}
