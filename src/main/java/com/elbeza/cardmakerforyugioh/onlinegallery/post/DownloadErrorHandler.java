/*
 * Kotlin one-argument function that shows a short download-error toast using the adapter's
 * context; the task snapshot it receives does not affect the message.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.widget.Toast;

import com.google.firebase.storage.FileDownloadTask;
import com.elbeza.cardmakerforyugioh.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DownloadErrorHandler extends Lambda implements Function1 {
    final PostAdapter postAdapter;

    public DownloadErrorHandler(PostAdapter postAdapter) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
        this.postAdapter = postAdapter;
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge from the generic Function1 signature: it casts the argument to a TaskSnapshot and
        // returns Unit, as Kotlin callers expect.
        invoke((FileDownloadTask.TaskSnapshot) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FileDownloadTask.TaskSnapshot taskSnapshot) {
        // A duration of 0 is the value of Toast.LENGTH_SHORT.
        Toast.makeText(this.postAdapter.getContext(),
                this.postAdapter.getContext().getString(R.string.msg_download_error), 0).show();
    }
}
