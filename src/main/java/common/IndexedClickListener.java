package common;

import android.view.View;

import com.elbeza.cardmakerforyugioh.onlinegallery.post.LanguageDialog;
import com.elbeza.cardmakerforyugioh.onlinegallery.post.PostActivity;

/**
 * Click listener that hands a view click to the handler picked by index: 15 opens the gallery's
 * language dialog.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;
    public final Object target;

    public IndexedClickListener(int index, Object owner, Object target) {
        this.index = index;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.index == 15) {
            PostActivity.showLanguageDialog((LanguageDialog) this.owner, (PostActivity) this.target, view);
        }
    }
}
