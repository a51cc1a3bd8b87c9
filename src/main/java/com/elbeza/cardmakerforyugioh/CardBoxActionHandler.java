package com.elbeza.cardmakerforyugioh;

import android.content.Intent;

import com.elbeza.cardmakerforyugioh.onlinegallery.post.ProfileEditActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * The CardBoxActionHandler class implements the CardActionListener interface and handles
 * actions performed on cards within the CardBoxActivity context.
 *
 * Actions:
 * - delete: Deletes the specified card.
 * - load: Returns the card's id to the caller with result code 102 and finishes the activity.
 * - name_change: Opens ProfileEditActivity.
 */
public final class CardBoxActionHandler implements CardActionListener {
    final CardBoxActivity activity;

    public CardBoxActionHandler(CardBoxActivity activity) {
        this.activity = activity;
    }

    /**
     * Only returnCardProfile and whatAction are checked for null; username and id may be null.
     */
    public void onClicked(CardProfile returnCardProfile, String whatAction, String username, String id) {
        Intrinsics.checkNotNullParameter(returnCardProfile, "returnCardProfile");
        Intrinsics.checkNotNullParameter(whatAction, "whatAction");
        // The hash is only a fast pre-check; equals decides each branch, so an unknown action does
        // nothing.
        int hashCode = whatAction.hashCode();
        if (hashCode != -1335458389) {
            if (hashCode != -145116188) {
                if (hashCode == 3327206 && whatAction.equals("load")) {
                    Intent intent = new Intent();
                    // The caller must check for result code 102 and read the id from the
                    // "returnID" extra.
                    intent.putExtra("returnID", returnCardProfile.getId());
                    activity.setResult(102, intent);
                    activity.finish();
                }
            } else if (whatAction.equals("name_change")) {
                // This intent carries no extras; username and id are not passed on.
                Intent intent = new Intent(this.activity, ProfileEditActivity.class);
                activity.startActivity(intent);

            }
        } else if (whatAction.equals("delete")) {
            activity.deleteCard(returnCardProfile);
        }

    }
}
