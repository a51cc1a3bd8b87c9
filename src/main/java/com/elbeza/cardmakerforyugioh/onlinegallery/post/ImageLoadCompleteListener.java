/*
 * A single completion listener type serves three screens that load a profile image from a download
 * URL. The kind value picks which static handler receives the finished task, and target is cast to
 * that screen's type before the call.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.widget.ImageView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageLoadCompleteListener<TResult> implements OnCompleteListener<TResult> {
    public final int kind;
    public final Object target;
    public final ImageView imageView;

    public ImageLoadCompleteListener(Object obj, ImageView imageView, int i) {
        this.kind = i;
        this.target = obj;
        this.imageView = imageView;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int i = this.kind;
        ImageView imageView = this.imageView;
        Object obj = this.target;
        // Kind 0 goes to BlockUserAdapter and 1 to PostActivity. Any other value goes to
        // ProfileEditActivity, with the image view cast to RoundedImageView. A kind that does not
        // match the actual type of target throws ClassCastException here.
        switch (i) {
            case 0:
                BlockUserAdapter.loadProfileImage((BlockUserAdapter) obj, imageView, task);
                return;
            case 1:
                PostActivity.onProfileImageLoaded((PostActivity) obj, imageView, task);
                return;
            default:
                ProfileEditActivity.onProfileImageLoaded((ProfileEditActivity) obj, (RoundedImageView) imageView, task);
                return;
        }
    }
}
