/*
 * Callback contract that receives the monster type text entered in a dialog.
 */
package com.elbeza.cardmakerforyugioh;

public interface MonsterTypePickedListener {
    void onClicked(String monsterType);
}
