/*
 * Holds the suspension state for BillingManager.handleInApp. When resumed, it stores the result,
 * sets the sign bit of label as Kotlin's usual resume marker, and calls handleInApp again with
 * itself as the continuation.
 */
package com.elbeza.cardmakerforyugioh.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for handleInApp
public final class HandleInAppContinuation extends ContinuationImpl {
    final BillingManager billingManager;
    Object state0;
    Object state1;
    Object state2;
    int label;
    Object result;
    public HandleInAppContinuation(BillingManager billingManager, Continuation continuation) {
        super(continuation);
        this.billingManager = billingManager;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.billingManager.handleInApp(null, this);
    }
}
