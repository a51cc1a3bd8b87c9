package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.widget.Toast;

import com.google.firebase.storage.FileDownloadTask;
import com.elbeza.cardmakerforyugioh.R;

/**
 * Shows a download error toast whatever snapshot arrives.
 */
public final class DownloadErrorHandler extends E3.j_2 implements D3.l_2 {
    final PostAdapter postAdapter;

    public DownloadErrorHandler(PostAdapter postAdapter) {
        super(1);
        this.postAdapter = postAdapter;
    }

    @Override
    public Object invoke(Object obj) {
        // This generic entry casts its argument, so anything other than a TaskSnapshot throws
        // ClassCastException.
        invoke((FileDownloadTask.TaskSnapshot) obj);
        return s3.i_2.a;
    }

    public final void invoke(FileDownloadTask.TaskSnapshot taskSnapshot) {
        // A duration of 0 equals Toast.LENGTH_SHORT.
        Toast.makeText(this.postAdapter.getContext(),
                this.postAdapter.getContext().getString(R.string.msg_download_error), 0).show();
    }
}
