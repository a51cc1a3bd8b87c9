/*
 * Sends a notice dialog click to onOkClick when built with index 0 and to onIgnoreClick for any
 * other index, passing the dialog and the clicked view.
 */
package com.elbeza.cardmakerforyugioh;

public final class TwoWayClickListener implements android.view.View.OnClickListener {
    private final int index;
    private final NoticeDialog owner;

    public TwoWayClickListener(NoticeDialog dialog, int index) {
        this.index = index;
        this.owner = dialog;
    }

 public final void onClick(android.view.View v) {
 switch (index)
 {
     case 0:
        NoticeDialog.onOkClick(owner, v);
        break;
     default:
        NoticeDialog.onIgnoreClick(owner, v);
        break;
 }


    }
}
