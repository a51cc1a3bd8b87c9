/*
 * Forwards a click on a post row to a static PostAdapter handler, together with the adapter and
 * the post, so one class serves both the menu and the detail button.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.view.View;

public final class ItemActionClickListener implements View.OnClickListener {
    public final int mode;
    public final PostAdapter adapter;
    public final PostItem post;

    public ItemActionClickListener(final PostAdapter postAdapter, final PostItem postItem, int mode) {
        this.mode = mode;
        this.adapter = postAdapter;
        this.post = postItem;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls the menu handler; every other mode calls the detail handler.
        switch (mode) {
            case 0:
                PostAdapter.onMenuClick(adapter, post, view);
                return;
            default:
                PostAdapter.onDetailClick(adapter, post, view);
        }
    }
}
