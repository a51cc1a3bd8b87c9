/*
 * Callback type through which SpellTypeDialog reports the chosen spell type string.
 */
package com.elbeza.cardmakerforyugioh;

public interface SpellTypeClickedListener {
    void onClicked(String typeName);
}
