/*
 * Keeps NameChangeDialog's name list in step with a database node, rebuilding it from the node's
 * children on every change and raising nameLoadCheck only once the rebuild is finished.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class NameListLoadListener implements ValueEventListener {
    final NameChangeDialog nameChangeDialog;

    public NameListLoadListener(NameChangeDialog nameChangeDialog) {
        this.nameChangeDialog = nameChangeDialog;
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        nameChangeDialog.getNameList().clear();
        // The flag stays false while children are appended and turns true only after the loop, so
        // a true flag follows a complete list.
        nameChangeDialog.setNameLoadCheck(false);
        for (DataSnapshot item : snapshot.getChildren()) {
            // String.valueOf turns a null child value into the text "null" rather than skipping
            // it.
            nameChangeDialog.getNameList().add(String.valueOf(item.getValue()));
        }
        nameChangeDialog.setNameLoadCheck(true);
    }

}
