/*
 * A shared, stateless one-argument Kotlin function that takes a Void result and does nothing. It
 * returns Unit, so it can be passed wherever a Function1 callback is required.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpVoidCallback extends Lambda implements Function1 {
    public static final NoOpVoidCallback INSTANCE = new NoOpVoidCallback();

    public Object invoke(Object obj) {
        invoke((Void) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Void value) {
    }

    public NoOpVoidCallback() {
        super(1);
    }
}
