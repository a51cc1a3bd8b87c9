/*
 * Single-string callback; ExitAlertDialog casts it to ExitChoiceReceiver and sends "exit" or
 * "cancel".
 */
package com.elbeza.cardmakerforyugioh;

public interface ExitChoiceListener {
    void onClicked(String text);
}
