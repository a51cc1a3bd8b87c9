package com.elbeza.cardmakerforyugioh;

import android.view.View;

/**
 * Routes CaptureDialog button clicks. Kind 0 goes to handleOkClick, and every other kind goes to
 * handleCancelClick.
 */
public final class ReviewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final CaptureDialog target;
    
    public ReviewClickDispatcher(final CaptureDialog target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                CaptureDialog.handleOkClick((CaptureDialog)this.target, (View)view);
                return;
            }
            default: {
                CaptureDialog.handleCancelClick((CaptureDialog)this.target, (View)view);
                return;
            }
        }
    }
}
