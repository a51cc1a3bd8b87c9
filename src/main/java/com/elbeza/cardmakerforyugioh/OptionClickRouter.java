/*
 * Click listener shared by MonsterTextDialog's option buttons, holding the dialog and a fixed
 * index that picks one static handler. Index 0 goes to the help handler. 1 to 4 go to the coarse
 * and fine size-up and size-down handlers. 5 confirms, 6 clears all, and 7 to 10 reach the first
 * four circle handlers.
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;

// Routes monster-text option button clicks to the matching MonsterTextDialog handler by index.
public final class OptionClickRouter implements View.OnClickListener {

    public final int index;
    public final MonsterTextDialog owner;

    public OptionClickRouter(MonsterTextDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (this.index) {
            case 0:
                MonsterTextDialog.onHelpClicked(this.owner, v);
                break;
            case 1:
                MonsterTextDialog.onTextSizeUp(this.owner, v);
                break;
            case 2:
                MonsterTextDialog.onTextSizeUpFine(this.owner, v);
                break;
            case 3:
                MonsterTextDialog.onTextSizeDown(this.owner, v);
                break;
            case 4:
                MonsterTextDialog.onTextSizeDownFine(this.owner, v);
                break;
            case 5:
                MonsterTextDialog.onOkClicked(this.owner, v);
                break;
            case 6:
                MonsterTextDialog.onClearAllClicked(this.owner, v);
                break;
            case 7:
                MonsterTextDialog.onCircle1Clicked(this.owner, v);
                break;
            case 8:
                MonsterTextDialog.onCircle2Clicked(this.owner, v);
                break;
            case 9:
                MonsterTextDialog.onCircle3Clicked(this.owner, v);
                break;
            case 10:
                MonsterTextDialog.onCircle4Clicked(this.owner, v);
                break;
            // Index 11 and any unmatched index land on the fifth circle handler, so a wrong index
            // never throws here.
            default:
                MonsterTextDialog.onCircle5Clicked(this.owner, v);
                break;
        }
    }
}
