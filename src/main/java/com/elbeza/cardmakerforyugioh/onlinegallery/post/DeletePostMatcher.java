/*
 * Exposes a Predicate over PostItem as a Kotlin one-argument function; PredicateAdapter casts to
 * this class for kind 2.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeletePostMatcher extends Lambda<Boolean> implements Function1<PostItem, Boolean> {

    final Predicate<PostItem> deletePost;

    public DeletePostMatcher(Predicate<PostItem> predicate) {
        super(1);
        deletePost = predicate;
    }

    public final Boolean invoke(PostItem postItem) {
        // A null post throws before the wrapped predicate runs.
        Intrinsics.checkNotNullParameter(postItem, "x");
        return deletePost.test(postItem);
    }
}
