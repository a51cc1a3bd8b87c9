/*
 * Mirrors the current user's block list into PostActivity's list of blocked uids, keeping only the
 * child keys of each snapshot.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class BlockUserListLoadListener implements ValueEventListener {
    final PostActivity postActivity;

    public BlockUserListLoadListener(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    @Override // com.google.firebase.database.ValueEventListener
    public void onCancelled(DatabaseError databaseError) {
        // Errors are ignored.
    }

    @Override // com.google.firebase.database.ValueEventListener
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Clearing first makes each delivery replace the list rather than append to it, so a
        // repeated call leaves no duplicates. Only keys are kept; the child values are never read.
        this.postActivity.getBlockUserList().clear();
        for (DataSnapshot dataSnapshot2 : dataSnapshot.getChildren()) {
            this.postActivity.getBlockUserList().add(String.valueOf(dataSnapshot2.getKey()));
        }
    }
}
