/*
 * Lets one androidx.lifecycle Observer class feed many list consumers on the card box screen. Each
 * instance holds the activity and an index fixed at construction. Every onChanged call hands the
 * emitted list, together with the activity, to the static method that index selects. The index
 * alone decides which handler receives a value, so each registered source needs its own instance
 * with the matching number.
 */
package com.elbeza.cardmakerforyugioh;

import java.util.List;

public final class CardBoxObserver implements androidx.lifecycle.Observer {
    private final int index;
    private final CardBoxActivity activity;

    /**
     * The index is stored once and never checked, so a wrong index sends every list to a different
     * handler instead of failing.
     */
    public CardBoxObserver(CardBoxActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Every observed source must emit a List or null, because the value is cast without a
        // check. Indices 0–3 go to CardBoxActivity, 4–11 go to SearchTextWatcher and 12–14 go to
        // SortSelectListener. Any other index goes to applySortedCardsB.
        switch (index) {
            case 0:
                CardBoxActivity.onDescProfilesLoaded(activity, (List) value);
                break;
            case 1:
                CardBoxActivity.onAllProfilesLoaded(activity, (List) value);
                break;
            case 2:
                CardBoxActivity.onNameAscProfilesLoaded(activity, (List) value);
                break;
            case 3:
                CardBoxActivity.onNameDescProfilesLoaded(activity, (List) value);
                break;
            // Within 4 to 11 the index order does not follow the handler names: for example, 4 is
            // name ascending while 11 is name descending. Look up the table here rather than infer
            // an index.
            case 4:
                SearchTextWatcher.applyNameAscCards(activity, (List) value);
                break;
            case 5:
                SearchTextWatcher.applyAllCards(activity, (List) value);
                break;
            case 6:
                SearchTextWatcher.applyKeywordNameDescCards(activity, (List) value);
                break;
            case 7:
                SearchTextWatcher.applyKeywordNameAscCards(activity, (List) value);
                break;
            case 8:
                SearchTextWatcher.applyIdDescCards(activity, (List) value);
                break;
            case 9:
                SearchTextWatcher.applyIdAscCards(activity, (List) value);
                break;
            case 10:
                SearchTextWatcher.applyDefaultCards(activity, (List) value);
                break;
            case 11:
                SearchTextWatcher.applyNameDescCards(activity, (List) value);
                break;
            // 12, 13 and 14 go to A, C and D; B is reached only through the default branch.
            case 12:
                SortSelectListener.applySortedCardsA(activity, (List) value);
                break;
            case 13:
                SortSelectListener.applySortedCardsC(activity, (List) value);
                break;
            case 14:
                SortSelectListener.applySortedCardsD(activity, (List) value);
                break;
            default:
                SortSelectListener.applySortedCardsB(activity, (List) value);
                break;
        }
    }
}
