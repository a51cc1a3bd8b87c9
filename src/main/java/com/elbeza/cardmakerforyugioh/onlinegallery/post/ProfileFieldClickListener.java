/*
 * Acts on a profile-dialog result according to its button key. The key "name" shows recValue as
 * the user name. The key "photo" opens the system image picker, whose result comes back to the
 * activity tagged with request code 100. Any other key is ignored.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.content.Intent;
import android.provider.MediaStore;

public final class ProfileFieldClickListener implements OnTwoStringClickListener {
    final ProfileEditActivity activity;
    public ProfileFieldClickListener(ProfileEditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClicked(String recValue, String clickedButton) {
        if (clickedButton.equals("name")) {
            this.activity.getBinding().tvUserName.setText(recValue);
        } else if (clickedButton.equals("photo")) {
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            this.activity.startActivityForResult(intent, 100);
        }
    }
}
