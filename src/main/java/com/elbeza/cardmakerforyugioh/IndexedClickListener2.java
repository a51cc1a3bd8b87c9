/*
 * Lets one listener class serve several spell-type buttons: each instance keeps its
 * SpellTypeDialog and an index fixed at construction, and onClick maps that index to a static
 * handler, passing the dialog and the clicked view.
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;

/**
 * Click listener that forwards clicks to a handler chosen by index.
 */
public final class IndexedClickListener2 implements View.OnClickListener {
    public final SpellTypeDialog owner;
    public final int index;

    public IndexedClickListener2(SpellTypeDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            // Index 0 goes to MainActivity.onSpellTypesClick rather than a SpellTypeDialog
            // handler, still given the dialog as its first argument.
            case 0:
                MainActivity.onSpellTypesClick(this.owner, view);
                break;
            case 1:
                SpellTypeDialog.onNormalClick(this.owner, view);
                break;
            case 2:
                SpellTypeDialog.onContinuousClick(this.owner, view);
                break;
            case 3:
                SpellTypeDialog.onEquipClick(this.owner, view);
                break;
            case 4:
                SpellTypeDialog.onQuickPlayClick(this.owner, view);
                break;
            case 5:
                SpellTypeDialog.onFieldClick(this.owner, view);
                break;
            case 6:
                SpellTypeDialog.onRitualClick(this.owner, view);
                break;
            // Any index outside 0 to 6, negatives included, falls through to the counter handler,
            // so every click reaches some handler.
            default:
                SpellTypeDialog.onCounterClick(this.owner, view);
                break;
        }
    }
}
