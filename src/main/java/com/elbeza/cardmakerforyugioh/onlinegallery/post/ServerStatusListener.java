/*
 * Keeps ProfileEditActivity's server flag in step with the database. Each value is turned to text
 * and parsed, so only a value reading "true" in any letter case gives true. A null value becomes
 * the text "null", which gives false, and cancellations are ignored.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class ServerStatusListener implements ValueEventListener {
    final ProfileEditActivity activity;
    public ServerStatusListener(ProfileEditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCancelled(DatabaseError error) {
    }
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        this.activity.setServerOn(Boolean.parseBoolean(String.valueOf(snapshot.getValue())));
    }
}
