/*
 * Callback that receives the nine settings strings the settings dialog hands over when OK is
 * pressed.
 */
package com.elbeza.cardmakerforyugioh;

public interface CardInfoListener {
    void onClicked(String serial, String serialIsChecked, String id, String idIsChecked, String first, String creator, String selectedEdition, String selectedCreator, String goldRare);
}
