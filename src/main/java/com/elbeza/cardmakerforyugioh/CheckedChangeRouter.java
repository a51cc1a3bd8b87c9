package com.elbeza.cardmakerforyugioh;

import android.view.KeyEvent;
import android.widget.CompoundButton;


// Routes checked-state changes to the matching dialog handler, or to a Chip's
// own listener, by kind.
public final class CheckedChangeRouter implements CompoundButton.OnCheckedChangeListener {

    /**
     * Kind 0 needs an AtkDefDialog target, 1 a MonsterTextDialog, and any other value a Chip; a
     * mismatched target fails in the cast.
     */
    public final int kind;
    public final KeyEvent.Callback target;

    public CheckedChangeRouter(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean b) {
        switch (this.kind) {
            case 0:
                AtkDefDialog.onQuestionMarkChanged((AtkDefDialog) this.target, v, b);
                break;
            case 1:
                MonsterTextDialog.onAutoSizeChanged((MonsterTextDialog) this.target, v, b);
                break;
            default:
                // A Chip forwards the change to its own listener, which it keeps private; no app
                // code routes a Chip here.
                break;
        }
    }
}
