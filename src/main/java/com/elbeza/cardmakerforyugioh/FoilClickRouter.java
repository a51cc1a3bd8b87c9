/*
 * Click listener shared by FoilPickerDialog's foil buttons, holding the owner dialog and the
 * button's index. onClick maps indexes 0 to 4 to onFoil0Click through onFoil4Click. Index 5 and
 * every other value go to onFoil5Click, so an out-of-range index acts as foil 5.
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;

// Routes foil-button clicks to the matching FoilPickerDialog handler by index.
public final class FoilClickRouter implements View.OnClickListener {

    public final int index;
    public final FoilPickerDialog owner;

    public FoilClickRouter(FoilPickerDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (this.index) {
            case 0:
                FoilPickerDialog.onFoil0Click(this.owner, v);
                break;
            case 1:
                FoilPickerDialog.onFoil1Click(this.owner, v);
                break;
            case 2:
                FoilPickerDialog.onFoil2Click(this.owner, v);
                break;
            case 3:
                FoilPickerDialog.onFoil3Click(this.owner, v);
                break;
            case 4:
                FoilPickerDialog.onFoil4Click(this.owner, v);
                break;
            default:
                FoilPickerDialog.onFoil5Click(this.owner, v);
                break;
        }
    }
}
