/*
 * One OnClickListener class serves the card editor, AtkDefDialog and the post screen. The index
 * chosen at construction picks which handler runs. target and owner are kept as Object and are
 * cast to that handler's types only when the click arrives, so a wrong pairing shows up at click
 * time rather than at construction.
 */
package common;

import android.view.View;

import com.elbeza.cardmakerforyugioh.AtkDefDialog;
import com.elbeza.cardmakerforyugioh.CardFrameDialog;
import com.elbeza.cardmakerforyugioh.CardSettingsDialog;
import com.elbeza.cardmakerforyugioh.ImageDialog;
import com.elbeza.cardmakerforyugioh.MainActivity;
import com.elbeza.cardmakerforyugioh.MonsterNameDialog;
import com.elbeza.cardmakerforyugioh.MonsterTypeDialog;
import com.elbeza.cardmakerforyugioh.SaveConfirmDialog;
import com.elbeza.cardmakerforyugioh.onlinegallery.post.LanguageDialog;
import com.elbeza.cardmakerforyugioh.onlinegallery.post.PostActivity;

/**
 * One click listener for several owners: the index picks the handler, the target is the dialog it
 * acts on and the owner the activity that opens it.
 */
public final class IndexedClickListener implements View.OnClickListener {
    private final int index;
    private final Object target;
    private final Object owner;

    public IndexedClickListener(int index, Object target, Object owner) {
        this.index = index;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Leaves owner null, which suits index 4, the one case that never reads owner. Cases 7 to 9
     * call methods on owner, so they need the three-argument constructor.
     */
    public IndexedClickListener(AtkDefDialog target, int index) {
        this(index, target, null);
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 4 -> AtkDefDialog.onOkClick((AtkDefDialog) target, view);
            case 5 -> MainActivity.onImageOrFoilDialog((ImageDialog) target, (MainActivity) owner, view);
            case 6 -> MainActivity.openFrames((CardFrameDialog) target, (MainActivity) owner, view);
            case 7 -> ((MainActivity) owner).showEtcDialog((CardSettingsDialog) target);
            case 8 -> ((MainActivity) owner).showSaveCheckDialog((SaveConfirmDialog) target);
            case 9 -> ((MainActivity) owner).showMonsterTypeDialog((MonsterTypeDialog) target);
            case 15 -> PostActivity.showLanguageDialog((LanguageDialog) target, (PostActivity) owner, view);
            // Every index not listed above lands here, not just one dedicated value. target must
            // then be a MonsterNameDialog and owner a MainActivity, or the casts throw
            // ClassCastException.
            default -> MainActivity.openCardNameDialog((MonsterNameDialog) target, (MainActivity) owner, view);
        }
    }
}
