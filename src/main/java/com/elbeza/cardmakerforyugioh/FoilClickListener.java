/*
 * Receives the chosen foil index and stores it on MainActivity as the value to save.
 */
package com.elbeza.cardmakerforyugioh;

public final class FoilClickListener implements FoilIndexListener {
    final MainActivity activity;

    public FoilClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClicked(int selectedFoil) {
        this.activity.setNowFoilForSave(selectedFoil);
        // setFoil is given the value read back through the getter, so it applies exactly what was
        // just stored.
        this.activity.setFoil(this.activity.getNowFoilForSave());
    }
}
