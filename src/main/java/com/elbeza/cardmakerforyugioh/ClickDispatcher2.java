/*
 * Routes a click to one of the static handlers chosen by the actionId fixed at construction, so
 * one listener class serves many buttons of a LevelRankDialog. Each handler receives the owning
 * dialog and the clicked view.
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;

public final class ClickDispatcher2 implements android.view.View.OnClickListener {
    public final int actionId;
    public final LevelRankDialog owner;

    public ClickDispatcher2(LevelRankDialog owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    public final void onClick(View view) {
        // The mapping is not in order: ids 1-4 reach selectItem9-12 and ids 5-11 reach
        // selectItem2-8, so id 3 calls selectItem11.
        switch (actionId) {
            case 0:
                LevelRankDialog.selectItem1(this.owner, view);
                break;
            case 1:
                LevelRankDialog.selectItem9(this.owner, view);
                break;
            case 2:
                LevelRankDialog.selectItem10(this.owner, view);
                break;
            case 3:
                LevelRankDialog.selectItem11(this.owner, view);
                break;
            case 4:
                LevelRankDialog.selectItem12(this.owner, view);
                break;
            case 5:
                LevelRankDialog.selectItem2(this.owner, view);
                break;
            case 6:
                LevelRankDialog.selectItem3(this.owner, view);
                break;
            case 7:
                LevelRankDialog.selectItem4(this.owner, view);
                break;
            case 8:
                LevelRankDialog.selectItem5(this.owner, view);
                break;
            case 9:
                LevelRankDialog.selectItem6(this.owner, view);
                break;
            case 10:
                LevelRankDialog.selectItem7(this.owner, view);
                break;
            case 11:
                LevelRankDialog.selectItem8(this.owner, view);
                break;
            // Both remaining cases hand the LevelRankDialog to MainActivity statics; any id above
            // 12 or below 0 falls to the default.
            case 12:
                MainActivity.handleLevelClick(this.owner, view);
                break;
            default:
                MainActivity.onCreateClick6(this.owner, view);
        }
    }
}
