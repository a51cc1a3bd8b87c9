/*
 * Applies a chosen sort order: it writes the choice into the shared sortState box before querying,
 * so later search edits in SearchTextWatcher use it too, then reloads the list through the keyword
 * query for that order. The reload always uses the keyword pattern, even when the search field is
 * empty, taking whatever keyword was last stored in the shared box.
 */
package com.elbeza.cardmakerforyugioh;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Listener for sort selection. Stores the chosen sort order and reloads the card profiles
 * matching the current keyword in that order.
 */
public final class SortSelectListener implements OnItemClickedListener {
    final Ref.ObjectRef sortState;
    final CardBoxActivity activity;
    final Ref.ObjectRef keyword;
    public SortSelectListener(Ref.ObjectRef sortState, CardBoxActivity activity, Ref.ObjectRef keyword) {
        this.sortState = sortState;
        this.activity = activity;
        this.keyword = keyword;
    }

    /**
     * With keyword "ace" and choice name_asc, this calls getFromKeywordNameAsc("%ace%"); if
     * keyword.element is still null, Java concatenation produces "%null%".
     */
    public void onClicked(String recSortState) {
        Intrinsics.checkNotNullParameter(recSortState, "recSortState");
        sortState.element = recSortState;
        // The first test reads the parameter and the rest read sortState.element; they hold the
        // same string after the assignment above.
        if (Intrinsics.areEqual(recSortState, "id_desc")) {
            if(activity.cardProfileViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cardProfileViewModel");
                throw null;
            }
            activity.showCards(activity.cardProfileViewModel.getFromKeywordIdDesc("%" + this.keyword.element + "%"), 12);
        } else if (Intrinsics.areEqual(sortState.element, "id_asc")) {
            if(activity.cardProfileViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cardProfileViewModel");
                throw null;
            }
            activity.showCards(activity.cardProfileViewModel.getFromKeywordIdAsc("%" + this.keyword.element + "%"), 15);
        } else if (Intrinsics.areEqual(sortState.element, "name_desc")) {
            if(activity.cardProfileViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cardProfileViewModel");
                throw null;
            }
            activity.showCards(activity.cardProfileViewModel.getFromKeywordNameDesc("%" + this.keyword.element + "%"), 13);
        } else if (Intrinsics.areEqual(sortState.element, "name_asc")) {
            if(activity.cardProfileViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cardProfileViewModel");
                throw null;
            }
            activity.showCards(activity.cardProfileViewModel.getFromKeywordNameAsc("%" + this.keyword.element + "%"), 14);
        }
    }

    // CardBoxObserver 12-15: the lists of the four queries above reach the adapter.
    static void applySortedCardsA(CardBoxActivity activity, List<CardProfile> cardProfileList) { // id_desc
        // Like SearchTextWatcher's handlers, each of these four passes the emitted list straight
        // to the adapter, so order comes only from the query.
        activity.getAdapter().setCardProfiles(cardProfileList);
    }

    static void applySortedCardsB(CardBoxActivity activity, List<CardProfile> cardProfileList) { // id_asc
        activity.getAdapter().setCardProfiles(cardProfileList);
    }

    static void applySortedCardsC(CardBoxActivity activity, List<CardProfile> cardProfileList) { // name_desc
        activity.getAdapter().setCardProfiles(cardProfileList);
    }

    static void applySortedCardsD(CardBoxActivity activity, List<CardProfile> cardProfileList) { // name_asc
        activity.getAdapter().setCardProfiles(cardProfileList);
    }
}
