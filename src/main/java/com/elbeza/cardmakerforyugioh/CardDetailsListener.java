/*
 * Callback receiving four card-detail strings in the order atk, def, number, pw.
 */
package com.elbeza.cardmakerforyugioh;

public interface CardDetailsListener {
    void onClicked(final String atk, final String def, final String number, final String pw);
}
