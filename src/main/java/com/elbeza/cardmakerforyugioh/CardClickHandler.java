/*
 * Routes a tap on a card either to the popup or to the pending deletion, where the activity's id
 * list and profile list must change together before the adapter and the selected-count check are
 * refreshed. Implementing Kotlin's one-argument function type lets the activity pass it as a card
 * callback.
 */
package com.elbeza.cardmakerforyugioh;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles clicks on card profiles in CardBoxActivity.
 * Outside delete mode it shows the card popup; in delete mode it toggles the card's selection.
 */
public final class CardClickHandler extends Lambda implements Function1 {
    final CardBoxActivity activity;
    final CardPopupDialog dialogPopupCard;
    public CardClickHandler(CardBoxActivity activity, CardPopupDialog dialogPopupCard) {
        super(1);
        this.activity = activity;
        this.dialogPopupCard = dialogPopupCard;
    }

    /**
     * Generic entry point: it casts to CardProfile, so any other argument throws
     * ClassCastException, and it returns Unit.
     */
    public Object invoke(Object value) {
        invoke((CardProfile)value);
        return Unit.INSTANCE;
    }

    public final void invoke(CardProfile cardProfile) {
        Intrinsics.checkNotNullParameter(cardProfile, "cardProfile");
        if (!activity.getDeleteMode()) {
            dialogPopupCard.setCardNamePopup(cardProfile.getCardName());
            dialogPopupCard.setNowCardProfile(cardProfile);
            dialogPopupCard.show();
            dialogPopupCard.setData();
        } else {
            if (activity.getDeleteList().contains(cardProfile.getId())) {
                // Integer.valueOf makes remove drop the matching id, not the entry at that index;
                // id 3 passed as a plain int would remove the fourth element instead.
                activity.getDeleteList().remove(Integer.valueOf(cardProfile.getId()));
                activity.getDeleteListModel().remove(cardProfile);
            } else {
                activity.getDeleteList().add(cardProfile.getId());
                activity.getDeleteListModel().add(cardProfile);
            }

            Log.d("selecttest", activity.getDeleteListModel().toString());
            activity.getAdapter().notifyDataSetChanged();
            activity.selectedNumCheck();
        }
    }
}
