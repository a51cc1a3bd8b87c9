/*
 * Callback invoked with the name of the card that was clicked.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

public interface OnItemClickListener {
    void onClicked(String cardName);
}
