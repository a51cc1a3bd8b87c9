/*
 * Callback contract that receives the chosen attribute name as a string.
 */
package com.elbeza.cardmakerforyugioh;

public interface AttributePickedListener {
    void onClicked(String attributeName);
}
