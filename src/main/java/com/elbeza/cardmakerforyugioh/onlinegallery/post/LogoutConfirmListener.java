/*
 * Receives the result of the logout confirmation dialog and calls PostActivity.logOut only when
 * the "ok" result comes from the "logout" button.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import com.elbeza.cardmakerforyugioh.TextStyleListener;

public final class LogoutConfirmListener implements TextStyleListener {
    final PostActivity postActivity;

    public LogoutConfirmListener(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    @Override
    public void onClicked(String clickedButton, String okOrCancel, String selectedLang, String recReportContent, boolean checked) {
        // Both strings must match exactly. The language, report text and checkbox arguments are
        // ignored.
        if (okOrCancel.equals("ok") && clickedButton.equals("logout")) {
            postActivity.logOut();
        }
    }
}
