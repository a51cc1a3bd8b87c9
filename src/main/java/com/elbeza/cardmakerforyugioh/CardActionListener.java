package com.elbeza.cardmakerforyugioh;

/**
 * Functional interface for handling actions on a CardProfile.
 */
public interface CardActionListener {
    /**
     * CardBoxActionHandler acts on whatAction "delete", "load" or "name_change" and ignores any
     * other value.
     */
    void onClicked(CardProfile returnCardProfile, String whatAction, String extra1, String extra2);
}
