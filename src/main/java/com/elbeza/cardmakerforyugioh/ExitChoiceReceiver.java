/*
 * Ends the process with status 0 when the prompt answers "exit"; any other text, null included, is
 * ignored.
 */
package com.elbeza.cardmakerforyugioh;

/**
 * Answer of the exit prompt: "exit" closes the app, "cancel" only lets the prompt close.
 */
public final class ExitChoiceReceiver implements ExitChoiceListener {
    @Override
    public void onClicked(String text) {
        if ("exit".equals(text)) {
            System.exit(0);
        }
    }
}
