/*
 * Copies one user snapshot into ProfileEditActivity's profile fields. loadComplete is false while
 * the fields are copied and true at the end, whether or not data existed. An empty snapshot leaves
 * the fields and validName unchanged.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class UserProfileListener implements ValueEventListener {
    final ProfileEditActivity activity;

    public UserProfileListener(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        this.activity.setLoadComplete(false);
        if (snapshot.getValue() != null) {
            try {
                ProfileEditActivity profileEditActivity = this.activity;
                Object obj = snapshot.child("name").getValue();
                // String.valueOf turns a missing child into the text "null" rather than a Java
                // null.
                profileEditActivity.setMyName(String.valueOf(obj));

                obj = snapshot.child("time").getValue();
                profileEditActivity.setMyNameTimestamp(String.valueOf(obj));

                obj = snapshot.child("postingCount").getValue();
                // postingCount is the only field that must parse as an integer. A missing or
                // non-numeric value makes Integer.parseInt throw, and the catch then marks the
                // name invalid. Fields set before the throw keep their new values, and the later
                // fields and the name label are not updated.
                profileEditActivity.setPostingCount(Integer.parseInt(String.valueOf(obj)));

                obj = snapshot.child("lastPosting").getValue();
                profileEditActivity.setLastPosting(String.valueOf(obj));

                obj = snapshot.child("timePhoto").getValue();
                profileEditActivity.setTimePhoto(String.valueOf(obj));

                obj = snapshot.child("timePosting").getValue();
                profileEditActivity.setTimePosting(String.valueOf(obj));

                this.activity.getBinding().tvUserName.setText(this.activity.getMyName());
                // validName becomes true only once every field has been read and the name shown.
                this.activity.setValidName(true);
            }
            catch (Exception e) {
                this.activity.setValidName(false);
            }
        }
        this.activity.setLoadComplete(true);
    }
}
