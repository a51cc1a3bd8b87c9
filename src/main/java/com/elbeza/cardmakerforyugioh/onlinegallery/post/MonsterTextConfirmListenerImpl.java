/*
 * Callback receiving a mode, language code and pressed button name.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

public interface MonsterTextConfirmListenerImpl {
    void onClicked(int mode, String recLangCode, String recClickedButton);
}
