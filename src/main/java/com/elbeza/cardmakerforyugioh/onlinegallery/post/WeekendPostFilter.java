/*
 * Wraps a Predicate over PostItem as a Kotlin one-argument function; PredicateAdapter casts to
 * this class for any kind other than 0 to 5.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeekendPostFilter extends Lambda<Boolean> implements Function1<PostItem, Boolean> {

    final Predicate<PostItem> weekend;

    public WeekendPostFilter(Predicate<PostItem> predicate) {
        super(1);
        weekend = predicate;
    }

    public final Boolean invoke(PostItem postItem) {
        // A null post throws before the predicate runs.
        Intrinsics.checkNotNullParameter(postItem, "x");
        return weekend.test(postItem);
    }
}
