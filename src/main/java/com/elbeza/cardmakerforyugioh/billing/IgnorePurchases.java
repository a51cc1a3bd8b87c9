/*
 * A shared no-op function: it accepts a list of product details, does nothing with it and returns
 * Unit, for callers that need a Function1 whose input is ignored.
 */
package com.elbeza.cardmakerforyugioh.billing;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnorePurchases extends Lambda implements Function1 {
    public static final IgnorePurchases INSTANCE = new IgnorePurchases();
    public IgnorePurchases() { super(1); }
    public final void invoke(List<com.android.billingclient.api.ProductDetails> purchases) {
    }
    @Override
    public Object invoke(Object purchases) {
        invoke((List) purchases);
        return Unit.INSTANCE;
    }
}
