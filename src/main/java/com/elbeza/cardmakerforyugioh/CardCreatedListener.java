/*
 * Callback receiving the chosen card name, color id, effect-background flag, font name, foil id
 * and transparency.
 */
package com.elbeza.cardmakerforyugioh;

public interface CardCreatedListener {
    void onClicked(final String cardName, final int colorId, final boolean effectBgBool, final String fontName, final int foilId, final float transparency);
}
