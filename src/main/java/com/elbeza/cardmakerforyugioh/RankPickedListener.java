/*
 * Callback contract that receives a chosen rank as a string.
 */
package com.elbeza.cardmakerforyugioh;

public interface RankPickedListener {
    void onClicked(String rank);
}
