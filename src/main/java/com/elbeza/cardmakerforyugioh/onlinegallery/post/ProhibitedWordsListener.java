/*
 * Keeps NameChangeDialog's prohibited-word list in step with a database node, rebuilding it from
 * the node's children on every change.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class ProhibitedWordsListener implements ValueEventListener {
    final NameChangeDialog nameChangeDialog;

    public ProhibitedWordsListener(NameChangeDialog nameChangeDialog) {
        this.nameChangeDialog = nameChangeDialog;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        // The flag is lowered before the list is cleared and raised only after the loop, so a true
        // flag means the list holds the whole snapshot.
        nameChangeDialog.setWordLoadComplete(false);
        nameChangeDialog.getProhibitedList().clear();
        for (DataSnapshot item : dataSnapshot.getChildren()) {
            // String.valueOf turns a null child value into the text "null".
            nameChangeDialog.getProhibitedList().add(String.valueOf(item.getValue()));
        }
        nameChangeDialog.setWordLoadComplete(true);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
    }
}
