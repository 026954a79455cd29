/*
 * Holds the dialog to close and a kind; onClick dismisses that dialog on every click, whatever the
 * kind, and ignores which view was clicked.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of a dialog (kind 1, the only kind its callers pass): a click dismisses the
 * dialog it was handed.
 */
public final class PermissionRationaleCallback implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public PermissionRationaleCallback(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
