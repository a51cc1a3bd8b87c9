/*
 * Reads a user profile snapshot as UserModel and, when one is present, writes that user's name
 * into the block list under myUid and then selectedUid. The result is an entry keyed by the
 * blocked uid whose value is the name.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import data.DatabaseRefs;
import kotlin.jvm.internal.Intrinsics;

public final class BlockUserValueListener implements ValueEventListener {

    final String myUid;
    final String selectedUid;

    public BlockUserValueListener(String myUid, String selectedUid) {
        this.myUid = myUid;
        this.selectedUid = selectedUid;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "error");
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
        UserModel userProfile = dataSnapshot.getValue(UserModel.class);
        // The path is blockUserRef/myUid/selectedUid, and setValue replaces whatever was already
        // stored at that path.
        DatabaseReference reference = DatabaseRefs.Companion.getBlockUserRef().child(myUid).child(selectedUid);
        // An empty snapshot yields a null profile, so nothing is written.
        if (userProfile == null) {
            return;
        }
        reference.setValue(userProfile.getName());
    }
}
