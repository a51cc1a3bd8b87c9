/*
 * Reacts to every finished edit of the search field by picking one of eight card queries, from
 * whether the field is empty and from the current sort order, and handing it to the activity's
 * showCards; the eight static methods below then put each emitted list into the adapter. Sort
 * order and keyword live in shared Ref boxes: this class only reads sortState, and writes keyword
 * whenever the field is non-empty. A sortState other than the four known values leaves the
 * displayed list unchanged.
 */
package com.elbeza.cardmakerforyugioh;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * The TextWatcher implementation used within the activity.
 * Used to filter and sort card profiles dynamically based on user input in a search field.
 */
public final class SearchTextWatcher implements TextWatcher {
    /**
     * The activity's binding and cardProfileViewModel must be initialised before the first edit,
     * or the checks below throw UninitializedPropertyAccessException.
     */
    final CardBoxActivity activity;
    /**
     * Shared mutable holders; whoever else updates sortState changes which branch the next edit
     * takes.
     */
    final Ref.ObjectRef sortState;
    final Ref.ObjectRef keyword;
    public SearchTextWatcher(CardBoxActivity activity, Ref.ObjectRef sortState, Ref.ObjectRef keyword) {
        this.activity = activity;
        this.sortState = sortState;
        this.keyword = keyword;
    }

    /**
     * Runs after every change to the field, including each typed or deleted character, so a new
     * query is started per keystroke.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (activity.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The text is compared with the empty string, so a field holding only spaces still counts
        // as a keyword search.
        boolean isNullOrEmptyString = Intrinsics.areEqual(activity.binding.etSearch.getText().toString(), "");
        if (isNullOrEmptyString) {
            // Each branch makes its query the one the list shows, tied to the activity's
            // lifecycle; the adapter receives every list the query emits.
            if (Intrinsics.areEqual(sortState.element, "id_desc")) {
                if(activity.cardProfileViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardProfileViewModel");
                    throw null;
                }
                // With empty text none of the four calls takes a keyword.
                activity.showCards(activity.cardProfileViewModel.sortDesc(), 10);
            } else if (Intrinsics.areEqual(sortState.element, "id_asc")) {
                if(activity.cardProfileViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardProfileViewModel");
                    throw null;
                }
                activity.showCards(activity.cardProfileViewModel.getAll(), 5);
            } else if (Intrinsics.areEqual(sortState.element, "name_asc")) {
                if(activity.cardProfileViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardProfileViewModel");
                    throw null;
                }
                activity.showCards(activity.cardProfileViewModel.sortNameAsc(), 4);
            } else if (Intrinsics.areEqual(sortState.element, "name_desc")) {
                if(activity.cardProfileViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardProfileViewModel");
                    throw null;
                }
                activity.showCards(activity.cardProfileViewModel.sortNameDesc(), 11);
            }

        } else {
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The keyword is stored before querying so it outlives this call; the pattern adds %
            // on both sides, the SQL LIKE wildcard form, so typing dra sends "%dra%".
            keyword.element = activity.binding.etSearch.getText().toString();
            if (Intrinsics.areEqual(sortState.element, "id_desc")) {
                if(activity.cardProfileViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardProfileViewModel");
                    throw null;
                }
                // Both branch sets test the same four sort names but in a different order; only
                // the string matters, not its position.
                activity.showCards(activity.cardProfileViewModel.getFromKeywordIdDesc("%" + keyword.element + "%"), 8);
            } else if (Intrinsics.areEqual(sortState.element, "id_asc")) {
                if(activity.cardProfileViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardProfileViewModel");
                    throw null;
                }
                activity.showCards(activity.cardProfileViewModel.getFromKeywordIdAsc("%" + keyword.element + "%"), 9);
            } else if (Intrinsics.areEqual(sortState.element, "name_desc")) {
                if(activity.cardProfileViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardProfileViewModel");
                    throw null;
                }
                activity.showCards(activity.cardProfileViewModel.getFromKeywordNameDesc("%" + keyword.element + "%"), 6);
            } else if (Intrinsics.areEqual(sortState.element, "name_asc")) {
                if(activity.cardProfileViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardProfileViewModel");
                    throw null;
                }
                activity.showCards(activity.cardProfileViewModel.getFromKeywordNameAsc("%" + keyword.element + "%"), 7);
            }
        }
    }

    // CardBoxObserver 4-11: the lists of the eight queries above reach the adapter.
    static void applyDefaultCards(CardBoxActivity activity, List<CardProfile> cardProfiles) { // empty text, id_desc
        // Each of these eight bodies passes the emitted list to the adapter as is; no filtering or
        // sorting happens here, so order comes only from the query.
        activity.getAdapter().setCardProfiles(cardProfiles);
    }

    static void applyAllCards(CardBoxActivity activity, List<CardProfile> cardProfiles) { // empty text, id_asc
        activity.getAdapter().setCardProfiles(cardProfiles);
    }

    static void applyNameAscCards(CardBoxActivity activity, List<CardProfile> cardProfiles) { // empty text, name_asc
        activity.getAdapter().setCardProfiles(cardProfiles);
    }

    static void applyNameDescCards(CardBoxActivity activity, List<CardProfile> cardProfiles) { // empty text, name_desc
        activity.getAdapter().setCardProfiles(cardProfiles);
    }

    static void applyIdDescCards(CardBoxActivity activity, List<CardProfile> cardProfiles) { // keyword, id_desc
        activity.getAdapter().setCardProfiles(cardProfiles);
    }

    static void applyIdAscCards(CardBoxActivity activity, List<CardProfile> cardProfiles) { // keyword, id_asc
        activity.getAdapter().setCardProfiles(cardProfiles);
    }

    static void applyKeywordNameDescCards(CardBoxActivity activity, List<CardProfile> cardProfiles) { // keyword, name_desc
        activity.getAdapter().setCardProfiles(cardProfiles);
    }

    static void applyKeywordNameAscCards(CardBoxActivity activity, List<CardProfile> cardProfiles) { // keyword, name_asc
        activity.getAdapter().setCardProfiles(cardProfiles);
    }

    /**
     * Only afterTextChanged acts, so each edit triggers one query after the text is final.
     */
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
}
