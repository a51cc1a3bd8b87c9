/*
 * Callback that receives a download URL and a user id together.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

public interface OnTwoStringClickListener {
    void onClicked(String downloadUrl, String userUid);
}
