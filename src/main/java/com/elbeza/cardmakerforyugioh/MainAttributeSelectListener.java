/*
 * Forwards an attribute picked from a string choice to MainActivity: it stores the attribute for
 * saving first, then calls setMonsterAttribute.
 */
package com.elbeza.cardmakerforyugioh;

import kotlin.jvm.internal.Intrinsics;

public final class MainAttributeSelectListener implements StringChoiceListener {

    final MainActivity mainActivity;

    public MainAttributeSelectListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // com.elbeza.cardmakerforyugioh.StringChoiceListener
    public void onClicked(String selectedAttribute) {
        // A null choice throws before anything on the activity changes.
        Intrinsics.checkNotNullParameter(selectedAttribute, "selectedAttribute");
        this.mainActivity.setAttributeForSave(selectedAttribute);
        this.mainActivity.setMonsterAttribute();
    }
}
