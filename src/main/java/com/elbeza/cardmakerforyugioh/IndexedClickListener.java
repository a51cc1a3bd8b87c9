/*
 * Routes clicks from the frame selection dialog's option views to static handlers on
 * FrameSelectionDialog. Each listener instance is built with the dialog and an index. onClick
 * switches on that index, passes the dialog and the clicked view to the matching onOption handler,
 * and returns right after the call. Indices 0 to 25 map one to one onto the handler with the same
 * number. Index 26 and any other value, including negatives, fall into the default branch and
 * reach onOption26Click.
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    private final int index;
    /**
     * The dialog is passed through unchanged, so every handler acts on this same instance.
     */
    private final FrameSelectionDialog owner;

    /**
     * Each option view needs its own listener, and the index chosen here is the only link between
     * a view and its handler. For example, index 7 makes every click call onOption7Click.
     */
    public IndexedClickListener(FrameSelectionDialog dialog, int index) {
        this.index = index;
        this.owner = dialog;
    }

    /**
     * The view argument is forwarded as is, so a handler can tell which view was clicked.
     */
    public final void onClick(View v) {
        switch (index) {
            case 0:
                FrameSelectionDialog.onOption0Click(this.owner, v);
                return;
            case 1:
                FrameSelectionDialog.onOption1Click(this.owner, v);
                return;
            case 2:
                FrameSelectionDialog.onOption2Click(this.owner, v);
                return;
            case 3:
                FrameSelectionDialog.onOption3Click(this.owner, v);
                return;
            case 4:
                FrameSelectionDialog.onOption4Click(this.owner, v);
                return;
            case 5:
                FrameSelectionDialog.onOption5Click(this.owner, v);
                return;
            case 6:
                FrameSelectionDialog.onOption6Click(this.owner, v);
                return;
            case 7:
                FrameSelectionDialog.onOption7Click(this.owner, v);
                return;
            case 8:
                FrameSelectionDialog.onOption8Click(this.owner, v);
                return;
            case 9:
                FrameSelectionDialog.onOption9Click(this.owner, v);
                return;
            case 10:
                FrameSelectionDialog.onOption10Click(this.owner, v);
                return;
            case 11:
                FrameSelectionDialog.onOption11Click(this.owner, v);
                return;
            case 12:
                FrameSelectionDialog.onOption12Click(this.owner, v);
                return;
            case 13:
                FrameSelectionDialog.onOption13Click(this.owner, v);
                return;
            case 14:
                FrameSelectionDialog.onOption14Click(this.owner, v);
                return;
            case 15:
                FrameSelectionDialog.onOption15Click(this.owner, v);
                return;
            case 16:
                FrameSelectionDialog.onOption16Click(this.owner, v);
                return;
            case 17:
                FrameSelectionDialog.onOption17Click(this.owner, v);
                return;
            case 18:
                FrameSelectionDialog.onOption18Click(this.owner, v);
                return;
            case 19:
                FrameSelectionDialog.onOption19Click(this.owner, v);
                return;
            case 20:
                FrameSelectionDialog.onOption20Click(this.owner, v);
                return;
            case 21:
                FrameSelectionDialog.onOption21Click(this.owner, v);
                return;
            case 22:
                FrameSelectionDialog.onOption22Click(this.owner, v);
                return;
            case 23:
                FrameSelectionDialog.onOption23Click(this.owner, v);
                return;
            case 24:
                FrameSelectionDialog.onOption24Click(this.owner, v);
                return;
            case 25:
                FrameSelectionDialog.onOption25Click(this.owner, v);
                return;
            // The default branch catches 26 and anything outside 0 to 25, so an out-of-range index
            // never throws but lands on the last option.
            default:
                FrameSelectionDialog.onOption26Click(this.owner, v);
                return;
        }
    }
}
