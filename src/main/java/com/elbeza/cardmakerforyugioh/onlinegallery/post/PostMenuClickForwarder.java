/*
 * Receives the confirmation dialog's result. On "ok" for one of five actions (delete post, logout,
 * report post, report user, block user), it reports that action to the menu dialog's listener and
 * then closes the menu. The report uses the menu's selected uid, post key and language, together
 * with the confirmation's report text and flag.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import kotlin.jvm.internal.Intrinsics;
import com.elbeza.cardmakerforyugioh.TextStyleListener;

public final class PostMenuClickForwarder implements TextStyleListener {
    /**
     * The menu whose selection and listener are used; it is the dialog that built this forwarder
     * in its onCreate.
     */
    final PostMenuDialog dialog;

    public PostMenuClickForwarder(PostMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClicked(String clickedButton, String okOrCancel, String selectedLang, String recReportContent, boolean flag) {
        Intrinsics.checkNotNullParameter(clickedButton, "clickedButton");
        Intrinsics.checkNotNullParameter(okOrCancel, "okOrCancel");
        Intrinsics.checkNotNullParameter(selectedLang, "selectedLang");
        Intrinsics.checkNotNullParameter(recReportContent, "recReportContent");
        // Any value other than "ok" does nothing and leaves the menu open; the comparison is
        // case-sensitive.
        if (okOrCancel.equals("ok")) {
            // A clickedButton with no matching case is ignored, and the menu is not dismissed.
            switch (clickedButton) {
                case "delete_post": {
                    OnPostActionListener listener = this.dialog.onClickedListener;
                    // setOnClickedListener must have been called before the user confirms, or this
                    // throws UninitializedPropertyAccessException. The listener must also be a
                    // PostActionListener, or the cast below throws ClassCastException.
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    }
                    // The uid, post key and language are read from the menu at confirm time, not
                    // from the confirmation dialog. recReportContent and flag are passed through
                    // unchanged.
                    String selectedUid = this.dialog.getSelectedUid();
                    String selectedPostKey = this.dialog.getSelectedPostKey();
                    String selectedPostLang = this.dialog.getSelectedPostLang();
                    ((PostActionListener) listener).onClicked("delete_post", selectedUid, selectedPostKey, selectedPostLang, recReportContent, flag);
                    // Dismissing only after the listener returns means the menu stays open if the
                    // listener throws.
                    this.dialog.dismiss();
                    break;
                }
                // Same steps as delete_post; only the action string sent to the listener differs.
                case "logout": {
                    OnPostActionListener listener = this.dialog.onClickedListener;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    }
                    String selectedUid = this.dialog.getSelectedUid();
                    String selectedPostKey = this.dialog.getSelectedPostKey();
                    String selectedPostLang = this.dialog.getSelectedPostLang();
                    ((PostActionListener) listener).onClicked("logout", selectedUid, selectedPostKey, selectedPostLang, recReportContent, flag);
                    this.dialog.dismiss();
                    break;
                }
                // Same steps again, sending "report_post" with the confirmation's report text.
                case "report_post": {
                    OnPostActionListener listener = this.dialog.onClickedListener;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    }
                    String selectedUid = this.dialog.getSelectedUid();
                    String selectedPostKey = this.dialog.getSelectedPostKey();
                    String selectedPostLang = this.dialog.getSelectedPostLang();
                    ((PostActionListener) listener).onClicked("report_post", selectedUid, selectedPostKey, selectedPostLang, recReportContent, flag);
                    this.dialog.dismiss();
                    break;
                }
                // Same steps, sending "report_user".
                case "report_user": {
                    OnPostActionListener listener = this.dialog.onClickedListener;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    }
                    String selectedUid = this.dialog.getSelectedUid();
                    String selectedPostKey = this.dialog.getSelectedPostKey();
                    String selectedPostLang = this.dialog.getSelectedPostLang();
                    ((PostActionListener) listener).onClicked("report_user", selectedUid, selectedPostKey, selectedPostLang, recReportContent, flag);
                    this.dialog.dismiss();
                    break;
                }
                // Same steps, sending "block_user".
                case "block_user": {
                    OnPostActionListener listener = this.dialog.onClickedListener;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
                    }
                    String selectedUid = this.dialog.getSelectedUid();
                    String selectedPostKey = this.dialog.getSelectedPostKey();
                    String selectedPostLang = this.dialog.getSelectedPostLang();
                    ((PostActionListener) listener).onClicked("block_user", selectedUid, selectedPostKey, selectedPostLang, recReportContent, flag);
                    this.dialog.dismiss();
                    break;
                }
            }
        }
    }
}
