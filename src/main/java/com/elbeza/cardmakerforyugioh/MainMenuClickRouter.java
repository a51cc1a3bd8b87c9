package com.elbeza.cardmakerforyugioh;

import android.view.View;

// Routes attribute dialog button clicks to the matching handler by index.
public final class MainMenuClickRouter implements View.OnClickListener {

    /**
     * 0 to 6 pick an attribute on the owner; every other index calls
     * MainActivity.onAttributeDialogClick with the owner.
     */
    public final int index;
    public final AttributePickerDialog owner;

    public MainMenuClickRouter(AttributePickerDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (this.index) {
            case 0:
                AttributePickerDialog.clickDark(this.owner, v);
                break;
            case 1:
                AttributePickerDialog.clickLight(this.owner, v);
                break;
            case 2:
                AttributePickerDialog.clickEarth(this.owner, v);
                break;
            case 3:
                AttributePickerDialog.clickFire(this.owner, v);
                break;
            case 4:
                AttributePickerDialog.clickWater(this.owner, v);
                break;
            case 5:
                AttributePickerDialog.clickWind(this.owner, v);
                break;
            case 6:
                AttributePickerDialog.clickDivine(this.owner, v);
                break;
            // Unlike the other cases, this handler lives in MainActivity, so moving it means
            // changing this router too.
            default:
                MainActivity.onAttributeDialogClick(this.owner, v);
                break;
        }
    }
}
