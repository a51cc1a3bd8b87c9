package H2;

import android.view.View;

import com.elbeza.cardmakerforyugioh.onlinegallery.post.BlockUserAdapter;
import com.elbeza.cardmakerforyugioh.onlinegallery.post.BlockedUser;

/**
 * Click dispatcher: index 12 is a block list row's release button, for that row's user.
 */
public final class k_2 implements View.OnClickListener {
    private final int index;
    private final BlockedUser item;
    private final BlockUserAdapter adapter;

    public k_2(int index, BlockedUser item, BlockUserAdapter adapter) {
        this.index = index;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (index == 12) BlockUserAdapter.onReleaseButtonClicked(item, adapter, view);
    }
}
