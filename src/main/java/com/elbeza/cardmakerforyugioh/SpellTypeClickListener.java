/*
 * Stores the chosen spell type on MainActivity and then updates the spell type image. Six named
 * types go to setSpellTypeImage, and "nomal" hides both the type image views.
 */
package com.elbeza.cardmakerforyugioh;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class SpellTypeClickListener implements SpellTypeClickedListener {
    final MainActivity activity;

    public SpellTypeClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClicked(String selectedSpellType) {
        Intrinsics.checkNotNullParameter(selectedSpellType, "selectedSpellType");
        // The value is saved before the switch runs, so even an unknown type string is kept for
        // saving.
        this.activity.setSpellTypeForSave(selectedSpellType);
        switch (selectedSpellType) {
            case "quickplay":
            case "continuous":
            case "counter":
            case "equip":
            case "ritual":
            case "field":
                this.activity.setSpellTypeImage(selectedSpellType);
                return;
            case "nomal":
                // A normal spell shows no spell type icon
                this.activity.binding.imageViewSpellType.setVisibility(View.GONE);
                this.activity.binding.imageViewSpellTypeJp.setVisibility(View.GONE);
                return;
            // Unknown types change no views and leave the icons as they were.
            default:
                return;
        }
    }
}
