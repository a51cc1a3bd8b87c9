/*
 * Pages older posts into the basic feed as the user scrolls. On each scroll event that leaves the
 * list unable to move further down while nowState is basic, it queries the 8 posts whose keys come
 * just before PostActivity's oldest post id. The query reads the main post node when langCode is
 * "all", otherwise that language's node. LoadOlderPostsListener or LoadOlderPostsByLangListener
 * then appends the page and advances the oldest id for the next request.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import androidx.recyclerview.widget.RecyclerView;

import com.elbeza.cardmakerforyugioh.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import app.ui.binding.PostDrawerBinding;
import data.DatabaseRefs;

public final class PostScrollListener extends RecyclerView.OnScrollListener {
    final PostActivity postActivity;

    public PostScrollListener(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        PostDrawerBinding postDrawerBinding = this.postActivity.binding;
        // Load the next page of older posts once the list reaches the bottom.
        if (postDrawerBinding.recyclerViewPost.canScrollVertically(1) || this.postActivity.nowState != this.postActivity.STATE_BASIC) {
            return;
        }
        // The snackbar shows when the previous page was exactly 8 items, a full page, just before
        // the next request is sent.
        if (this.postActivity.getItemsFromFB_get().size() == 8) {
            Snackbar.make(this.postActivity.getWindow().getDecorView().getRootView(), this.postActivity.getString(R.string.last_more_posts), Snackbar.LENGTH_SHORT).show();
        }
        if (Objects.equals(this.postActivity.langCode, "all")) {
            // endBefore excludes the oldest id itself, and limitToLast(8) takes the 8 largest keys
            // below it, which are the next older posts.
            DatabaseRefs.Companion.getPostRef().orderByKey().endBefore(this.postActivity.getOldestPostId()).limitToLast(8).addListenerForSingleValueEvent(new LoadOlderPostsListener(this.postActivity));
        } else {
            // The same window applies under the langCode child, so only posts in that language are
            // paged.
            DatabaseRefs.Companion.getPostByLangRef().child(this.postActivity.langCode).orderByKey().endBefore(this.postActivity.getOldestPostId()).limitToLast(8).addListenerForSingleValueEvent(new LoadOlderPostsByLangListener(this.postActivity));
        }
    }
}
