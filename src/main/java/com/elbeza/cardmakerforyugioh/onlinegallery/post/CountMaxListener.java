/*
 * Reads a single number from a database value and hands it to NameChangeDialog as its maximum
 * count, then marks the load as finished.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class CountMaxListener implements ValueEventListener {
    final NameChangeDialog nameChangeDialog;

    public CountMaxListener(NameChangeDialog nameChangeDialog) {
        this.nameChangeDialog = nameChangeDialog;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        // The value is parsed through its string form: a stored 5 gives "5" and then 5, while a
        // null value gives "null" and throws NumberFormatException.
        nameChangeDialog.setCountMax(Integer.parseInt(String.valueOf(dataSnapshot.getValue())));
        // Set after countMax, so the flag turns true only once the number is in place.
        nameChangeDialog.setLoadComplete(true);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
    }
}
