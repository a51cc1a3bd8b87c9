/*
 * Callback receiving chosen text with its color, effect, font and a checked flag.
 */
package com.elbeza.cardmakerforyugioh;

public interface TextStyleListener {
   void onClicked(String text, String color, String effect, String font, boolean checked);
}
