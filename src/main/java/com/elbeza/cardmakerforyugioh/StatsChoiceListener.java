/*
 * Three-string callback; AtkDefDialog casts it to CardStatsClickListener and sends kind, value and
 * switch state.
 */
package com.elbeza.cardmakerforyugioh;

public interface StatsChoiceListener {
    void onClicked(String text, String text1, String text2);
}
