/*
 * Turns a confirmed choice from a card popup into an action. Anything other than "ok" is ignored.
 * For "delete" and "load", it records the action on the popup, passes the card profile and its
 * deletion URIs to the popup's listener, and closes the popup. For "upload", it raises the posting
 * count, writes the user's count and time to the database, and saves the same post under both the
 * post ref and the per-language ref. It then gives the post's key and a bitmap of the card view to
 * a loading dialog, which uploads the image.
 */
package com.elbeza.cardmakerforyugioh;

import com.elbeza.cardmakerforyugioh.onlinegallery.post.ImageUploadDialog;
import com.elbeza.cardmakerforyugioh.onlinegallery.post.PostItem;

import data.DatabaseRefs;
import data.UserSession;

public final class CardActionClickListener implements TextStyleListener {
    final CardPopupDialog dialog;
    final ImageUploadDialog dialogLoading;

    public CardActionClickListener (CardPopupDialog dialog, ImageUploadDialog dialogLoading) {
        this.dialog = dialog;
        this.dialogLoading = dialogLoading;
    }

    @Override
    public void onClicked (String recClickedButton, String recOkOrCancel, String selectedLang, String reportContent, boolean b) {
        // Only the exact string "ok" continues; "cancel" or any other value returns before the
        // dialog or the database is touched, and a null value throws NullPointerException.
        if (!recOkOrCancel.equals("ok")) return;

        final var DATE_UTILS = UserSession.Companion;
        final var DBREFS = DatabaseRefs.Companion;
        switch (recClickedButton) {
            case "delete":
                dialog.setWhatAction("delete");
                if (dialog.getNowCardProfile().getImageUri() != null) {
                    dialog.getNowCardProfile().getImageUri();
                }
                if (dialog.getNowCardProfile().getImageThumbnailUri() != null) {
                    dialog.getNowCardProfile().getImageThumbnailUri();
                }
                // The listener gets the action string set just above, which is how a receiver can
                // tell a delete apart from a load.
                dialog.onClickedListener.onClicked(
                        dialog.getNowCardProfile(),
                        dialog.getWhatAction(),
                        dialog.getUriForDel(),
                        dialog.getUriThumbForDel()
                );
                dialog.dismiss();
                break;
            case "load":
                dialog.setWhatAction("load");
                dialog.onClickedListener.onClicked(
                        dialog.getNowCardProfile(),
                        dialog.getWhatAction(),
                        dialog.getUriForDel(),
                        dialog.getUriThumbForDel()
                );
                dialog.dismiss();
                break;
            case "upload":
                var uid = DATE_UTILS.getUid();
                var currentTime = DATE_UTILS.getTime();
                dialog.setSelectedLanguage(selectedLang);
                // The count goes up before it is written, so the stored value already includes
                // this post: a count of 2 is saved as 3.
                dialog.setPostingCount(dialog.getPostingCount() + 1);

                DBREFS.getUsersRef().child(uid).child("postingCount").setValue(dialog.getPostingCount());
                DBREFS.getUsersRef().child(uid).child("lastPosting").setValue(currentTime);
                // push() makes a new child key. That one key names the post, its per-language copy
                // and the uploaded image, so all three can be matched later; String.valueOf turns
                // a null key into the text "null".
                String key = String.valueOf(DBREFS.getPostRef().push().getKey());
                DBREFS.getPostRef().child(key).setValue(
                        new PostItem(dialog.getNowCardProfile().getCardName(),
                                dialog.getNowCardProfile().getMonsterText(),
                                uid, currentTime, 0, key, dialog.getSelectedLanguage(), 0, false));
                // The per-language copy is a second PostItem built from the same values, stored
                // under the selected language and then the key.
                DBREFS.getPostByLangRef().child(dialog.getSelectedLanguage()).child(key)
                        .setValue(new PostItem(dialog.getNowCardProfile().getCardName(),
                                dialog.getNowCardProfile().getMonsterText(),
                                uid, currentTime, 0, key, dialog.getSelectedLanguage(), 0, false));
                DBREFS.getUsersRef().child(uid).child("lastPosting").setValue(currentTime);

                dialogLoading.setKey(key);
                dialogLoading.setBitmap(dialog.viewToBitmap());
                // Back presses and outside taps cannot close the loading dialog while the upload
                // it starts below is still running.
                dialogLoading.setCancelable(false);
                dialogLoading.show();
                dialogLoading.imageUpload(key);
                break;
        }
    }
}
