/*
 * Handles one page of older posts in a single language, fetched by PostScrollListener with
 * endBefore(oldest id) and limitToLast(8). It rebuilds PostActivity's two page buffers from the
 * snapshot, appends the page to the full post list and records the page's oldest key for the next
 * query. It then redraws the basic view. An empty page shows a "no more posts" snackbar instead.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.elbeza.cardmakerforyugioh.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;
import java.util.Objects;

public final class LoadOlderPostsByLangListener implements ValueEventListener {
    final PostActivity postActivity;

    public LoadOlderPostsByLangListener(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    @Override // com.google.firebase.database.ValueEventListener
    public void onCancelled(DatabaseError databaseError) {
        // Errors are ignored.
    }

    @Override // com.google.firebase.database.ValueEventListener
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Both page buffers are reset so they describe only this page, which PostScrollListener
        // reads back through its size.
        this.postActivity.getItemsFromFB_get().clear();
        this.postActivity.getItemsFromFB_old_get().clear();
        // A key-ordered query delivers children in ascending key order. Inserting each one at
        // index 0 reverses them to newest first: keys k1, k2, k3 become [k3, k2, k1].
        for (DataSnapshot dataSnapshot2 : dataSnapshot.getChildren()) {
            PostItem postItem = dataSnapshot2.getValue(PostItem.class);
            List<PostItem> itemsFromFB_get = this.postActivity.getItemsFromFB_get();
            Objects.requireNonNull(postItem);
            // A child whose value maps to null throws here instead of adding a null post.
            itemsFromFB_get.add(0, postItem);
            // Keys are appended in arrival order, so this list stays ascending and its first entry
            // is the page's smallest, that is oldest, key.
            this.postActivity.getItemsFromFB_old_get().add(postItem.getKey());
        }
        // On an empty page the oldest id stays unchanged, so the next scroll repeats the same
        // query.
        if (this.postActivity.getItemsFromFB_get().size() >= 1) {
            this.postActivity.getItemsFromFB().addAll(this.postActivity.getItemsFromFB_get());
            this.postActivity.setOldestPostId(this.postActivity.getItemsFromFB_old_get().get(0));
            this.postActivity.recyclerViewSetBasic();
            return;
        }
        Snackbar.make(this.postActivity.getWindow().getDecorView().getRootView(), this.postActivity.getString(R.string.no_more_posts), Snackbar.LENGTH_SHORT).show();
    }
}
