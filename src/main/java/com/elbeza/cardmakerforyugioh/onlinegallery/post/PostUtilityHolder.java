/*
 * A class with no state; its public constructor only calls the private one.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PostUtilityHolder {
    private PostUtilityHolder() {}
    public PostUtilityHolder(DefaultConstructorMarker marker) {
        this();
    }
}
