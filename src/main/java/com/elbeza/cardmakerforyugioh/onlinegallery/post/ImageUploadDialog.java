/*
 * Shows a borderless loading dialog while a bitmap is scaled, compressed and uploaded to Firebase
 * Storage under the signed-in user's post_image folder. Callers set the bitmap and then call
 * imageUpload with a key that names the stored file. onCreate runs when the dialog is first shown;
 * it inflates the layout and clears the window background. A failed upload shows a toast and
 * dismisses the dialog. A successful one runs an UploadSuccessHandler bound to this dialog through
 * a SuccessListenerAdapter.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.ktx.StorageKt;
import com.elbeza.cardmakerforyugioh.R;
import com.elbeza.cardmakerforyugioh.SuccessListenerAdapter;

import data.UserSession;
import app.ui.binding.UploadLoadingBinding;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import android.graphics.Color;

public final class ImageUploadDialog extends Dialog {
    /**
     * Held only for callers through the getter and setter; imageUpload uses its own parameter, not
     * this field.
     */
    private @NotNull String key = "";
    /**
     * Must be set before imageUpload, which reads its width and height directly.
     */
    private Bitmap bitmap;
    private UploadLoadingBinding binding;

    public ImageUploadDialog(@NonNull Context context) {
        super(context);
    }

    public @NotNull String getKey() {
        return this.key;
    }

    public void setKey(@NotNull String key) {
        this.key = key;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void imageUpload(@NotNull String key) {
        // The storage path is post_image/<uid>/<key>.png, so uploading with the same key for the
        // same user overwrites the earlier file.
        StorageReference dir = StorageKt.getStorage(Firebase.INSTANCE).getReference().child("post_image/" + UserSession.Companion.getUid()).child(key + ".png");

        Bitmap scaleBitmap = bitmap;

        // Scale to a width of 1200 px, keeping the aspect ratio
        int scaleHeight = (int) (1200 / (float) scaleBitmap.getWidth() * (float) scaleBitmap.getHeight());
        // For an 800x600 bitmap the height is 1200 / 800 * 600 = 900, giving 1200x900; the int
        // cast truncates fractions, and bitmaps narrower than 1200 px are scaled up.
        scaleBitmap = Bitmap.createScaledBitmap(scaleBitmap, 1200, scaleHeight, true);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 50 trades image detail for a smaller upload; the whole encoded image is held in
        // memory before putBytes sends it.
        scaleBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        StorageTask uploadTask = dir.putBytes(baos.toByteArray());

        // Failures go to kind 0 of ErrorDispatchListener, then close this dialog, which the user
        // cannot cancel, with a message; success goes to kind 2 of SuccessListenerAdapter carrying
        // a callback bound to this dialog.
        uploadTask.addOnFailureListener(new ErrorDispatchListener(0))
                .addOnFailureListener(e -> {
                    Toast.makeText(getContext(), getContext().getString(R.string.upload_failed), Toast.LENGTH_SHORT).show();
                    dismiss();
                })
                .addOnSuccessListener(new SuccessListenerAdapter(2, new UploadSuccessHandler(
                        this
                )));
    }


    /**
     * Lets the success adapter run the handler; the value is passed on unchanged to the handler's
     * invoke.
     */
    public static void invokeUploadCallback(UploadSuccessHandler callback, Object value) {
        invokeUploadFunction(callback, value);
    }


    /**
     * The only work done is a non-null check on the exception; the toast and dismiss for failures
     * live in the listener set in imageUpload.
     */
    public static void onUploadFailure(Exception it) {
        handleUploadError(it);
    }


    private static final void handleUploadError(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }


    private static final void invokeUploadFunction(@NotNull Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists only after the first show, so nothing may read it before then.
        binding = UploadLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Throws if the dialog has no window, instead of failing later on the background call.
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
