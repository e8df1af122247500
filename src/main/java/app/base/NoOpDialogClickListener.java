/*
 * Dialog click listener whose onClick ignores both the dialog and the pressed button.
 */
package app.base;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(
        final DialogInterface dialog,
        final int which
    ) {
        // NO-OP
    }
}
