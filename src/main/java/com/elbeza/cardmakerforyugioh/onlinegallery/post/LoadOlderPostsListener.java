/*
 * Handles one page of older posts across all languages, fetched by PostScrollListener with
 * endBefore(oldest id) and limitToLast(8) on the main post node. It refills PostActivity's page
 * buffers, appends the page to the full list, advances the oldest id and redraws the basic view.
 * When the page is empty it shows a "no more posts" snackbar instead.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.elbeza.cardmakerforyugioh.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;
import java.util.Objects;

public final class LoadOlderPostsListener implements ValueEventListener {
    final PostActivity postActivity;

    public LoadOlderPostsListener(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    @Override // com.google.firebase.database.ValueEventListener
    public void onCancelled(DatabaseError databaseError) {
        // Errors are ignored.
    }

    @Override // com.google.firebase.database.ValueEventListener
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Resetting both buffers means they hold just this page, whose size PostScrollListener
        // later compares with 8.
        this.postActivity.getItemsFromFB_get().clear();
        this.postActivity.getItemsFromFB_old_get().clear();
        // Children arrive in ascending key order; inserting at index 0 stores them newest first,
        // so keys k1, k2, k3 give [k3, k2, k1].
        for (DataSnapshot dataSnapshot2 : dataSnapshot.getChildren()) {
            PostItem postItem = dataSnapshot2.getValue(PostItem.class);
            List<PostItem> itemsFromFB_get = this.postActivity.getItemsFromFB_get();
            // A child with a null value throws here rather than putting a null item into the list.
            Objects.requireNonNull(postItem);
            itemsFromFB_get.add(0, postItem);
            // These keys stay in arrival order, so index 0 holds the oldest key of the page.
            this.postActivity.getItemsFromFB_old_get().add(postItem.getKey());
        }
        if (this.postActivity.getItemsFromFB_get().size() >= 1) {
            this.postActivity.getItemsFromFB().addAll(this.postActivity.getItemsFromFB_get());
            // The next query ends before this key, so the following page starts at the next older
            // post.
            this.postActivity.setOldestPostId(this.postActivity.getItemsFromFB_old_get().get(0));
            this.postActivity.recyclerViewSetBasic();
            return;
        }
        Snackbar.make(this.postActivity.getWindow().getDecorView().getRootView(), this.postActivity.getString(R.string.no_more_posts), Snackbar.LENGTH_SHORT).show();
    }
}
