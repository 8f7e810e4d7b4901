package listeners;

import android.app.AlertDialog;
import android.view.View;

/** Cancel in the confirmation dialog of the recovered files: closes it. */
public final class DeleteCancelListener extends listener.DismissDialogListener {
    public DeleteCancelListener(AlertDialog dialog) {
        super(dialog);
    }
}
