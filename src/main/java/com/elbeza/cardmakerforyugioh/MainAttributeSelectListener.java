package com.elbeza.cardmakerforyugioh;

import kotlin.jvm.internal.Intrinsics;

public final class MainAttributeSelectListener implements StringChoiceListener {

    final MainActivity mainActivity;

    public MainAttributeSelectListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // com.elbeza.cardmakerforyugioh.StringChoiceListener
    public void onClicked(String str) {
        Intrinsics.checkNotNullParameter(str, "selectedAttribute");
        this.mainActivity.setAttributeForSave(str);
        this.mainActivity.setMonsterAttribute();
    }
}
