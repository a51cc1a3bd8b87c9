/*
 * Lets one listener class serve both SaveConfirmDialog buttons: the dialog and a kind selector are
 * fixed at construction, and each click forwards the clicked view to the chosen static handler.
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;

/**
 * Routes SaveConfirmDialog button clicks. Kind 0 goes to handleOkClick, and every other kind goes to
 * handleCancelClick.
 */
public final class ReviewClickDispatcher implements View.OnClickListener {
    /**
     * Read on every click; only the difference between 0 and non-zero changes behaviour.
     */
    public final int kind;
    public final SaveConfirmDialog target;
    
    public ReviewClickDispatcher(final SaveConfirmDialog target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                SaveConfirmDialog.handleOkClick((SaveConfirmDialog)this.target, (View)view);
                return;
            }
            default: {
                SaveConfirmDialog.handleCancelClick((SaveConfirmDialog)this.target, (View)view);
                return;
            }
        }
    }
}
