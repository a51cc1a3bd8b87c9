/*
 * Callback carrying a post's image URL, author id, text, key and profile-visibility flag.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

public interface OnPostActionListener {
    void onClicked(String downloadUrl, String userUid, String cardName, String cardDescription, String key, boolean profileGone);
}
