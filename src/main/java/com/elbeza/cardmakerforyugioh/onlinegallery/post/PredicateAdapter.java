/*
 * Adapts this package's Kotlin function objects to java.util.function.Predicate. Each test call is
 * routed by kind to a static PostActionListener method, which receives the stored function and the
 * object under test.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PredicateAdapter implements Predicate {

    public final int kind;
    public final Function1 target;

    /**
     * A Lambda that is not a Function1 fails here with ClassCastException, while a mismatched kind
     * fails only on the first test call. Example: new PredicateAdapter(new DeletePostMatcher(p),
     * 2) routes to testDeleteMyPostFilter.
     */
    public PredicateAdapter(Lambda function, int i) {
        kind = i;
        target = (Function1) function;
    }

    @Override
    public final boolean test(Object arg) {
        // Kinds 0 to 5 map to the listed methods. Any other value, including negatives, goes to
        // testBlockedUserFilter. target must be the class cast in the chosen branch.
        switch (kind) {
            case 0:
                return PostActionListener.testDeletePostFilter((DeletePostFilter) target, arg);
            case 1:
                return PostActionListener.testDeleteLikeFilter((DeletePostCheck) target, arg);
            case 2:
                return PostActionListener.testDeleteMyPostFilter((DeletePostMatcher) target, arg);
            case 3:
                return PostActionListener.testReportPostFilter((DeletePostSelector) target, arg);
            case 4:
                return PostActionListener.testReportLikeFilter((DeletePostPredicate) target, arg);
            case 5:
                return PostActionListener.testReportMyPostFilter((DeletePostTest) target, arg);
            default:
                return PostActionListener.testBlockedUserFilter((WeekendPostFilter) target, arg);
        }
    }
}
