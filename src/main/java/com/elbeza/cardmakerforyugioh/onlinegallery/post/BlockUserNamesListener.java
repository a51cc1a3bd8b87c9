/*
 * Turns a snapshot whose children map a uid key to a name value into BlockedUser entries on
 * BlockListActivity's list, then tells the adapter to redraw.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class BlockUserNamesListener implements ValueEventListener {
    final BlockUserAdapter adapter;
    final BlockListActivity blockListActivity;

    public BlockUserNamesListener(BlockListActivity blockListActivity, BlockUserAdapter blockUserAdapter) {
        this.blockListActivity = blockListActivity;
        this.adapter = blockUserAdapter;
    }

    @Override // com.google.firebase.database.ValueEventListener
    public void onCancelled(DatabaseError databaseError) {
        // Errors are ignored.
    }

    @Override // com.google.firebase.database.ValueEventListener
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Nothing is cleared first, so each delivery appends to whatever the list already holds.
        for (DataSnapshot dataSnapshot2 : dataSnapshot.getChildren()) {
            // The value becomes the name and the key the uid; String.valueOf turns a null value
            // into the text "null".
            this.blockListActivity.getUserNameFromFB().add(new BlockedUser(String.valueOf(dataSnapshot2.getValue()), String.valueOf(dataSnapshot2.getKey())));
        }
        // Runs once after all children are added, so the list view redraws a single time per
        // snapshot.
        this.adapter.notifyDataSetChanged();
    }
}
