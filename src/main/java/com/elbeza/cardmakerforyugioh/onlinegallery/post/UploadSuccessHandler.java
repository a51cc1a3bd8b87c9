/*
 * A Kotlin one-argument callback run with a Firebase Storage upload snapshot. It ignores the
 * snapshot, shows a short toast with the upload-success string from the dialog's context, and
 * dismisses the ImageUploadDialog it was built with.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.widget.Toast;

import com.google.firebase.storage.UploadTask;
import kotlin.Unit;
import com.elbeza.cardmakerforyugioh.R;

public final class UploadSuccessHandler extends Lambda implements Function1 {
    final ImageUploadDialog dialog;

    public Object invoke(Object obj) {
        invoke((UploadTask.TaskSnapshot) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(UploadTask.TaskSnapshot taskSnapshot) {
        Toast.makeText(this.dialog.getContext(), this.dialog.getContext().getString(R.string.upload_success), Toast.LENGTH_SHORT).show();
        this.dialog.dismiss();
    }

    public UploadSuccessHandler(ImageUploadDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
