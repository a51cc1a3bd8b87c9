/*
 * Single-int callback; FoilPickerDialog sends the chosen foil index 0 to 5 after casting it to
 * FoilClickListener.
 */
package com.elbeza.cardmakerforyugioh;

public interface FoilIndexListener {
    void onClicked(int value);
}
