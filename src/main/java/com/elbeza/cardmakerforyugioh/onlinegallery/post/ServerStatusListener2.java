/*
 * Pushes the server status flag from the database into BlockListActivity.setServerOn on each value
 * delivery.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class ServerStatusListener2 implements ValueEventListener {
    final BlockListActivity blockListActivity;

    public ServerStatusListener2(BlockListActivity blockListActivity) {
        this.blockListActivity = blockListActivity;
    }

    @Override // com.google.firebase.database.ValueEventListener
    public void onCancelled(DatabaseError databaseError) {
        // Errors are ignored.
    }

    @Override // com.google.firebase.database.ValueEventListener
    public void onDataChange(DataSnapshot dataSnapshot) {
        // String.valueOf then parseBoolean maps only a case-insensitive "true" to true. A null
        // value becomes "null" and so false, as does any other value.
        this.blockListActivity.setServerOn(Boolean.parseBoolean(String.valueOf(dataSnapshot.getValue())));
    }
}
