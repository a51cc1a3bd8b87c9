/*
 * One click-listener class shared by MonsterNameDialog's buttons; each instance holds the owner
 * dialog and a fixed index, and onClick maps that index to one static handler on the dialog.
 * Indexes 0 to 6 and 8 pick a name color, 7 confirms, 9 to 11 pick a text effect, 12 and 13 pick a
 * font, and 14 clears. A new handler needs a new case here and that index passed when the router
 * is constructed.
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;

// Routes name-editor button clicks to the matching MonsterNameDialog handler by index.
public final class EditorClickRouter implements View.OnClickListener {

    public final int index;
    public final MonsterNameDialog owner;

    public EditorClickRouter(MonsterNameDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (this.index) {
            case 0:
                MonsterNameDialog.onWhiteColorClick(this.owner, v);
                break;
            case 1:
                MonsterNameDialog.onGoldColorClick(this.owner, v);
                break;
            case 2:
                MonsterNameDialog.onRedColorClick(this.owner, v);
                break;
            case 3:
                MonsterNameDialog.onSecret1ColorClick(this.owner, v);
                break;
            case 4:
                MonsterNameDialog.onSecret2ColorClick(this.owner, v);
                break;
            case 5:
                MonsterNameDialog.onEmeraldColorClick(this.owner, v);
                break;
            case 6:
                MonsterNameDialog.onBlueColorClick(this.owner, v);
                break;
            case 7:
                MonsterNameDialog.onConfirmNameClick(this.owner, v);
                break;
            case 8:
                MonsterNameDialog.onPurpleColorClick(this.owner, v);
                break;
            case 9:
                MonsterNameDialog.onNormalEffectClick(this.owner, v);
                break;
            case 10:
                MonsterNameDialog.onEngravedEffectClick(this.owner, v);
                break;
            case 11:
                MonsterNameDialog.onEmbossedEffectClick(this.owner, v);
                break;
            case 12:
                MonsterNameDialog.onFont1Click(this.owner, v);
                break;
            case 13:
                MonsterNameDialog.onFont2Click(this.owner, v);
                break;
            case 14:
                MonsterNameDialog.onClearNameClick(this.owner, v);
                break;
            // Every unmatched index, such as 15 or -1, lands here, so a mistyped index paints the
            // name black instead of failing.
            default:
                MonsterNameDialog.onBlackColorClick(this.owner, v);
                break;
        }
    }
}
