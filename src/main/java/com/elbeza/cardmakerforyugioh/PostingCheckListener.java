/*
 * Handles the user's metadata snapshot before a card is posted. Missing metadata ends the upload
 * path: the popup is told to change the card name and is closed. If the stored posting time is
 * later than now, the user only gets a wait message. Otherwise the daily posting count is reset
 * when the last post was on an earlier day. The count and the limit are then copied from the popup
 * to the confirmation dialog, which is shown set for "upload".
 */
package com.elbeza.cardmakerforyugioh;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.elbeza.cardmakerforyugioh.onlinegallery.post.UserModel;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import data.DatabaseRefs;
import data.UserSession;

public final class PostingCheckListener implements ValueEventListener {
    final CardPopupDialog dialog;
    final PostActionDialog dialogCustomAlert;

    public PostingCheckListener(CardPopupDialog dialog, PostActionDialog dialogCustomAlert) {
        this.dialog = dialog;
        this.dialogCustomAlert = dialogCustomAlert;
    }

    /**
     * A failed read is ignored, so no dialog appears and nothing changes.
     */
    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void onDataChange(DataSnapshot stickyUserMeta) {
        // getValue returns null when nothing is stored at this node, and that is the case the else
        // branch handles.
        UserModel userMeta = stickyUserMeta.getValue(UserModel.class);

        if (userMeta != null)  {
            // Both times are stored as numeric strings; a value that is not a number throws
            // NumberFormatException here.
            if (Long.parseLong(userMeta.getTimePosting()) > Long.parseLong(UserSession.Companion.getTime())) {
                var builder = new AlertDialog.Builder(dialog.getContext());
                builder.setMessage(R.string.message_wait_spend);
                builder.setPositiveButton(R.string.ok_button, new NoOpDialogClickListener());
                builder.create().show();
            } else {
                // compare calendar days in milliseconds since epoch
                long dayMillis = 86400000;
                // Integer division turns epoch milliseconds into a UTC day number. For example,
                // 172800005 / 86400000 gives 2, so any time on that day is counted as day 2.
                long lastPostingDay = Long.parseLong(userMeta.getLastPosting()) / dayMillis;
                // A later day number means a new day: if now is day 3 and the last post was day 2,
                // the count is reset both in the database and on the popup; on the same day the
                // stored count is kept.
                if (Long.parseLong(UserSession.Companion.getTime()) / dayMillis > lastPostingDay) {
                    DatabaseRefs.Companion.getUsersRef()
                            .child(UserSession.Companion.getUid())
                            .child("postingCount").setValue(0);
                    dialog.setPostingCount(0);
                } else dialog.setPostingCount(userMeta.getPostingCount());

                dialog.setCountMax(userMeta.getCountMax());
                // The confirmation dialog takes its values from the popup, not from userMeta, so
                // it shows the count after any reset.
                dialogCustomAlert.setCountMax(dialog.getCountMax());
                dialogCustomAlert.setPostingCount(dialog.getPostingCount());
                dialogCustomAlert.setClickedButton("upload");
                dialogCustomAlert.show();
                // setData is called after show and after the count fields above have been set.
                dialogCustomAlert.setData();
            }
        } else {
            dialog.setWhatAction("name_change");
            Toast.makeText(dialog.getContext(), R.string.change_cardname2, Toast.LENGTH_SHORT).show();
            dialog.onClickedListener.onClicked(
                    dialog.getNowCardProfile(),
                    dialog.getWhatAction(),
                    dialog.getUriForDel(),
                    dialog.getUriThumbForDel()
            );
            dialog.dismiss();
        }
    }
}
