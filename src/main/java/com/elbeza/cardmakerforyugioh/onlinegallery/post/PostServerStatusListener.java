/*
 * Pushes the server status flag from the database into PostActivity.setServerOn on each value
 * delivery.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class PostServerStatusListener implements ValueEventListener {
    final PostActivity postActivity;

    public PostServerStatusListener(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    @Override // com.google.firebase.database.ValueEventListener
    public void onCancelled(DatabaseError databaseError) {
        // Errors are ignored.
    }

    @Override // com.google.firebase.database.ValueEventListener
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The value passes through String.valueOf and parseBoolean, so only true, in any letter
        // case, gives true. A missing or null value, or any other value, gives false.
        this.postActivity.setServerOn(Boolean.parseBoolean(String.valueOf(dataSnapshot.getValue())));
    }
}
