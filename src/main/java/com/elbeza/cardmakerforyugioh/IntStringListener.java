package com.elbeza.cardmakerforyugioh;

/**
 * Listener interface for handling click events with an integer and a string.
 *
 * This interface defines a method that is called when an item is clicked,
 * providing an integer identifier and a string value associated with the click.
 */
public interface IntStringListener {
    /**
     * Nothing here restricts the range of whatNum or whether str may be null.
     */
    void onClicked(int whatNum, String str);
}
