/*
 * Routes a Play Services task failure to one of three static handlers, chosen by the integer given
 * at construction: 0 goes to the upload dialog, 1 to the post adapter, and any other value to the
 * profile editor.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.android.gms.tasks.OnFailureListener;

public final class ErrorDispatchListener implements OnFailureListener {
    public final int kind;

    public ErrorDispatchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                ImageUploadDialog.onUploadFailure(exc);
                break;
            case 1:
                PostAdapter.ignoreRemoveFailure(exc);
                break;
            default:
                ProfileEditActivity.handleFailure(exc);
                break;
        }
    }
}
