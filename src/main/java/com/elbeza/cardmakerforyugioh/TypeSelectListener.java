/*
 * Single-string callback; NoticeDialog sends "ok" or "ignore" through it.
 */
package com.elbeza.cardmakerforyugioh;

public interface TypeSelectListener {
    void onClicked(String whatAction);
}
