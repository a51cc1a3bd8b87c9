/*
 * Sends a block list row's click to BlockUserAdapter.onReleaseButtonClicked, with the row's user
 * and adapter captured at construction. With any index other than 12 the click does nothing.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import android.view.View;

/**
 * Click dispatcher: index 12 is a block list row's release button, for that row's user.
 */
public final class BlockReleaseClickListener implements View.OnClickListener {
    private final int index;
    private final BlockedUser item;
    private final BlockUserAdapter adapter;

    public BlockReleaseClickListener(int index, BlockedUser item, BlockUserAdapter adapter) {
        this.index = index;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (index == 12) BlockUserAdapter.onReleaseButtonClicked(item, adapter, view);
    }
}
