/*
 * A Realtime Database value listener that writes a snapshot's value, as text, into the user-name
 * view of the PostViewHolder it was built for.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.elbeza.cardmakerforyugioh.onlinegallery.post.PostAdapter.PostViewHolder;

public final class UserNameListener implements ValueEventListener {
    final PostViewHolder postViewHolder;

    public UserNameListener(PostViewHolder postViewHolder) {
        this.postViewHolder = postViewHolder;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Cancellation is ignored, so the name view keeps its previous text.
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        // String.valueOf turns a missing value into the text "null"; a non-string value is shown
        // in its toString form.
        this.postViewHolder.getTvUserName().setText(String.valueOf(snapshot.getValue()));
    }
}
