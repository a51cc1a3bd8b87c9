/*
 * Runs as a Kotlin one-argument function when a card in the card box is selected. If delete mode
 * is off, it turns it on, both on the activity and on its adapter. It then resets the id and model
 * delete lists so that the chosen card is the only entry, and refreshes the screen and the
 * selected-count display.
 */
package com.elbeza.cardmakerforyugioh;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardBoxSelectLambda extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        // The untyped Function1 entry point casts its argument to CardProfile, so any other type
        // throws ClassCastException.
        invoke((CardProfile) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(CardProfile cardProfile) {
        // When delete mode is already on, a selection does nothing here.
        if (!activity.getDeleteMode()) {
            activity.setDeleteMode(true);
            activity.getAdapter().setDeleteMode(activity.getDeleteMode());
            // Both lists are cleared before the card is added, so the selection starts again from
            // one card, and ids and models stay in the same order.
            activity.getDeleteList().clear();
            activity.getDeleteList().add(cardProfile.getId());
            activity.getDeleteListModel().clear();
            activity.getDeleteListModel().add(cardProfile);
            Log.d("selecttest", activity.getDeleteListModel().toString());
            activity.deleteModeUIChange();
            activity.getAdapter().notifyDataSetChanged();
            activity.selectedNumCheck();
        }
    }

    final CardBoxActivity activity;

    public CardBoxSelectLambda (CardBoxActivity activity) {
        // the function takes one argument
        super(1);
        this.activity = activity;
    }
}
