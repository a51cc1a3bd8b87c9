/*
 * Callback with a single method that receives a chosen value as a string.
 */
package com.elbeza.cardmakerforyugioh;

public interface OnChoiceClickListener {
    void onClicked(String num);
}
