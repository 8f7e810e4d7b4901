/*
 * On click, closes the dialog and then passes the fragment and the paths to
 * RecoveredFragment.deleteFiles.
 */
package listeners;

import android.app.AlertDialog;
import android.view.View;

import com.android.fragment.RecoveredFragment;

import java.util.ArrayList;

/** Delete in the confirmation dialog of the recovered files: deletes the chosen files. */
public final class DeleteConfirmListener implements View.OnClickListener {
    final RecoveredFragment fragment;
    final AlertDialog dialog;
    /**
     * Kept by reference, so changes the caller makes to this list before the click change what is
     * deleted.
     */
    final ArrayList<String> paths;

    public DeleteConfirmListener(RecoveredFragment fragment, AlertDialog dialog, ArrayList<String> paths) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.paths = paths;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first, so the dialog closes even if deleteFiles throws.
        dialog.dismiss();
        RecoveredFragment.deleteFiles(fragment, paths);
    }
}
