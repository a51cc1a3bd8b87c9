package com.elbeza.cardmakerforyugioh.onlinegallery.post;

/**
 * Its notice-check callback has no effect.
 */
public final class NoticeCheckListener implements OnItemClickListener {
    @Override
    public void onClicked(String noticeCheck) {
        // Nothing to do when the notice is checked.
    }
}
