/*
 * Only dismisses the dialog; the pressed button index is ignored, so it works in any button slot.
 */
package app.base;

import android.content.DialogInterface;

public final class NoOpDismissClickListener implements DialogInterface.OnClickListener {
    public NoOpDismissClickListener() {
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
    }
}
