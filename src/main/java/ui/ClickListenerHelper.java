/*
 * Sends a click to BlockListActivity.onBackClicked with the activity given at construction, but
 * only when index is 7. Any other index makes the click a no-op.
 */
package ui;

import android.view.View;

import com.elbeza.cardmakerforyugioh.onlinegallery.post.BlockListActivity;

/**
 * Click dispatcher: index 7 is the block list's back button.
 */
public final class ClickListenerHelper implements View.OnClickListener {
    private final BlockListActivity activity;
    private final int index;

    public ClickListenerHelper(BlockListActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 7) BlockListActivity.onBackClicked(activity, view);
    }
}
