package com.elbeza.cardmakerforyugioh;

import android.view.View;

// Routes name-editor button clicks to the matching CardNameDialog handler by index.
public final class EditorClickRouter implements View.OnClickListener {

    /**
     * Fixed slots: 0 to 14 each pick one handler, and every other value, negatives included,
     * selects black. Renumbering a case means changing every place that builds a router with that
     * index.
     */
    public final int index;
    public final CardNameDialog owner;

    public EditorClickRouter(CardNameDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (this.index) {
            case 0:
                CardNameDialog.selectWhiteColor(this.owner, v);
                break;
            case 1:
                CardNameDialog.selectGoldColor(this.owner, v);
                break;
            case 2:
                CardNameDialog.selectRedColor(this.owner, v);
                break;
            case 3:
                CardNameDialog.selectSecret1Color(this.owner, v);
                break;
            case 4:
                CardNameDialog.selectSecret2Color(this.owner, v);
                break;
            case 5:
                CardNameDialog.selectEmeraldColor(this.owner, v);
                break;
            case 6:
                CardNameDialog.selectBlueColor(this.owner, v);
                break;
            case 7:
                // Confirm sits among the colour slots at 7; the numbering is not grouped by
                // function.
                CardNameDialog.confirmName(this.owner, v);
                break;
            case 8:
                CardNameDialog.selectPurpleColor(this.owner, v);
                break;
            case 9:
                CardNameDialog.selectNormalEffect(this.owner, v);
                break;
            case 10:
                CardNameDialog.toggleDownEffect(this.owner, v);
                break;
            case 11:
                CardNameDialog.toggleUpEffect(this.owner, v);
                break;
            case 12:
                CardNameDialog.selectFont1(this.owner, v);
                break;
            case 13:
                CardNameDialog.selectFont2(this.owner, v);
                break;
            case 14:
                CardNameDialog.clearName(this.owner, v);
                break;
            // 15 is the black slot, but any unmatched index lands here too, so an unexpected index
            // selects black instead of throwing.
            default:
                CardNameDialog.selectBlackColor(this.owner, v);
                break;
        }
    }
}
