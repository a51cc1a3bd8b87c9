/*
 * Dispatches a click in PostMenuDialog to its image-download, edit-profile or block-list handler,
 * based on the mode given at construction.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final int mode;
    public final PostMenuDialog owner;

    public ViewClickListener(PostMenuDialog postMenuDialog, int mode) {
        this.mode = mode;
        this.owner = postMenuDialog;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 and 1 pick download and edit profile; any other mode, not only 2, reaches the
        // block-list handler.
        switch (this.mode) {
            case 0:
                PostMenuDialog.dispatchImageDownloadClick(owner, view);
                return;
            case 1:
                PostMenuDialog.dispatchEditProfileClick(owner, view);
                return;
            default:
                PostMenuDialog.dispatchBlockListClick(owner, view);
        }
    }
}
