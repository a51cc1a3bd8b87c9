/*
 * Click listener used for two buttons in the name-change dialog. Mode 0 sends the click to
 * ProfileEditActivity.onSaveNameClick and any other mode sends it to onPickPhotoClick, each with
 * the activity, the dialog and the clicked view.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.view.View;

public final class ProfileEditClickListener implements View.OnClickListener {
    public final int mode;
    public final ProfileEditActivity activity;
    public final NameChangeDialog owner;
    public ProfileEditClickListener(ProfileEditActivity activity, NameChangeDialog owner, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ProfileEditActivity.onSaveNameClick(this.activity, this.owner, view);
                break;
            default:
                ProfileEditActivity.onPickPhotoClick(this.activity, this.owner, view);
                break;
        }
    }
}
