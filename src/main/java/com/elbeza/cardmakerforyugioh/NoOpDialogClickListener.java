/*
 * A dialog button listener with an empty body, so pressing the button only closes the dialog.
 */
package com.elbeza.cardmakerforyugioh;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {}
}
