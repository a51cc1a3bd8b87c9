/*
 * Click listener for the attribute picker's buttons, holding the AttributePickerDialog and a fixed
 * index. Indexes 0 to 6 map in order to the Dark, Light, Earth, Fire, Water, Wind and Divine
 * handlers on that dialog.
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;

// Routes attribute dialog button clicks to the matching handler by index.
public final class MainMenuClickRouter implements View.OnClickListener {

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
                AttributePickerDialog.onDarkClick(this.owner, v);
                break;
            case 1:
                AttributePickerDialog.onLightClick(this.owner, v);
                break;
            case 2:
                AttributePickerDialog.onEarthClick(this.owner, v);
                break;
            case 3:
                AttributePickerDialog.onFireClick(this.owner, v);
                break;
            case 4:
                AttributePickerDialog.onWaterClick(this.owner, v);
                break;
            case 5:
                AttributePickerDialog.onWindClick(this.owner, v);
                break;
            case 6:
                AttributePickerDialog.onDivineClick(this.owner, v);
                break;
            // Every other index goes to a handler on MainActivity rather than on the dialog, with
            // the dialog passed as its argument.
            default:
                MainActivity.onAttributeDialogClick(this.owner, v);
                break;
        }
    }
}
