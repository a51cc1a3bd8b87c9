package com.elbeza.cardmakerforyugioh;

import E3.i_2;

public final class MainAttributeSelectListener implements StringChoiceListener {

    final MainActivity mainActivity;

    public MainAttributeSelectListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // com.elbeza.cardmakerforyugioh.StringChoiceListener
    public void onClicked(String str) {
        i_2.e(str, "selectedAttribute");
        this.mainActivity.setAttributeForSave(str);
        this.mainActivity.setMonsterAttribute();
    }
}
