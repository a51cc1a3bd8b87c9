/*
 * Callback contract carrying a single chosen string.
 */
package com.elbeza.cardmakerforyugioh;

public interface StringChoiceListener {
    void onClicked(String text);
}
