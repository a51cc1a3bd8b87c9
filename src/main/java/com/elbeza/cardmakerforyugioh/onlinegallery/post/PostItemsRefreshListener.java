/*
 * Does the same refill as PostItemsLoadListener for a refresh query: it clears the activity's
 * first post list, appends each mapped child to all three lists, reverses the two post lists,
 * records the oldest id and rebuilds the RecyclerView.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Objects;

public final class PostItemsRefreshListener implements ValueEventListener {
    final PostActivity postActivity;

    public PostItemsRefreshListener(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        postActivity.getItemsFromFB().clear();

        for (DataSnapshot item : dataSnapshot.getChildren()) {
            PostItem data = item.getValue(PostItem.class);
            // A child without data maps to null, and this check throws before anything is added
            // for it.
            Objects.requireNonNull(data);
            postActivity.getItemsFromFB().add(data);
            postActivity.getItemsFromFB_get().add(data);
            postActivity.getItemsFromFB_old_get().add(data.getKey());
        }
        // Both post lists are reversed, so children A, B, C appear as C, B, A, while the key list
        // keeps snapshot order.
        java.util.Collections.reverse(postActivity.getItemsFromFB());
        java.util.Collections.reverse(postActivity.getItemsFromFB_get());
        // The key at index 0 becomes the oldest id; with an empty key list the previous value
        // stays.
        if (!postActivity.getItemsFromFB_old_get().isEmpty()) {
            postActivity.setOldestPostId(postActivity.getItemsFromFB_old_get().get(0));
        }
        postActivity.recyclerViewSetBasic();
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
    }
}
