/*
 * Closes the given dialog on click, whatever view was clicked; DeleteCancelListener inherits this
 * unchanged.
 */
package listener;

import android.app.AlertDialog;
import android.view.View;

/** Cancel in a dialog: closes it. */
public class DismissDialogListener implements View.OnClickListener {
    final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
