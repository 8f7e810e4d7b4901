package listener;

import android.app.AlertDialog;
import android.view.View;

import com.android.datarecovery.ShowMediaActivity;

/** Delete in the confirmation dialog of the media viewer: deletes the file shown. */
public final class DeleteConfirmListener implements View.OnClickListener {
    final ShowMediaActivity activity;
    final AlertDialog dialog;

    public DeleteConfirmListener(ShowMediaActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ShowMediaActivity.deleteFile(activity);
    }
}
