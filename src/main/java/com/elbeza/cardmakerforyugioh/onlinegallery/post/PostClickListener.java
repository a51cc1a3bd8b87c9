/*
 * Passes a like-button click to PostAdapter.onLikeClick, along with the post, its key and the item
 * list captured at construction.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class PostClickListener implements View.OnClickListener {
    public final PostItem post;
    public final String key;
    public final List items;

    public PostClickListener(PostItem postItem, String key, ArrayList items) {
        this.post = postItem;
        this.key = key;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        PostItem postItem = this.post;
        // The constructor accepts only an ArrayList, so narrowing the stored List back to
        // ArrayList cannot fail.
        ArrayList itemList = (ArrayList) this.items;
        PostAdapter.onLikeClick(postItem, this.key, itemList, view);
    }
}
