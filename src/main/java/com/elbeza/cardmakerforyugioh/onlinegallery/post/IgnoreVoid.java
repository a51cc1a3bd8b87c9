/*
 * A shared no-op function with a single Void argument that returns Unit, for APIs that require a
 * Function1 whose value is not needed; INSTANCE is created once when the class loads.
 */
package com.elbeza.cardmakerforyugioh.onlinegallery.post;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreVoid extends Lambda implements Function1 {
    public static final IgnoreVoid INSTANCE;
    public IgnoreVoid() {
        super(1);
    }
    public final void invoke(Void value) {
    }
    @Override
    public Object invoke(Object value) {
        invoke((Void) value);
        return Unit.INSTANCE;
    }
    static {
        IgnoreVoid instance = new IgnoreVoid();
        INSTANCE = instance;
    }
}
